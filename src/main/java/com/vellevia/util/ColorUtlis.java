/*
 * Sets a view's background from a color string, adding a missing leading '#' and falling back to
 * dark grey #2e2e2e when the string is empty or cannot be parsed.
 */
package com.vellevia.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public class ColorUtlis {
    public static void FillingBg(String color, View view){
        try {
            if (!TextUtils.isEmpty(color)) {
                if (color.contains("#")) {
                    view.setBackgroundColor(Color.parseColor(color));
                }else {
                    // For example "ff0000" becomes "#ff0000" before parsing.
                    view.setBackgroundColor(Color.parseColor("#" + color));
                }
            } else {
                view.setBackgroundColor(Color.parseColor("#2e2e2e"));
            }
        } catch (Exception e) {
            //默认填充深色背景
            view.setBackgroundColor(Color.parseColor("#2e2e2e"));
        }
    }
}
