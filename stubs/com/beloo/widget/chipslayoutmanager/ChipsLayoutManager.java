// Stand-in for ChipsLayoutManager's com.beloo.widget.chipslayoutmanager.ChipsLayoutManager: lays the items out
// left to right, wrapping to a new row when one is full, and scrolls the rows vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    private int scroll, contentHeight;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        /** Rows of chips (HORIZONTAL) are the only layout the stand-in makes. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout gives every item a view and a place, whether it is on screen or not, so
        // scrolling only shifts views already placed. The library instead lays out only the rows
        // in view and recycles the rest.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int w = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(v, x, y - scroll, x + w, y - scroll + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        scroll = Math.max(0, Math.min(scroll, contentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scroll + dy, contentHeight - getHeight()));
        int consumed = target - scroll;
        scroll = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
