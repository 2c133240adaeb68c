/*
 * Hosts the bank-binding screen. The presenter first loads data into the binding, then the layout
 * receives the presenter and an empty WithInfo as variables for its views to bind to.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBingBankBinding;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.persenter.BindingBankPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.BindingBankView;

public class BindingBankActivity extends BaseActivity implements BindingBankView {
    private ActivityBingBankBinding mBinding;
    private BindingBankPersenter mPersenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BindingBankPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bing_bank;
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
        mBinding.titleView.addLeftDrawableFinish(this);
        // initData runs before the binding variables are set, so it works on the binding alone.
        mPersenter.initData(mBinding);
        mBinding.setPersenter(mPersenter);
        // A new WithInfo is created every time doAction runs, so values held by an earlier one are
        // not carried over.
        mBinding.setWithInfo(new WithInfo());
    }
}
