/*
 * Screen that reads a community id and name from its launch extras and hands them, with its data
 * binding, to ActivityShowPresenter, which fills the view. The presenter and binding are built
 * lazily on first request and then reused. doAction dereferences mBinding and mPresenter and
 * passes the extras fields, so it depends on initDatabinding, getPresenter and getExtras having
 * run before it.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityShowBinding;
import com.vellevia.module.communitys.mvp.presenter.ActivityShowPresenter;
import com.vellevia.module.communitys.mvp.view.ActivityShowView;

/**
 * 活动动态
 */
public class ActivityShow extends BaseActivity implements ActivityShowView {
    protected ActivityShowPresenter mPresenter;
    protected String communityname;
    protected ActivityShowBinding mBinding;
    protected String communityid;


    @Override
    public BasePresenter getPresenter() {
        // The first call creates the presenter and later calls return the same instance, which is
        // the one doAction uses.
        return mPresenter == null ? mPresenter = new ActivityShowPresenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_show;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Bundle.getString gives null for an absent key, and doAction then passes that null to the
        // presenter.
        communityname = extras.getString("communityname");
        communityid = extras.getString("communityid");

    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initView(mBinding,communityid,communityname);
    }
}
