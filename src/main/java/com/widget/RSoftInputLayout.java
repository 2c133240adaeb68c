package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the writing editor: a vertical layout that keeps its content above the soft
 * keyboard, as the window's resize mode lays it out.
 */
public class RSoftInputLayout extends LinearLayout {

    public RSoftInputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
