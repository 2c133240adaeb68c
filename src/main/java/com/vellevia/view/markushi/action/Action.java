package com.vellevia.view.markushi.action;

import java.util.ArrayList;
import java.util.List;

/**
 * An icon drawn with lines: lineData holds the end points of each line (x1, y1, x2, y2, as
 * fractions of the icon's size), lineSegments groups the lines that move together.
 */
public abstract class Action {
    protected float[] lineData;
    protected final List<LineSegment> lineSegments = new ArrayList<>();
}
