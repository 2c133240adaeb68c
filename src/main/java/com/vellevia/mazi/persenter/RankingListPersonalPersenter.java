/*
 * init builds the two tabbed pages, each with its own argument Bundle, and keeps the binding that
 * getPosition later reads. type goes only to the personal page and room_uuid only to the team
 * page. The lifecycle hooks are empty.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRankingListPersonalBinding;
import com.vellevia.mazi.activity.RankingListPersonalActivity;
import com.vellevia.mazi.fragment.PersonalFragment;
import com.vellevia.mazi.fragment.PkRanFragment;
import com.vellevia.mazi.view.RankingListPersonalView;
import com.vellevia.module.home.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The writing leaderboards: the personal ranking (page 0, of the given type) and the team
 * ranking (page 1, for the team room_uuid), one tab each.
 */
public class RankingListPersonalPersenter extends BasePresenter<RankingListPersonalView> {

    /**
     * Stored by init, so getPosition must not be called before init.
     */
    private ActivityRankingListPersonalBinding mBinding;

    public RankingListPersonalPersenter(RankingListPersonalView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    public void init(RankingListPersonalActivity activity, ActivityRankingListPersonalBinding mBinding, FragmentManager fm,
                     String room_uuid, String type) {
        this.mBinding = mBinding;
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        PersonalFragment personal = new PersonalFragment();
        Bundle personalArgs = new Bundle();
        // Stored with putString, so the personal page has to read type with getString; an int read
        // of it would not find this value.
        personalArgs.putString("type", type);
        personal.setArguments(personalArgs);
        fragments.add(personal);
        titles.add("个人榜");
        PkRanFragment team = new PkRanFragment();
        Bundle teamArgs = new Bundle();
        // The team page gets room_uuid as given, and a null is stored as-is.
        teamArgs.putString("room_uuid", room_uuid);
        team.setArguments(teamArgs);
        fragments.add(team);
        titles.add("战队榜");
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        // A limit of 2 keeps both ranking pages alive, so switching tabs rebuilds neither.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // Runs after setAdapter so the tabs take the adapter's titles in list order.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }

    /** The page shown now: 0 personal, 1 team. */
    public int getPosition() {
        return mBinding.viewpager.getCurrentItem();
    }
}
