package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the loading overlay (layout_loading): its loading and load-failed panels.
 */
public class LoadingFrameLayout extends FrameLayout {

    public LoadingFrameLayout(Context context) {
        super(context);
    }

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
