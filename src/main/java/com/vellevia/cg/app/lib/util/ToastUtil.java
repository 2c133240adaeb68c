package com.vellevia.cg.app.lib.util;

import android.content.Context;

import com.vellevia.application.MainApp;

/**
 * The toasts of com.vellevia.util.ToastUtil, under the name and method the newer screens use.
 */
public class ToastUtil extends com.vellevia.util.ToastUtil {

    public static void showMessage(Context context, String message) {
        showShort(context, message);
    }

    /** A toast from code that has no screen at hand, on the application's context. */
    public static void showMessage(String message) {
        showShort(MainApp.getInstance(), message);
    }

    public static void showMessage(Context context, int resId) {
        showShort(context, resId);
    }
}
