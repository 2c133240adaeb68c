/*
 * Shows a short Snackbar with the given text on a green background, attached to the given view.
 */
package com.vellevia.mazi.Utlis;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtlis {
    public static void ToastPop(View v, String title) {
        Snackbar snackbar = Snackbar.make(v, title, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(Color.GREEN);
        snackbar.show();
    }
}
