/*
 * Hands a fixed list of prebuilt page views to a ViewPager, adding a view to the container when
 * the pager asks for its page and removing it when the pager drops that page.
 */
package com.vellevia.util;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the emoji panel, one ready-made view a page.
 */
public class ExpressionPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public ExpressionPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object instantiateItem returns is the page view itself, so identity is the whole
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
