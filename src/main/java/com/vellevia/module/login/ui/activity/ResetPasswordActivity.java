/*
 * Password reset screen. doAction connects the title's back action and binds the presenter and a
 * new ResetPwdRequest to the layout. The bound request is where the form's input is gathered.
 */
package com.vellevia.module.login.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityResetPasswordBinding;
import com.vellevia.module.login.bean.net.request.ResetPwdRequest;
import com.vellevia.module.login.mvp.presenter.ResetPasswordPresenter;
import com.vellevia.module.login.mvp.view.ResetPasswordView;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    protected ActivityResetPasswordBinding mBinding;

    protected ResetPasswordPresenter mPresenter;


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ResetPasswordPresenter(this);
        }
        return mPresenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflates and sets the content view via data binding only on the first call, then returns
        // the same binding.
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
        mBinding.setPresenter(mPresenter);

        // A fresh ResetPwdRequest is bound, so the form starts empty every time doAction runs.
        mBinding.setRequest(new ResetPwdRequest());
    }


}
