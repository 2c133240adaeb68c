/*
 * Builds the participation screen's tabs into the binding's ViewPager and TabLayout, choosing the
 * set of tabs by type. Both branches share one Bundle for the comment tab and end with the same
 * adapter, offscreen-limit and tab-linking steps. Unlike the notice presenter, init selects no
 * starting tab.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyParticipateBinding;
import com.vellevia.module.home.adapter.FragmentAdapter;
import android.text.TextUtils;

import com.vellevia.module.home.ui.fragment.LikeAritleFragment;
import com.vellevia.module.home.ui.fragment.MyCommentAritleFragment;
import com.vellevia.module.mine.ui.activity.mvp.view.MyParticipateView;
import com.vellevia.module.mine.ui.fragment.LikeAnonymousFragment;
import com.vellevia.module.mine.ui.fragment.LikeWangwenFragment;
import com.vellevia.module.mine.ui.fragment.MyCommentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * What I liked or commented on. type "0": the feed circle (posts and headline articles); any other
 * type: the anonymous area.
 */
public class MyParticipatePersenter extends BasePresenter<MyParticipateView> {

    public MyParticipatePersenter(MyParticipateView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(ActivityMyParticipateBinding mBinding, FragmentManager fm, String type) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The comment tab's "type" is "0" only when type is "0"; null or any other value, such as
        // "2", becomes "1".
        Bundle comment = args("type", TextUtils.equals(type, "0") ? "0" : "1");
        // Type "0" gives four tabs, indexes 0 to 3, and anything else gives two, so the offscreen
        // limit below follows the branch (4 or 2).
        if (TextUtils.equals(type, "0")) {
            fragments.add(new LikeWangwenFragment());
            titles.add("赞过的");
            // Only the comment tab receives arguments; the like tabs are created without a Bundle.
            fragments.add(new MyCommentFragment().newInstance(comment));
            titles.add("评论过的");
            fragments.add(new LikeAritleFragment());
            titles.add("赞过的文章");
            fragments.add(new MyCommentAritleFragment());
            titles.add("评论过的文章");
        } else {
            fragments.add(new LikeAnonymousFragment());
            titles.add("赞过的");
            fragments.add(new MyCommentFragment().newInstance(comment));
            titles.add("评论过的");
        }
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // Linked after the adapter is set so the tabs reflect the pages chosen above.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }

    private static Bundle args(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
