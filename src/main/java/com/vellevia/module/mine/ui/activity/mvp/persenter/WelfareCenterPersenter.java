/*
 * Fills the welfare screen's ViewPager with two fragment tabs, keeping their titles in a parallel
 * list at the same indexes, and links the TabLayout to it. init is the only method with an effect;
 * the lifecycle overrides are empty.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityWelfareCenterBinding;
import com.vellevia.module.home.adapter.FragmentAdapter;
import com.vellevia.module.mine.ui.activity.mvp.view.WelfareCenterView;
import com.vellevia.module.mine.ui.activity.ui.WelfareCenterActvity;
import com.vellevia.module.mine.ui.fragment.WelfareCenterOneFragment;
import com.vellevia.module.mine.ui.fragment.WelfareCenterTwoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The welfare centre: the reward tasks and the events, one tab each.
 */
public class WelfareCenterPersenter extends BasePresenter<WelfareCenterView> {

    public WelfareCenterPersenter(WelfareCenterView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(WelfareCenterActvity activity, ActivityWelfareCenterBinding mBinding, FragmentManager fm) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Tab 0 is the first fragment and tab 1 the second; the title list must keep the same
        // length and order.
        fragments.add(new WelfareCenterOneFragment());
        titles.add("福利任务");
        fragments.add(new WelfareCenterTwoFragment());
        titles.add("活动");
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        // A limit of 2 keeps both pages alive once created, so switching tabs doesn't rebuild
        // them.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // Must come after setAdapter so the tabs are taken from the adapter.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }

    private static Bundle args(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
