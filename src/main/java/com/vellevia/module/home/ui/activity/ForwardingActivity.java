/*
 * Hosts the activity_forwar_ding layout through data binding and hands out a lazily created
 * ForwardingPersenter; doAction is empty, so the screen adds no behaviour of its own.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityForwarDingBinding;
import com.vellevia.module.home.mvp.presenter.ForwardingPersenter;
import com.vellevia.module.home.mvp.view.ForwardingView;

/**
 * 转发
 */
public class ForwardingActivity extends BaseActivity implements ForwardingView {

    private ActivityForwarDingBinding mBinding;
    private ForwardingPersenter mPersenter;

    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new ForwardingPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_forwar_ding;
    }

    /**
     * setContentView runs only while mBinding is null, so repeated calls reuse the first binding
     * instead of inflating the layout again.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
    }
}
