/*
 * Pages a given list of fragments; the page count comes from the list and titles are looked up by
 * position in the array.
 */
package com.vellevia.module.message.ui.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the topic message screen; the tab strip reads the titles from the array.
 */
public class TopicMessageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public TopicMessageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments; with 3 fragments and 2 titles,
        // asking for page 2's title throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
