/*
 * Hosts a CommunitysFragment inside this activity's layout. The presenter is created for the base
 * class, but doAction only places the fragment.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommunityNewBinding;
import com.vellevia.module.communitys.ui.fragment.CommunitysFragment;
import com.vellevia.module.mine.ui.activity.mvp.persenter.CommunityNewPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.CommunityNewView;

public class CommunityNewActivity extends BaseActivity implements CommunityNewView {
    private ActivityCommunityNewBinding mBinding;
    private CommunityNewPersenter mPersenter;
    private CommunitysFragment mCommunitysFragment;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new CommunityNewPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_new;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // A new fragment instance is made each time doAction runs, and the field points at the
        // newest one.
        mCommunitysFragment = CommunitysFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the ll_friend container before adding this one,
        // so repeated calls do not stack fragments.
        fragmentTransaction.replace(R.id.ll_friend, mCommunitysFragment);
        // commit schedules the transaction instead of running it immediately, so the fragment's
        // views are not ready when doAction returns.
        fragmentTransaction.commit();
    }
}
