/*
 * Action made of a vertical and a horizontal row crossing at 0.5, 0.5.
 */
package com.vellevia.view.markushi.action;

public class PlusAction extends Action {

    public PlusAction() {
        // The third row repeats the first.
        lineData = new float[] {
            0.5f, 0.20833331f, 0.5f, 0.7916667f,
            0.20833333f, 0.5f, 0.7916667f, 0.5f,
            0.5f, 0.20833331f, 0.5f, 0.7916667f
        };
    }
}
