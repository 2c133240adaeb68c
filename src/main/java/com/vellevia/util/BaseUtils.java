/*
 * Pixel sizes for layouts, handed on to DensityUtils and ScreenUtils with the caller's context.
 */
package com.vellevia.util;

import android.content.Context;

/**
 * Sizes in pixels.
 */
public class BaseUtils {

    public static int dip(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
