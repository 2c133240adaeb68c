/*
 * Icon action made of three lineData rows sharing the start point 0.21875, 0.5.
 */
package com.vellevia.view.markushi.action;

/**
 * 返回箭头的Action类
 *
 */
public class BackAction extends Action {
    public BackAction() {
        lineData = new float[] {
            0.21875f, 0.5f, 0.52f, 0.2f,
            0.21875f, 0.5f, 0.82f, 0.5f,
            0.21875f, 0.5f, 0.52f, 0.8f
        };
        // The numbers 0, 8 and 4 match where the first, third and second rows start in lineData.
        lineSegments.add(new LineSegment(0, 8));
        lineSegments.add(new LineSegment(4));
    }
}
