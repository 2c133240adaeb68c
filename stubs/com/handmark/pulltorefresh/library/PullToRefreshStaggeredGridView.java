// Stand-in for com.handmark.pulltorefresh.library.PullToRefreshStaggeredGridView: pull-to-refresh around a
// two-column grid (the stand-in lays the cells out in rows rather than staggered).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

public class PullToRefreshStaggeredGridView extends PullToRefreshBase<GridView> {
    public PullToRefreshStaggeredGridView(Context context) {
        super(context);
    }

    public PullToRefreshStaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context) {
        GridView grid = new GridView(context);
        grid.setNumColumns(2);
        return grid;
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }
}
