/*
 * Adds pull-to-refresh and load-more to a ListView, using a text header and a text footer that
 * stay hidden until needed. onTouchEvent measures a downward drag that starts with the list at its
 * top, and fires OnRefreshListener when the release goes past 60 dp. onScroll fires
 * OnLoadMoreListener once the last row comes into view. The refreshing and loading flags block
 * repeat calls, and the host clears them with onRefreshComplete and onLoadMoreComplete. A refresh
 * in progress also holds off load-more.
 */
package com.vellevia.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when pulled down at its top and asks for the next page when scrolled to
 * its end. Its host ends each with onRefreshComplete / onLoadMoreComplete.
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Converted at release by screen density; at density 3 the finger must move more than 180 px.
     */
    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadListener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means no pull is being measured in the current gesture.
     */
    private float downY = -1;
    private final TextView header;
    private final TextView footer;

    public RefreshListView(Context context) {
        this(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = makeLine(context, "下拉刷新");
        footer = makeLine(context, "正在加载…");
        // Header and footer are non-selectable rows, and onScroll counts both in totalItemCount.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        // The list is its own scroll listener; an outside setOnScrollListener call would replace
        // it and stop load-more.
        super.setOnScrollListener(this);
    }

    private static TextView makeLine(Context context, String text) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        line.setPadding(0, pad, 0, pad);
        return line;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadMoreListener listener) {
        onLoadListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Turning load-more off also drops a load in progress, so isLoadComplete then returns
        // true.
        if (!canLoadMore) {
            loading = false;
            footer.setVisibility(GONE);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setText("下拉刷新");
        header.setVisibility(GONE);
    }

    public void onLoadMoreComplete() {
        loading = false;
        footer.setVisibility(GONE);
    }

    /** True while no page is being loaded. */
    public boolean isLoadComplete() {
        return !loading;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Measuring starts only when the header row is the first visible one, that is, the
                // list is at its top.
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A gesture that scrolls the list up to its top starts measuring from that point.
                if (downY < 0 && getFirstVisiblePosition() == 0) {
                    downY = ev.getY();
                }
                if (canRefresh && !refreshing && downY >= 0) {
                    header.setVisibility(ev.getY() - downY > 0 ? VISIBLE : GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An untracked gesture counts as a zero pull, so it cannot start a refresh.
                float pulled = downY < 0 ? 0 : ev.getY() - downY;
                downY = -1;
                if (canRefresh && !refreshing && pulled > PULL_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    header.setText("正在刷新…");
                    header.setVisibility(VISIBLE);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else if (!refreshing) {
                    header.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        // The list always gets the event, so it scrolls as usual during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // More than 2 rows means at least one data row besides header and footer, so an empty list
        // never asks for more.
        if (canLoadMore && !loading && !refreshing && onLoadListener != null && totalItemCount > 2
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            footer.setVisibility(View.VISIBLE);
            onLoadListener.onLoadMore();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
