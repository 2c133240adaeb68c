package com.vellevia.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks its LoadingListener for the next page when it is scrolled to its last
 * item, once until loadMoreComplete is called.
 */
public class RBCallbkRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMore;
    private int loadingMoreProgressStyle;

    public RBCallbkRecyclerView(Context context) {
        this(context, null);
    }

    public RBCallbkRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RBCallbkRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    /** The style of the loading spinner the caller asks for; this list shows no spinner row. */
    public void setLoadingMoreProgressStyle(int style) {
        this.loadingMoreProgressStyle = style;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || loadingMore || getAdapter() == null) {
            return;
        }
        int count = getAdapter().getItemCount();
        if (count > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
