package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round image view of com.vellevia.util.CircleImageView, under the name the newer layouts use.
 */
public class CircleImageView extends com.vellevia.util.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
