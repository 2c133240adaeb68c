package com.vellevia.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ListView as tall as all its rows, inside a ScrollView; the same view as the widget module's
 * info.smemo.android.widget.ListViewForScrollView.
 */
public class MyListView extends info.smemo.android.widget.ListViewForScrollView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
