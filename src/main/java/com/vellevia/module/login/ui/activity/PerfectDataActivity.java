/*
 * Profile completion screen. getExtras captures three values, a type string plus ThreeRequestBean
 * and LoginRequestBean objects, and doAction hands them to the presenter together with the
 * binding. The loading hooks show or dismiss the base class's loadingDialog while the presenter
 * submits.
 */
package com.vellevia.module.login.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPerfectDataBinding;
import com.vellevia.module.login.mvp.model.LoginRequestBean;
import com.vellevia.module.login.mvp.model.ThreeRequestBean;
import com.vellevia.module.login.mvp.presenter.PerfectDataPersenter;
import com.vellevia.module.login.mvp.view.PerfectDataView;

/**
 * 填写资料
 */
public class PerfectDataActivity extends BaseActivity implements PerfectDataView {

	private ActivityPerfectDataBinding mBinding;

	private PerfectDataPersenter mPresenter;

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null) {
			mPresenter = new PerfectDataPersenter(this);
		}
		return mPresenter;
	}

	private String type;
	private ThreeRequestBean threeRequestBean;
	private LoginRequestBean loginRequestBean;

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_perfect_data;
	}

	@Override
	protected ViewDataBinding initDatabinding() {
		if (mBinding == null) {
			this.mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
		}
		return mBinding;
	}

	@Override
	protected void doAction() {
		// Passes the values stored by getExtras as they are. Any extra the caller left out arrives
		// as null.
		mPresenter.init(mBinding, type, threeRequestBean, loginRequestBean);
	}

	@Override
	protected void getExtras(Bundle extras) {
		// The base implementation runs first, then this screen's three keys are read.
		super.getExtras(extras);
		type = extras.getString("type");
		// Each cast expects the caller to have stored that exact bean type under that key.
		threeRequestBean = (ThreeRequestBean) extras.getSerializable("threeRequestBean");
		loginRequestBean = (LoginRequestBean) extras.getSerializable("loginRequestBean");
	}

	@Override public void showLoading() {
		loadingDialog.show("正在提交，请稍后");
	}

	@Override public void hideLoading() {
		loadingDialog.dismiss();
	}
}
