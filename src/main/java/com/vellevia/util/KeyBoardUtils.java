/*
 * Every method looks up the InputMethodManager from the given context; showing targets a view,
 * while hiding goes through a window token, so the close methods only need a view attached to the
 * window.
 */
package com.vellevia.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyBoardUtils {

    public static void openKeybordByEditText(EditText editText, Context context) {
        // The view takes the focus first because the input method shows the keyboard only for the
        // view that holds input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybordByEditText(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Closes the keyboard of whichever view of the activity has the focus. */
    public static void closeKeybord(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window's token, so the
            // keyboard is hidden anyway.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
