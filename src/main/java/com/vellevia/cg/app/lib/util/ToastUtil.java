package com.vellevia.cg.app.lib.util;

import android.content.Context;

/**
 * The toasts of com.vellevia.util.ToastUtil, under the name and method the newer screens use.
 */
public class ToastUtil extends com.vellevia.util.ToastUtil {

    public static void showMessage(Context context, String message) {
        showShort(context, message);
    }

    public static void showMessage(Context context, int resId) {
        showShort(context, resId);
    }
}
