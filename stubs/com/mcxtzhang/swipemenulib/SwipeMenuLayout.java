// Stand-in for SwipeDelMenuLayout's com.mcxtzhang.swipemenulib.SwipeMenuLayout: the first child is the row, the
// other children are menu buttons to its right that a swipe to the left reveals.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lays the row and its menus out side by side and scrolls by up to the menus' total width while
 * dragging. Unlike the library, opening one row does not close another row that is already open.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private float downX, downY;
    private int downScroll, menuWidth;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(x, 0, x + w, getMeasuredHeight());
            x += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downScroll = getScrollX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            dragging |= Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
        }
        if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onInterceptTouchEvent(ev);
            return true;
        }
        float dx = ev.getX() - downX;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollTo((int) Math.max(0, Math.min(menuWidth, downScroll - dx)), 0);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Release settles by position alone, opening when more than half the menu shows,
            // whereas the library also weighs the fling speed.
            ValueAnimator a = ValueAnimator.ofInt(getScrollX(), getScrollX() > menuWidth / 2 ? menuWidth : 0).setDuration(150);
            a.addUpdateListener(anim -> scrollTo((int) anim.getAnimatedValue(), 0));
            a.start();
            if (!dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        }
        return true;
    }
}
