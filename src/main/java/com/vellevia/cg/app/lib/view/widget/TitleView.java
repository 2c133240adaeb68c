package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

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

    /** Changes the text of the right text menu (the one addRightText added). */
    public void setRightText(String text) {
        for (int i = 0; i < getLayRight().getChildCount(); i++) {
            View child = getLayRight().getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(text);
                return;
            }
        }
    }

    public void setBackGround(int color) {
        setBackgroundColor(color);
    }
}
