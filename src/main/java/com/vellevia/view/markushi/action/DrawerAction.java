/*
 * Action of three rows with equal horizontal span, spaced 0.207 apart vertically.
 */
package com.vellevia.view.markushi.action;

public class DrawerAction extends Action {

    public DrawerAction() {
        lineData = new float[] {
            0.1375f, 0.29299998f, 0.8625f, 0.29299998f,
            0.1375f, 0.5f, 0.8625f, 0.5f,
            0.1375f, 0.707f, 0.8625f, 0.707f
        };
    }

}
