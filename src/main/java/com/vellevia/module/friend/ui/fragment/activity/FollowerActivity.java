/*
 * Shows the followers screen. The base activity gets the layout, binding and presenter from the
 * hooks below, and doAction passes the binding to the presenter to build the list.
 */
package com.vellevia.module.friend.ui.fragment.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFollowersBinding;
import com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FollowerPersenter;
import com.vellevia.module.friend.ui.fragment.activity.mvp.view.FollowerView;

/**
 * “关注“
 */
public class FollowerActivity extends BaseActivity implements FollowerView {

    private FollowerPersenter mPersenter;
    private ActivityFollowersBinding mBinding;
    @Override
    public BasePresenter getPresenter() {
        // Created once and reused; doAction reads this field, so this must have run before then.
        mPersenter=mPersenter==null?new FollowerPersenter(this):mPersenter;
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_followers;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // setContentView both inflates the layout and installs it as the activity's content, so it
        // is done only once.
        mBinding=mBinding==null?DataBindingUtil.setContentView(this, getLayoutResID()):mBinding;
        return  mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.initRecyclerView(this,mBinding);
    }
}
