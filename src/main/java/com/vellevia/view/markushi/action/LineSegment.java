package com.vellevia.view.markushi.action;

/**
 * The lines of an action's lineData that belong together, by the index where each line's
 * coordinates start (a multiple of 4).
 */
public class LineSegment {
    private final int[] startIdx;

    public LineSegment(int... startIdx) {
        this.startIdx = startIdx;
    }
}
