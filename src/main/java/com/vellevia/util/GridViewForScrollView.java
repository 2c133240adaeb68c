package com.vellevia.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A GridView as tall as all its rows, inside a ScrollView; the same view as the widget module's
 * info.smemo.android.widget.GridViewForScrollView.
 */
public class GridViewForScrollView extends info.smemo.android.widget.GridViewForScrollView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
