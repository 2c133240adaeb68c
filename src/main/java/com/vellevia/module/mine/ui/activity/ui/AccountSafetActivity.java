/*
 * Hosts the account-and-security screen and hands its binding and a UMShareAPI instance to
 * AccountSafetPersenter, which does the screen's work. The same UMShareAPI receives every activity
 * result, so flows started through it can finish.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityAccountSafetBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.AccountSafetPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.AccountSafetView;
import com.umeng.socialize.UMShareAPI;

/**
 * 账号与安全activity
 */
public class AccountSafetActivity extends BaseActivity implements AccountSafetView {
    private ActivityAccountSafetBinding mBinding;
    private AccountSafetPersenter mPersenter;

    private UMShareAPI mShareAPI;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new AccountSafetPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account_safet;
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
        // The instance is obtained once per activity. onActivityResult relies on this field being
        // set before any result arrives.
        if (mShareAPI == null) {
            mShareAPI = UMShareAPI.get(this);
        }
        // This call requires mPersenter to have been created through getPresenter before doAction
        // runs.
        mPersenter.init(mBinding, mShareAPI);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Umeng SDK after the base class has handled it, with no
        // filtering by request or result code.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
