package com.prirara.im.session.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The text input of the live room's chat; collapse closes the soft keyboard it opened.
 */
public class InputPanel {
    private final Activity activity;

    public InputPanel(Activity activity) {
        this.activity = activity;
    }

    /** Hides the keyboard (immediately: without waiting for the layout to settle). */
    public void collapse(boolean immediately) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
