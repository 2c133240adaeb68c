/*
 * Action with twelve lineData values; the two crossing diagonal rows come first.
 */
package com.vellevia.view.markushi.action;

public class CloseAction extends Action {
    public CloseAction(){
        // The third row repeats the first.
        lineData = new float[]{
                0.239375f, 0.239375f, 0.760625f, 0.760625f,
                0.239375f, 0.760625f, 0.760625f, 0.239375f,
                0.239375f, 0.239375f, 0.760625f, 0.760625f};
    }


}
