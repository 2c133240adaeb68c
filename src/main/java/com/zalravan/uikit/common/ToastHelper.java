/*
 * Shows a short toast with the given text.
 */
package com.zalravan.uikit.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the chat screens' short notices.
 */
public class ToastHelper {
    public static void showToast(Context context, String text) {
        // The application context keeps the toast from holding the caller's activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
