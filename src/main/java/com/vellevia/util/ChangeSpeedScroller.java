package com.vellevia.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls last a fixed time, to set the pace of a ViewPager's page changes.
 */
public class ChangeSpeedScroller extends Scroller {

    private int duration = 250;

    public ChangeSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
