/*
 * Registration entry screen. launchAct starts it with a plain Intent. doAction connects the
 * title's back action and binds the screen itself, the presenter and a new RegisterRequest to the
 * layout, so the form data lives in that request object.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRegisterBinding;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.mvp.presenter.RegisterPresenter;
import com.vellevia.module.login.mvp.view.RegisterView;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements RegisterView {
    /**
     * 注册
     *
     * @param mActivity
     */
    public static void launchAct(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, RegisterActivity.class));
    }

    protected ActivityRegisterBinding mBinding;

    protected RegisterPresenter mPresenter;


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RegisterPresenter(this);
        }
        return mPresenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            this.mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {


    }

    @Override
    protected void doAction() {
        mBinding.titleView.addLeftDrawableFinish(this, false);
        mBinding.setRegisterView(this);
        mBinding.setRegisterPresenter(mPresenter);
        // Each time doAction runs, a new empty RegisterRequest is bound, so earlier input is not
        // carried over.
        mBinding.setRegisterRequest(new RegisterRequest());
    }


}
