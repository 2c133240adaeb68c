/*
 * Package-private helpers that write error and debug messages to Android's Log, all under one
 * fixed tag.
 */
package com.widget.floatwindow;

import android.util.Log;

class LogUtil {

    private static final String TAG = "FloatWindow";

    static void e(String msg) {
        Log.e(TAG, msg);
    }

    static void d(String msg){
        Log.d(TAG,msg);
    }
}
