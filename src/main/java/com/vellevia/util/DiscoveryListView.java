package com.vellevia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class DiscoveryListView extends ListView {


    public DiscoveryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DiscoveryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoveryListView(Context context) {
        super(context);
    }
    // Measure with an unbounded height so the list shows all items when nested in a scroll view
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 (536870911) is the largest size that fits in the 30 bits left beside the
        // two mode bits of a MeasureSpec.
        int expandSpec=MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
