// Stand-in for the Indicator library's com.maker.yan.view.viewpager.SViewPager: a ViewPager.
package com.maker.yan.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SViewPager extends ViewPager {
    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
