/*
 * Feeds a ViewPager with a list of TouchImageView pages for full-screen photo browsing, where each
 * page view is also its own page key. instantiateItem tags a view with its position and attaches
 * it to the container. After removeItem triggers notifyDataSetChanged, getItemPosition compares
 * that tag with the position the listener reports, so the page at the current position is dropped
 * and rebuilt while the others stay.
 */
package com.vellevia.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellevia.event.OnGetItemPositionListener;
import com.vellevia.util.TouchImageView;

import java.util.ArrayList;

/**
 * 全屏查看照片
 */

public class FullScreenBrowseAdapter extends PagerAdapter {

    /**
     * Filled from the constructor argument; a null or empty argument leaves the list empty.
     */
    protected ArrayList<TouchImageView> mImageViews = new ArrayList<>();
    protected final OnGetItemPositionListener mOnGetItemPositionListener;

    public FullScreenBrowseAdapter(ArrayList<TouchImageView> data,
                                   OnGetItemPositionListener onGetItemPositionListener) {
        if (data != null && data.size() > 0) {
            mImageViews.addAll(data);
        }
        mOnGetItemPositionListener = onGetItemPositionListener;
    }

    /**
     * index must be within 0..size()-1, or ArrayList.remove throws; the change notification makes
     * the pager call getItemPosition for each live page.
     */
    public void removeItem(int index) {
        mImageViews.remove(index);
        notifyDataSetChanged();
    }

    public int size() {
        return mImageViews.size();
    }

    @Override
    public int getCount() {
        return mImageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public TouchImageView instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = mImageViews.get(position);
        imageView.setTag(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView((View) object);
        } catch (Exception e) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        ImageView imageView = (ImageView) object;
        int pos = (int) imageView.getTag();
        int currentItem = mOnGetItemPositionListener.getItemPosition();
        if (pos == currentItem) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }
}
