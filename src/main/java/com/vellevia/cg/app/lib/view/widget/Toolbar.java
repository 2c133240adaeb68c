package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The support Toolbar under the name the newer layouts use, with a title that may be centred.
 */
public class Toolbar extends android.support.v7.widget.Toolbar {

    private TextView mCenterTitle;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the text centred in the toolbar. */
    public void setCenterTitleText(String text) {
        if (mCenterTitle == null) {
            mCenterTitle = new TextView(getContext());
            mCenterTitle.setSingleLine(true);
            addView(mCenterTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mCenterTitle.setText(text);
    }
}
