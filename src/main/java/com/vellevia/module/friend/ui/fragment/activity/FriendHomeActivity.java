/*
 * Hosts a FriendFragment. The boolean extra read in getExtras is forwarded as the fragment's
 * argument, and doAction places the fragment into the layout's container.
 */
package com.vellevia.module.friend.ui.fragment.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.friend.ui.fragment.FriendFragment;

public class FriendHomeActivity extends BaseActivity {
    private FriendFragment mFriendFragment;
   private boolean  flag;
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.factivity_friend_home;
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Read under the key "friend" but passed on under "flag", the key FriendFragment.getExtras
        // reads; an absent key gives false.
        flag=extras.getBoolean("friend");
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }


    @Override
    protected void doAction() {
        Bundle bundle=new Bundle();
        bundle.putBoolean("flag",flag);
        mFriendFragment=FriendFragment.newInstance(bundle);
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // replace removes any fragment already in that container, so re-running doAction swaps in
        // a fresh instance rather than stacking them.
        fragmentTransaction.replace(R.id.ll_friend,mFriendFragment);
        fragmentTransaction.commit();
    }
}
