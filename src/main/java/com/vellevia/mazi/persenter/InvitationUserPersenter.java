/*
 * init builds a two-page tabbed pager on the activity's binding. One Bundle collects the session
 * id, room bean, team detail bean and type, and each fragment gets its own copy of it. A
 * FragmentAdapter then pairs the fragments with their titles, and the tab bar is tied to the
 * pager. The lifecycle hooks are empty.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityInvitationUserBinding;
import com.vellevia.mazi.activity.InvitationUserActivity;
import com.vellevia.mazi.fragment.AttentionUserFragment;
import com.vellevia.mazi.fragment.OnlineUserFragment;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.view.InvitationUserView;
import com.vellevia.module.home.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Inviting users to a writing room (type 0) or a PK team (type 1): the followed users and the
 * online users, one tab each; both pages get the room or team they invite to.
 */
public class InvitationUserPersenter extends BasePresenter<InvitationUserView> {

    public InvitationUserPersenter(InvitationUserView view) {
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

    public void init(InvitationUserActivity activity, ActivityInvitationUserBinding mBinding, FragmentManager fm,
                     String sessionId, RoomCreateResultBean.RoomBean roomBean, int type,
                     CombatteamCreateResultBean.DetailBean detailBean) {
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putSerializable("roomBean", roomBean);
        // Both beans are put in whatever the type, so either one may be null in the arguments.
        bundle.putSerializable("detailBean", detailBean);
        bundle.putInt("type", type);
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        AttentionUserFragment attention = new AttentionUserFragment();
        // Each page gets a separate copy, so changing one page's arguments does not alter the
        // other's.
        attention.setArguments(new Bundle(bundle));
        fragments.add(attention);
        // titles is kept in the same order as fragments: index 0 is the followed-users page and
        // index 1 is the online page.
        titles.add("关注");
        OnlineUserFragment online = new OnlineUserFragment();
        online.setArguments(new Bundle(bundle));
        fragments.add(online);
        titles.add("在线");
        mBinding.viewpager.setAdapter(new FragmentAdapter(fm, fragments, titles));
        // A limit of 2, equal to the page count, keeps both pages alive while swiping instead of
        // tearing one down.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tab layout can build its tabs from the adapter's page
        // titles.
        mBinding.tab.setupWithViewPager(mBinding.viewpager);
    }
}
