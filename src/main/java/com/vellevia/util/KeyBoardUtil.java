package com.vellevia.util;

import android.content.Context;
import android.widget.EditText;

/**
 * Closes the soft keyboard of an EditText.
 */
public class KeyBoardUtil {

    public static void closeKeybord(EditText editText, Context context) {
        KeyBoardUtils.closeKeybordByEditText(editText, context);
    }
}
