package com.vellevia.util.weiboutlis;

import android.content.Context;

/**
 * com.vellevia.util.DensityUtils for the feed and book screens: dp to pixels and the height of the
 * status bar.
 */
public class DensityUtils extends com.vellevia.util.DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** The status bar height of the system theme, 24dp where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return dp2px(context, 24);
    }
}
