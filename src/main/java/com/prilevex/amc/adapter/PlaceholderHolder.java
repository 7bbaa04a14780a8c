/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.prilevex.amc.adapter;

class PlaceholderHolder {
	
}
