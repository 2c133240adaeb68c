/*
 * Shows toasts while holding only the latest one in a static field, and each show call cancels
 * that one first. The overloads differ only in duration and in whether the message is a string or
 * a resource id.
 */
package com.vellevia.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper. Each call replaces the toast shown before, so quick repeated calls do not queue up.
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(Context context, String msg, int duration) {
        // A null context shows nothing and leaves the previous toast up.
        if (context == null) {
            return;
        }
        hideToast();
        // The application context is used so that the static field never holds an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void ShowToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void ShowToast(Context context, int resId) {
        showShort(context, resId);
    }

    /** Cancels the toast shown last, if any. */
    public static void hideToast() {
        if (toast != null) {
            toast.cancel();
            // Cleared so that a later hideToast does not cancel the same toast again.
            toast = null;
        }
    }
}
