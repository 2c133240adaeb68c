package com.vellevia.util;

import android.content.Context;

/**
 * dp to pixels, by the display metrics of the context.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dip2px(context, dpValue);
    }
}
