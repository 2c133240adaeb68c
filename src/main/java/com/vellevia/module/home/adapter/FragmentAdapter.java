/*
 * Serves pages from a caller's list of fragments and tab titles from a parallel list of strings;
 * both lists are held by reference, so later changes to them show through.
 */
package com.vellevia.module.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with one tab title per page.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
        // A null fragment list counts as zero pages, so the pager asks getItem for no position.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may run short: with three fragments and two titles, page 2 gets a null title
        // instead of an exception.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
