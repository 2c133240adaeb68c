/*
 * Login screen with four launchAct overloads, for an Activity or a Fragment and with or without a
 * result request. doAction first checks the LoginResponse saved in SPUtil: if it has both a token
 * and a user id, it opens HomeActivity and finishes; otherwise it wires up the login form. The
 * presenter is built around a UMShareAPI instance, and onActivityResult feeds that instance so
 * third-party sign-in can complete. A static reference to the live instance lets finishAct close
 * the screen from elsewhere.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.Toolbar;
import com.vellevia.databinding.ActivityLoginBinding;
import com.vellevia.module.login.bean.net.request.LoginRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.presenter.LoginPresenter;
import com.vellevia.module.login.mvp.view.LoginView;
import com.vellevia.ui.activity.HomeActivity;
import com.umeng.socialize.UMShareAPI;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * 登录
     *
     * @param mActivity
     */
    public static void launchAct(Activity mActivity) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 登录
     *
     * @param mFragment
     */
    public static void launchAct(Fragment mFragment) {
        Intent intent = new Intent(mFragment.getActivity(), LoginActivity.class);
        // Starting through the fragment rather than its activity keeps the fragment as the owner
        // of the call.
        mFragment.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving, a LoginResponse holding only a fixed user id is saved under the same
        // class-name key that doAction reads. The back icon does the same thing.
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setUserid("100044365");
        SPUtil.put(loginResponse,loginResponse.getClass().getName());
    }

    /**
     * 登录
     *
     * @param mActivity
     * @param response  界面回调标示
     */
    public static void launchAct(Activity mActivity, int response) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivityForResult(intent, response);
    }

    /**
     * 登录
     *
     * @param mFragment
     * @param response  界面回调标示
     */
    public static void launchAct(Fragment mFragment, int response) {
        Intent intent = new Intent(mFragment.getActivity(), LoginActivity.class);
        // Because this starts through the fragment, the result is delivered to that fragment's
        // onActivityResult under the given code.
        mFragment.startActivityForResult(intent, response);
    }

    protected ActivityLoginBinding mBinding;

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            this.mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    protected LoginPresenter mPresenter;

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getNewActionbarIconSize() {
        return 0;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    public BasePresenter getPresenter() {
        if (mShareAPI == null) {
            mShareAPI = UMShareAPI.get(this);
        }
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this, mShareAPI);
        }
        return mPresenter;
    }

    @Override
    protected void getExtras(Bundle extras) {

    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // This sets the static handle that finishAct uses. onDestroy clears it.
        mLoginActivity = this;
    }

    @Override
    protected void doAction() {
        ActivityCollector.removeActivity(this);
        // Reads the stored login under the fully qualified class name of LoginResponse as the key.
        // Both the token and the user id must be non-empty to skip the form.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        if(!TextUtils.isEmpty(loginResponse.getToken()) && !TextUtils.isEmpty(loginResponse.getUserid())&& !loginResponse.getToken().equals("")){
            HomeActivity.start(this);
            finish();
        }
        else {
            // This is the form path. It binds the presenter created in getPresenter, so
            // getPresenter must already have run.
            mBinding.setPresenter(mPresenter);
            mBinding.setLoginView(this);
            mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back icon stores the same fixed-id response as onBackPressed, then
                    // finishes without calling onBackPressed.
                    LoginResponse loginResponse = new LoginResponse();
                    loginResponse.setUserid("100044365");
                    SPUtil.put(loginResponse,loginResponse.getClass().getName());
                    finish();
                }
            });
            // A fresh LoginRequest is bound each time, so the input fields start empty.
            mBinding.setLogin(new LoginRequest());
            mPresenter.initView(mBinding);
        }
    }

    protected static LoginActivity mLoginActivity;
    private UMShareAPI mShareAPI;

    @Override
    protected void registerListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng SDK so that a pending third-party authorization can
        // finish.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The handle is cleared before super.onDestroy so that finishAct never reaches a destroyed
        // instance.
        mLoginActivity = null;
        super.onDestroy();
    }

    /**
     * Does nothing when no login screen is alive or when it is already finishing.
     */
    public static void finishAct() {
        if (mLoginActivity != null && !mLoginActivity.isFinishing()) {
            mLoginActivity.finish();
        }
    }
}
