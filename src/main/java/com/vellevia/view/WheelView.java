/*
 * Fills a LinearLayout with one fixed-height TextView per item, padded by offset blank rows above
 * and below. The view's height is forced to 2 * offset + 1 rows, so at scroll 0 the first real
 * item sits in the middle row. Each scroll change recomputes the selected index from the scroll
 * position. When a touch ends, the view scrolls to that index's row so an item lands exactly in
 * the middle.
 */
package com.vellevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items scroll past a middle row, and the item that stops there is the
 * selected one. offset is the number of rows shown above and below it.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private final int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 40dp to pixels. At density 3 this gives 120px.
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /**
     * The blank rows use offset only at the next setItems, while the height uses it at the next
     * measure, so this should be called before setItems.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(row(""));
        }
        for (String item : items) {
            views.addView(row(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(row(""));
        }
        // With offset 1 the view is three rows tall, one blank row, the middle row and one blank
        // row.
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        selectedIndex = 0;
        scrollTo(0, 0);
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height constraint so exactly 2 * offset + 1 rows are always
        // visible.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds the scroll to the nearest row. For example, 130px at 120px rows gives row 1. With
        // no items, the upper bound is -1 and the max clamp gives 0.
        selectedIndex = Math.max(0, Math.min(items.size() - 1, Math.round(t / (float) itemHeight)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Runs after the ScrollView has handled the release and snaps to the row of the
            // current selection.
            smoothScrollTo(0, selectedIndex * itemHeight);
        }
        return handled;
    }

    public String getSeletedItem() {
        // Returns null when no items are set, since selectedIndex is then 0 on an empty list.
        return items.isEmpty() ? null : items.get(selectedIndex);
    }
}
