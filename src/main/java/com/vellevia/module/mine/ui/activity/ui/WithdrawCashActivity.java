/*
 * Withdrawal screen built on the activity_group_bank layout. getExtras stores the
 * "orangemeloncoin" string. doAction then sets the title bar's back action and passes the binding
 * and that string to the presenter. Finally it binds the presenter and a fresh WithInfo into the
 * layout for its data-binding expressions.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGroupBankBinding;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.persenter.WithdrawCashPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.WithdrawCashView;

public class WithdrawCashActivity extends BaseActivity implements WithdrawCashView {


    private WithdrawCashPersenter mPersenter;
    private ActivityGroupBankBinding mBinding;
    /**
     * String value from the "orangemeloncoin" extra; Bundle.getString gives null when the key is
     * absent, and that null is passed on to the presenter.
     */
    private String orangemeloncoin;


    @Override
    public BasePresenter getPresenter() {
        return mPersenter == null ? (mPersenter = new WithdrawCashPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_group_bank;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void doAction() {
        // The left drawable of the title view finishes this activity.
        mBinding.titleView.addLeftDrawableFinish(this);

        // The presenter receives the binding and the extra before the layout variables below are
        // set.
        mPersenter.initData(mBinding, orangemeloncoin);
        mBinding.setPersenter(mPersenter);
        // A new, empty WithInfo is bound each time doAction runs.
        mBinding.setWithInfo(new WithInfo());
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        orangemeloncoin = extras.getString("orangemeloncoin");
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
