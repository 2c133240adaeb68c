/*
 * Asks CommonUtils whether a network connection is up.
 */
package com.vellevia.util;

import android.content.Context;

/**
 * Network state.
 */
public class NetUtils {

    public static boolean hasNetwork(Context context) {
        return CommonUtils.isNetWorkConnected(context);
    }
}
