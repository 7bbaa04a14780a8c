/*
 * Empty class declaring no fields or methods, so instances carry no state.
 */
package com.prilevex.amc.model;

public class LevelItem {
}
