package com.vellevia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of tags (liked authors, books, films) that wraps onto new lines, with a small gap around each tag.
 */
public class WordWrapView extends XCFlowLayout {

    private final int gap;

    public WordWrapView(Context context) {
        this(context, null);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = DensityUtils.dip2px(context, 4);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        MarginLayoutParams lp = (MarginLayoutParams) generateLayoutParams(params);
        lp.setMargins(gap, gap, gap, gap);
        super.addView(child, index, lp);
    }
}
