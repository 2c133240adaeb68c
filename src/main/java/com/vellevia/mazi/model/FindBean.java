package com.vellevia.mazi.model;

/**
 * Data that FindReplacementPersenter passes around (kept as JSON with Gson where stored).
 */
public class FindBean {
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
