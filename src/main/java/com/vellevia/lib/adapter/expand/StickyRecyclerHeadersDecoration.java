package com.vellevia.lib.adapter.expand;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a group header above the first row of each group of a vertical list, and keeps the
 * header of the top group pinned at the top while its rows scroll under it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<View> headers = new LongSparseArray<>();
    /** Where each header was drawn last, by the adapter position it heads. */
    private final Map<Integer, Rect> drawn = new HashMap<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** The header view of the row's group, bound and measured to the list's width. */
    public View getHeaderView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(width, height);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }

    /** Forgets the made header views, so they are made again with the adapter's new data. */
    public void invalidateHeaders() {
        headers.clear();
    }

    /** Whether the row is in a group: a position outside the adapter (a row of a newer adapter the list shows) is in none. */
    private boolean hasHeader(int position) {
        return position >= 0 && position < adapter.getItemCount() && adapter.getHeaderId(position) >= 0;
    }

    private boolean startsGroup(int position) {
        if (!hasHeader(position)) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (startsGroup(position)) {
            outRect.top = getHeaderView(parent, position).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawn.clear();
        int left = parent.getPaddingLeft();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasHeader(position)) {
                continue;
            }
            if (i == 0 || startsGroup(position)) {
                View header = getHeaderView(parent, position);
                int height = header.getMeasuredHeight();
                int top = Math.max(parent.getPaddingTop(), child.getTop() - height);
                if (i == 0) {
                    // The pinned header is pushed up by the next group's header.
                    for (int j = 1; j < parent.getChildCount(); j++) {
                        View next = parent.getChildAt(j);
                        int nextPos = parent.getChildAdapterPosition(next);
                        if (startsGroup(nextPos)) {
                            top = Math.min(top, next.getTop() - height - height);
                            break;
                        }
                    }
                    top = Math.max(top, parent.getPaddingTop() - height);
                }
                canvas.save();
                canvas.translate(left, top);
                header.draw(canvas);
                canvas.restore();
                drawn.put(position, new Rect(left, top, left + header.getMeasuredWidth(), top + height));
            }
        }
    }

    /** The adapter position whose drawn header holds the point, or -1. */
    public int findHeaderPositionUnder(int x, int y) {
        for (Map.Entry<Integer, Rect> e : drawn.entrySet()) {
            if (e.getValue().contains(x, y)) {
                return e.getKey();
            }
        }
        return -1;
    }

    public StickyRecyclerHeadersAdapter getAdapter() {
        return adapter;
    }
}
