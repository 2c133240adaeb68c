/*
 * Builds the notice screen's tabs. init fills two parallel lists with one fragment and one title
 * per tab, hands them to a FragmentAdapter on the binding's ViewPager and links the TabLayout to
 * it. It then jumps to the tab named by type when that is valid. The lifecycle methods do nothing,
 * so init is the only method here with an effect.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHistoryNoticeBinding;
import com.vellevia.module.home.adapter.FragmentAdapter;
import android.text.TextUtils;

import com.vellevia.module.mine.ui.activity.mvp.view.HistoryNoticeView;
import com.vellevia.module.mine.ui.fragment.AllNoticeFragment;
import com.vellevia.module.mine.ui.fragment.AnonymousNoticeFragment;
import com.vellevia.module.mine.ui.fragment.SyStemMeassageNewFragment;
import com.vellevia.module.mine.ui.fragment.SystemMessageFragment;
import com.vellevia.module.mine.ui.fragment.WangNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice centre: all, interactions, anonymous area, events and system notices. The "type"
 * extra is the tab to open (the writing tool opens "3", its events).
 */
public class HistoryNoticePersenter extends BasePresenter<HistoryNoticeView> {

    public HistoryNoticePersenter(HistoryNoticeView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(ActivityHistoryNoticeBinding mBinding, FragmentManager fm, String type) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The order of these adds fixes the tab indexes that type selects: 0 全部, 1 互动, 2 花名, 3 活动,
        // 4 系统.
        fragments.add(new AllNoticeFragment());
        titles.add("全部");
        fragments.add(new WangNoticeFragment());
        titles.add("互动");
        fragments.add(new AnonymousNoticeFragment());
        titles.add("花名");
        fragments.add(new SyStemMeassageNewFragment());
        titles.add("活动");
        fragments.add(new SystemMessageFragment());
        titles.add("系统");
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        // A limit equal to the page count keeps every tab page alive once it has been created, so
        // switching tabs doesn't rebuild it.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tabs are built from the adapter already in place.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
        // Example: "3" passes every check and 3 < 5, so tab 3 opens. null or "" fails isEmpty,
        // "-1" fails isDigitsOnly and "7" fails the size check, and each of these leaves the pager
        // on tab 0.
        if (!TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type) && Integer.parseInt(type) < fragments.size()) {
            mBinding.viewpager.setCurrentItem(Integer.parseInt(type));
        }
    }

    private static Bundle args(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
