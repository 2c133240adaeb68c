package com.vellevia.cg.app.lib.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class StatusbarNewUtils {

    /**
     * Dark status bar text when darkText is true; with translucent, the content is laid out under
     * a transparent status bar (API 21 and later).
     */
    public static void initStatusBar(Activity activity, boolean darkText, boolean translucent) {
        StatusBarUtils.setLightStatusBar(activity, darkText);
        if (translucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            StatusBarUtil.setColor(activity, Color.TRANSPARENT);
        }
    }
}
