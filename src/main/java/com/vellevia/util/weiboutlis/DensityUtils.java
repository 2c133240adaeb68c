package com.vellevia.util.weiboutlis;

import android.content.Context;

/**
 * dp to pixels and the height of the status bar, for the feed and book screens.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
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
