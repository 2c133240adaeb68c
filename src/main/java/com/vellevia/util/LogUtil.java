package com.vellevia.util;

import android.content.Context;
import android.util.Log;

/**
 * Debug log. Messages without a tag of their own share TAG; i(Context, msg) tags them with the caller's class.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(Context context, String msg) {
        Log.i(context == null ? TAG : context.getClass().getSimpleName(), String.valueOf(msg));
    }
}
