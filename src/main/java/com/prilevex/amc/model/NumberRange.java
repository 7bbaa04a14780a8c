/*
 * Stores start and count as public mutable fields; neither is checked.
 */
package com.prilevex.amc.model;

/**
 * Yields values start to start+count-1, so (10, 90) gives 10..99.
 */
class NumberRange {
    public int start;
    public int count;

    public NumberRange(int start, int count) {
        this.start = start;
        this.count = count;
    }
}
