/*
 * Adds a single wrap-content ImageView to the magnet view at construction, so setIconImage always
 * has a target.
 */
package com.widget.floatingview;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's floating button: a magnet view showing one icon.
 */
public class EnFloatingView extends FloatingMagnetView {
    private final ImageView icon;

    public EnFloatingView(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIconImage(int resId) {
        icon.setImageResource(resId);
    }
}
