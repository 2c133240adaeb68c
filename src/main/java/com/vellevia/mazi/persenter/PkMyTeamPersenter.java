/*
 * init builds a one-page pager whose single team page carries room_uuid in its arguments. It also
 * keeps the binding so setIndex can move the pager later. The lifecycle hooks are empty.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPkMyteamBinding;
import com.vellevia.mazi.activity.PkMyTeamActivity;
import com.vellevia.mazi.fragment.MyPkTeamFragment;
import com.vellevia.mazi.view.PkMyTeamView;
import com.vellevia.module.home.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my PK team" screen: shows the team (room_uuid) on its page, MyPkTeamFragment.
 */
public class PkMyTeamPersenter extends BasePresenter<PkMyTeamView> {

    /**
     * Set only by init, so calling setIndex before init finds it null.
     */
    private ActivityPkMyteamBinding mBinding;

    public PkMyTeamPersenter(PkMyTeamView view) {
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

    /**
     * room_uuid is passed to the page unchecked; a null value is stored in the Bundle as-is.
     */
    public void init(PkMyTeamActivity activity, ActivityPkMyteamBinding mBinding, FragmentManager fm, String room_uuid) {
        this.mBinding = mBinding;
        Bundle bundle = new Bundle();
        bundle.putString("room_uuid", room_uuid);
        MyPkTeamFragment fragment = new MyPkTeamFragment();
        fragment.setArguments(bundle);
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(fragment);
        titles.add("我的战队");
        // No tab bar is tied to this pager and no offscreen limit is set; with a single page,
        // index 0 is the only position.
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
    }

    /** Shows the page at position. */
    public void setIndex(int position) {
        // With one page only position 0 exists. ViewPager clamps a larger position to the last
        // page, so 3 still shows page 0.
        mBinding.viewpager.setCurrentItem(position);
    }
}
