/*
 * Hosts the phone-binding screen. Its behaviour comes from the layout, which receives
 * BindingPersenter and a fresh ResetPwdRequest as binding variables.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBindingPhoneBinding;
import com.vellevia.module.login.bean.net.request.ResetPwdRequest;
import com.vellevia.module.mine.ui.activity.mvp.persenter.BindingPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.BindingPhoneView;

public class BindingPhoneActivity extends BaseActivity implements BindingPhoneView {

    private ActivityBindingPhoneBinding mBinding;
    private BindingPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BindingPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    /**
     * The override has no body, so no separate view lookup happens; views are reached through
     * mBinding.
     */
    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        mBinding.titleView.addLeftDrawableFinish(this);
        // The binding gets whatever mPersenter holds at this point, which is non-null only if
        // getPresenter ran earlier.
        mBinding.setPersenter(mPersenter);
        // The new ResetPwdRequest is exposed to the layout as its request variable.
        mBinding.setRequest(new ResetPwdRequest());


    }
}
