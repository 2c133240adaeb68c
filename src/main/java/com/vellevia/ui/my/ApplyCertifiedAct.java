/*
 * Offers a choice of certification type; the personal option opens ApplyPersonCertifiedAct with
 * this screen's own extras, and any Authentication event delivered on the main thread closes this
 * screen.
 */
package com.vellevia.ui.my;

import android.view.View;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.request.Authentication;
import com.vellevia.util.IntentUtil;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ApplyCertifiedAct extends BaseActivity {

	public static final int REQUEST_APPLY_COMPANY = 1;

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_apply_certified;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
	}

	@Override
	protected void initData() {

	}

	public void onEventMainThread(Authentication authentication) {
		finish();
	}

	@OnClick({ R.id.lyt_apply_person_certified, R.id.lyt_apply_company_certified })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.lyt_apply_person_certified:
			// The extras are passed on unchanged, so this screen's intent must already carry the
			// Authentication that the personal form reads under "authentication".
			IntentUtil.gotoActivity(this, ApplyPersonCertifiedAct.class, getIntent().getExtras());
			break;
		default:
			break;
		}
	}

}
