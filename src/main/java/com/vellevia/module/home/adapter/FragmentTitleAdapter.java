package com.vellevia.module.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The book detail pager: fragments with their tab titles, as FragmentAdapter.
 */
public class FragmentTitleAdapter extends FragmentAdapter {

    public FragmentTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
