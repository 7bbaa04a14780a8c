/*
 * Empty package-private class; it declares no fields, methods or constructors.
 */
package com.prilevex.amc.lib;

class EmptyPlaceholder {

}
