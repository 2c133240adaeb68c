/*
 * getCustomeDialog wraps the view built by loadingView in a Dialog with the caller's theme. The
 * view is a padded, dark, rounded column that holds a spinner above the message.
 */
package com.vellevia.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog of the old screens: a spinner over a line of text.
 */
public class DialogUtil {

    public static Dialog getCustomeDialog(Activity activity, int style, String msg) {
        Dialog dialog = new Dialog(activity, style);
        dialog.setContentView(loadingView(activity, msg));
        // Only touches outside are turned off; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** A rounded dark box holding a spinner and the message. */
    static LinearLayout loadingView(Context context, String msg) {
        // 16 dp around the box, and half of that between spinner and text.
        int pad = DensityUtils.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Black with alpha 0xCC (204 of 255), so the screen shows faintly through.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DensityUtils.dip2px(context, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText(msg);
        text.setPadding(0, pad / 2, 0, 0);
        layout.addView(text);
        return layout;
    }
}
