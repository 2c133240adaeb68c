/*
 * Builds one equal-width TextView tab for each adapter page inside a horizontal LinearLayout,
 * colors the current tab and paints the underline itself in onDraw. setViewPager must come before
 * notifyDataSetChanged, since the rebuild reads the pager's adapter. During a swipe the pager's
 * scroll callback updates current and offset, and onDraw slides the underline from the current tab
 * toward the next. A settled page selection recolors the tabs and resets offset to zero.
 */
package com.vellevia.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab row over a ViewPager: one tab a page, titled by the adapter's page titles, with a line
 * under the current page's tab. Tapping a tab turns to its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFF3373DE;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager pager;
    private int current;
    private float offset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the tab row to the strip's width, so the weight-1 tabs
        // share the full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this the view skips onDraw and the underline is never painted.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = DensityUtils.dip2px(context, 2);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left of the swipe and positionOffset its fraction
                // toward the next page; onDraw uses both to place the underline.
                current = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter no tabs are built, and onDraw then draws nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        offset = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.getChildCount() == 0 || current >= tabs.getChildCount()) {
            return;
        }
        View tab = tabs.getChildAt(current);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0 && current + 1 < tabs.getChildCount()) {
            View next = tabs.getChildAt(current + 1);
            // For example, with tab 0 spanning 0 to 100, tab 1 spanning 100 to 200 and offset
            // 0.25, left becomes 25 and right becomes 125, a quarter of the way across.
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        // The bar runs along the bottom edge and is indicatorHeight (2dp) tall.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
