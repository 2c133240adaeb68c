/*
 * Hosts a login screen whose presenter drives the whole flow. doAction hands the presenter the
 * binding and a UMShareAPI instance, and onActivityResult forwards results to that instance. The
 * footer opens UserProtocolActivity, and the loading hooks show or dismiss the base class's
 * loadingDialog with a submitting message.
 */
package com.vellevia.module.login.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityLoginNewBinding;
import com.vellevia.module.login.mvp.presenter.LoginNewPersenter;
import com.vellevia.module.login.mvp.view.LoginNewView;
import com.vellevia.util.IntentUtil;
import com.umeng.socialize.UMShareAPI;

/**
 * 登录
 */
public class LoginNewActivity extends BaseActivity implements LoginNewView {

	public ActivityLoginNewBinding mBinding;

	private LoginNewPersenter mPresenter;

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null) {
			mPresenter = new LoginNewPersenter(this);
		}
		return mPresenter;
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_login_new;
	}

	@Override
	protected ViewDataBinding initDatabinding() {
		if (mBinding == null) {
			this.mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
		}
		return mBinding;
	}

	private UMShareAPI mShareAPI;

	@Override
	protected void doAction() {
		// The share API is created here rather than in getPresenter, so onActivityResult depends
		// on doAction having run first.
		if (mShareAPI == null) {
			mShareAPI = UMShareAPI.get(this);
		}
		mPresenter.init(mBinding, mShareAPI);
		mBinding.llBottom.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The protocol screen receives "type" as "2", the same value that
				// PassWordLoginActivity's footer sends.
				bundle.putString("type","2");
				IntentUtil.gotoActivity(LoginNewActivity.this, UserProtocolActivity.class,bundle);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands third-party sign-in results to the Umeng SDK.
		mShareAPI.onActivityResult(requestCode, resultCode, data);
	}

	@Override public void showLoading() {
		loadingDialog.show("正在提交，请稍后");
	}

	@Override public void hideLoading() {
		loadingDialog.dismiss();
	}
}
