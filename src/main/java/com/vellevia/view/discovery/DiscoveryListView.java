/*
 * ListView that measures itself as tall as all its rows instead of scrolling within a limited
 * height.
 */
package com.vellevia.view.discovery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 发现页面的ListView
 *
 */
public class DiscoveryListView extends ListView {

    public DiscoveryListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DiscoveryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoveryListView(Context context) {
        super(context);
    }

    /**
     * 将ListView的高度指定为自身内容的高度
     *
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size inside the 30 bits a MeasureSpec leaves for size.
        // With AT_MOST and a huge limit, every row is measured.
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }
}
