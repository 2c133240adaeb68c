// Stand-in for the XRecyclerView library's com.jcodecraeer.xrecyclerview.XRecyclerView: a RecyclerView with a
// pull-down refresh header, added header views and a load-more footer shown when the last item is reached.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH = -1, TYPE_FOOTER = -2, TYPE_HEADER = -100;
    private final List<View> headers = new ArrayList<>();
    private final TextView refreshHeader, footer;
    private final int refreshHeight;
    private Adapter inner;
    private final WrapAdapter wrap = new WrapAdapter();
    private LoadingListener listener;
    private View emptyView;
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, refreshing, loadingMore, noMore;
    private float lastY = -1;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() {
            wrap.notifyDataSetChanged();
            checkEmpty();
        }

        @Override public void onItemRangeChanged(int start, int count) { onChanged(); }

        @Override public void onItemRangeInserted(int start, int count) { onChanged(); }

        @Override public void onItemRangeRemoved(int start, int count) { onChanged(); }

        @Override public void onItemRangeMoved(int from, int to, int count) { onChanged(); }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        refreshHeader = row(context);
        footer = row(context);
        show(footer, false);
    }

    private static TextView row(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.CENTER);
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return v;
    }

    private static void show(View v, boolean shown) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        v.setLayoutParams(lp);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        refreshHeader.setLayoutParams(lp);
        refreshHeader.setText(refreshing ? "正在刷新..." : height >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) show(footer, false);
        wrap.notifyDataSetChanged();
    }

    /** The stand-in shows text instead of the library's animated indicators, so the style is not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in shows text instead of the library's animated indicators, so the style is not used. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** A header inflated without a parent spans the list's width, as the refresh row and the footer do. */
    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headers.add(view);
        wrap.notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView == null || inner == null) return;
        boolean empty = inner.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    public void setRefreshing(boolean refresh) {
        if (refresh && pullRefreshEnabled && listener != null && !refreshing) {
            refreshing = true;
            setHeaderHeight(refreshHeight);
            listener.onRefresh();
        } else if (!refresh) {
            refreshComplete();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        // The row collapses at once. The library's refresh header first shows a done state for a
        // moment before it hides.
        setHeaderHeight(0);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        if (!noMore) show(footer, false);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        footer.setText("没有更多了");
        show(footer, noMore && loadingMoreEnabled);
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) inner.unregisterAdapterDataObserver(observer);
        inner = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        super.setAdapter(wrap);
        wrap.notifyDataSetChanged();
        checkEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) lastY = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !refreshing && refreshHeader.getParent() != null // at the top: the refresh row is laid out
                        && (dy > 0 || refreshHeader.getHeight() > 0)) {
                    setHeaderHeight((int) (refreshHeader.getLayoutParams().height + dy / 2));
                    if (refreshHeader.getLayoutParams().height > 0) return false;
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && refreshHeader.getLayoutParams().height > 0) {
                    if (refreshHeader.getLayoutParams().height >= refreshHeight && listener != null) {
                        refreshing = true;
                        setHeaderHeight(refreshHeight);
                        listener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || listener == null || !loadingMoreEnabled || loadingMore || noMore || refreshing)
            return;
        LayoutManager lm = getLayoutManager();
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
        }
        // Loading more starts once the last of the caller's items is visible, even when all rows
        // fit on screen. The library waits until its footer is visible and there are more rows
        // than are shown.
        if (last >= wrap.getItemCount() - 2 && inner != null && inner.getItemCount() > 0) {
            loadingMore = true;
            footer.setText("正在加载...");
            show(footer, true);
            listener.onLoadMore();
        }
    }

    private static class Holder extends ViewHolder {
        Holder(View v) {
            super(v);
        }
    }

    /** Puts the refresh header and added headers before the caller's items, and the footer after them. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        int top() {
            return 1 + headers.size();
        }

        boolean isItem(int position) {
            return position >= top() && inner != null && position - top() < inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return top() + (inner == null ? 0 : inner.getItemCount()) + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position < top()) return TYPE_HEADER - (position - 1);
            // A caller's view type of -1, -2, or -100 and below is read here as the refresh row,
            // the footer or a header. The library reserves its own view types and throws if the
            // adapter returns one of them.
            return isItem(position) ? inner.getItemViewType(position - top()) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View v = type == TYPE_REFRESH ? refreshHeader : type == TYPE_FOOTER ? footer
                    : type <= TYPE_HEADER ? headers.get(TYPE_HEADER - type) : null;
            if (v == null) return inner.onCreateViewHolder(parent, type);
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            return new Holder(v);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) inner.onBindViewHolder(holder, position - top());
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView rv) {
            if (rv.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager glm = (GridLayoutManager) rv.getLayoutManager();
                glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isItem(position) ? 1 : glm.getSpanCount();
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && !isItem(holder.getLayoutPosition()))
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
