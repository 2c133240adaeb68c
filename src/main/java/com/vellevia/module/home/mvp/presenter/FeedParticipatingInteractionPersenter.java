/*
 * Sets up the two-page interaction screen in one call. init builds the forward and like fragments,
 * gives each its own argument Bundle, installs both in the binding's ViewPager through
 * FragmentAdapter, and links the tab strip to that pager. The presenter keeps no fields, so its
 * lifecycle hooks have nothing to do. Calling init again builds fresh fragments and replaces the
 * adapter.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFeedParticipatingInteractionBinding;
import com.vellevia.module.home.adapter.FragmentAdapter;
import com.vellevia.module.home.mvp.view.FeedParticipatingInteractionView;
import com.vellevia.module.home.ui.fragment.FeedInteractionForwardFragment;
import com.vellevia.module.home.ui.fragment.FeedInteractionLikeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Who reposted and who liked a post: two tabs, each given the post id as "fid".
 */
public class FeedParticipatingInteractionPersenter extends BasePresenter<FeedParticipatingInteractionView> {

    public FeedParticipatingInteractionPersenter(FeedParticipatingInteractionView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(ActivityFeedParticipatingInteractionBinding mBinding, FragmentManager fm, String fid) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Fragment forward = new FeedInteractionForwardFragment();
        forward.setArguments(args("fid", fid));
        Fragment like = new FeedInteractionLikeFragment();
        like.setArguments(args("fid", fid));
        // Adding the fragments and titles in step keeps index 0 as the forward list under the
        // repost label and index 1 as the like list.
        fragments.add(forward);
        titles.add("转发");
        fragments.add(like);
        titles.add("赞");
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        // With two pages the limit is 2, more than the one neighbour either page has, so switching
        // tabs never destroys the other fragment's view.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * A new Bundle is made per call, so the two fragments never share an argument object; a null
     * value is stored under the key rather than rejected.
     */
    private static Bundle args(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
