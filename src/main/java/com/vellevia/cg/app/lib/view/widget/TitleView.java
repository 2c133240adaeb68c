package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of com.vellevia.util.TitleView, under the name the newer layouts use.
 */
public class TitleView extends com.vellevia.util.TitleView {

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
