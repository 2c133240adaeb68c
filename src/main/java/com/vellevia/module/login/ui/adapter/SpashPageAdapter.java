/*
 * Serves a fixed list of ImageViews to a ViewPager, attaching the stored view when its page is
 * created and detaching it when the page is dropped.
 */
package com.vellevia.module.login.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Guide pages: one ImageView per page.
 */
public class SpashPageAdapter extends PagerAdapter {
    private final List<ImageView> views;

    public SpashPageAdapter(List<ImageView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list yields no pages instead of a NullPointerException.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal is required because the same ImageView is added again when its page returns, and
        // addView throws IllegalStateException for a view that still has a parent.
        container.removeView((View) object);
    }
}
