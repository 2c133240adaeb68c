/*
 * Builds the article's two-page interaction screen in one call. init creates the forward and like
 * fragments, hands each a separate Bundle holding the article id, and sets them on the binding's
 * ViewPager through FragmentAdapter. After the adapter is in place it attaches the tab strip. The
 * presenter holds no state, so resume, pause and stop stay empty, and a second init call replaces
 * the adapter with new fragments.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityParticipatingInteractionBinding;
import com.vellevia.module.home.adapter.FragmentAdapter;
import com.vellevia.module.home.mvp.view.ParticipatingInteractionView;
import com.vellevia.module.home.ui.fragment.InteractionForwardFragment;
import com.vellevia.module.home.ui.fragment.InteractionLikeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Who reposted and who liked an article: two tabs, each given the article id as "article_id".
 */
public class ParticipatingInteractionPersenter extends BasePresenter<ParticipatingInteractionView> {

    public ParticipatingInteractionPersenter(ParticipatingInteractionView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(ActivityParticipatingInteractionBinding mBinding, FragmentManager fm, String article_id) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Fragment forward = new InteractionForwardFragment();
        forward.setArguments(args("article_id", article_id));
        Fragment like = new InteractionLikeFragment();
        like.setArguments(args("article_id", article_id));
        // Fragment and title are appended together so the two lists stay aligned by index: 0 is
        // forward with the repost label, 1 is like.
        fragments.add(forward);
        titles.add("转发");
        fragments.add(like);
        titles.add("赞");
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        // fragments.size() is 2 here, which keeps both pages alive at once, so neither list
        // reloads when the user flips between tabs.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Each fragment gets a fresh Bundle; a null article_id is kept as a null string value under
     * "article_id".
     */
    private static Bundle args(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
