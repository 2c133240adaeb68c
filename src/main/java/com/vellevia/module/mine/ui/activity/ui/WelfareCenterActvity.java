/*
 * Hosts the welfare centre screen. The presenter receives the activity, its binding and the
 * support fragment manager so it can build the page and its fragments. Every activity result is
 * forwarded to both the activity's UMShareAPI instance and the application-wide MainApp.mShareAPI,
 * so share or login flows started from this screen get their callbacks.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityWelfareCenterBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.WelfareCenterPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.WelfareCenterView;
import com.umeng.socialize.UMShareAPI;

public class WelfareCenterActvity extends BaseActivity implements WelfareCenterView {

    private WelfareCenterPersenter mPersenter;
    private ActivityWelfareCenterBinding mBinding;


    @Override
    public BasePresenter getPresenter() {
        return mPersenter == null ? (mPersenter = new WelfareCenterPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_welfare_center;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void doAction() {

        // The presenter must already exist from getPresenter, and the binding from
        // initDatabinding, before this call.
        mPersenter.init(this, mBinding, getSupportFragmentManager());

    }

    /**
     * Both share API objects receive the same request code, result code and data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
