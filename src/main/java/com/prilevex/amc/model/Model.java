package com.prilevex.amc.model;

/**
 * Yields values start to start+end-1, so (10, 90) gives 10..99.
 */
class Model {
    public int start;
    public int end;

    public Model(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
