/*
 * Grouped adapter that keeps a second pair of header and child tap listeners, typed with
 * GroupedRecyclerViewAdapter2. It hooks the parent's onHeaderClick and onChildClick so that a tap
 * reaches both the parent's listener and this class's listener. Footer taps and long presses reach
 * only the parent's listeners.
 */
package com.widget.groupedrecyclerView;

import android.content.Context;

/**
 * The grouped adapter of the chapter-sorting screen: it works as GroupedRecyclerViewAdapter,
 * and reports taps to listeners typed with this class.
 */
public abstract class GroupedRecyclerViewAdapter2 extends GroupedRecyclerViewAdapter {
    private OnHeaderClickListener mOnHeaderClickListener2;
    private OnChildClickListener mOnChildClickListener2;

    public GroupedRecyclerViewAdapter2(Context context) {
        super(context);
    }

    /**
     * This overloads rather than overrides the parent setter, because the parameter is this
     * class's nested interface. A listener set through the parent's setter stays in place
     * alongside it.
     */
    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener2 = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener2 = listener;
    }

    @Override
    protected void onHeaderClick(BaseViewHolder holder, int groupPosition) {
        // The parent's listener is told first and this class's listener second; when both are set,
        // both fire for the same tap.
        super.onHeaderClick(holder, groupPosition);
        if (mOnHeaderClickListener2 != null) {
            mOnHeaderClickListener2.onHeaderClick(this, holder, groupPosition);
        }
    }

    @Override
    protected void onChildClick(BaseViewHolder holder, int groupPosition, int childPosition) {
        super.onChildClick(holder, groupPosition, childPosition);
        if (mOnChildClickListener2 != null) {
            mOnChildClickListener2.onChildClick(this, holder, groupPosition, childPosition);
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter2 adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter2 adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
