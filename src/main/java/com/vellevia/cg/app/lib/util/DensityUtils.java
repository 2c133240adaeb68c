/*
 * Converts pixels to sp, rounded to the nearest whole sp.
 */
package com.vellevia.cg.app.lib.util;

import android.content.Context;

/**
 * com.vellevia.util.DensityUtils, plus px to sp.
 */
public class DensityUtils extends com.vellevia.util.DensityUtils {

    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the font scale; adding 0.5 before the int cast rounds, so 31 px
        // at 2.0 gives 16.
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
