/*
 * Builds one child per adapter item, places them left to right and wraps to a new row when the
 * next one would overflow, keeping the selected positions in a list. The data-set observer and
 * setAdapter both call reload, which rebuilds every child and resets the selection from the
 * adapter. Each child's click handler updates the selection by mode, passes a copy of the list to
 * the select listener, then calls the click listener.
 */
package com.widget.flowtaglayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a ListAdapter as tags in rows that wrap. A tap reports the tag to the
 * click listener; with a checked mode of 1 (single) or 2 (multiple) it also toggles the tag's
 * selected state and reports the selected positions.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private final List<Integer> selected = new ArrayList<>();
    protected OnTagClickListener onTagClickListener;
    protected OnTagSelectListener onTagSelectListener;
    /**
     * Any notifyDataSetChanged on the adapter rebuilds all tags, so taps' selections are replaced
     * by the adapter's initial ones.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unhooks the old adapter first so its later changes no longer rebuild this layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reload();
    }

    public void setTagCheckedMode(int mode) {
        tagCheckMode = mode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        onTagSelectListener = listener;
    }

    private void reload() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View child = adapter.getView(i, null, this);
            // Initial selection comes only from adapters implementing OnInitSelectedPosition;
            // others start with nothing selected.
            if (adapter instanceof OnInitSelectedPosition && ((OnInitSelectedPosition) adapter).isSelectedPosition(i)) {
                child.setSelected(true);
                selected.add(i);
            }
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        // Single mode clears every tag, then selects the tapped one unless it
                        // already was, so a second tap leaves none: with 1 selected, tapping 2
                        // gives [2], and tapping 2 again gives [].
                        boolean was = child.isSelected();
                        for (int j = 0; j < getChildCount(); j++) {
                            getChildAt(j).setSelected(false);
                        }
                        selected.clear();
                        if (!was) {
                            child.setSelected(true);
                            selected.add(position);
                        }
                        notifySelect(new ArrayList<>(selected));
                    } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                        child.setSelected(!child.isSelected());
                        if (child.isSelected()) {
                            selected.add(position);
                        } else {
                            // Integer.valueOf picks remove(Object), which drops the position
                            // value; remove(int) would drop by list index, so with [3, 0] a tap on
                            // tag 3 would throw instead of giving [0].
                            selected.remove(Integer.valueOf(position));
                        }
                        // The list keeps tap order, not position order.
                        notifySelect(new ArrayList<>(selected));
                    }
                    // Runs in every mode, after any select callback; in mode 0 a tap changes no
                    // selection.
                    notifyClick(child, position);
                }
            });
        }
    }

    protected void notifyClick(View child, int position) {
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, child, position);
        }
    }

    protected void notifySelect(List<Integer> selectedList) {
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, selectedList);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, all tags go on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild ignores margins, and onLayout does not apply them either.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Wraps only when the row already holds a tag, so an over-wide tag takes a row alone
            // rather than leaving an empty one: with room 300 and widths 120, 120 and 100, the
            // third starts row two, giving width 240 and a height of both rows' tallest tags.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, with x past the left padding meaning the row is not
            // empty, so rows match the measured height.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
