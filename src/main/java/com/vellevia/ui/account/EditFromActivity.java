/*
 * Shows a province/city picker and, on save, returns both values under the "province" and "city"
 * extras with RESULT_OK, while cancel and back just close with the same transition. It reads
 * nothing from the launching intent, so the picker opens at its own default.
 */
package com.vellevia.ui.account;

import android.content.Intent;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import info.smemo.android.widget.CityPicker;

/**
 * @ClassName: EditFromActivity
 * @Description: 编辑所在地弹出框
 * 
 */
public class EditFromActivity extends BaseActivity {
	@ViewInject(R.id.birthday_date)
	private CityPicker datePicker;

	public static final String DATE_FORMAT = "yyyy-MM-dd";

	public static final int RESPONSE_EDIT_BIRTHDAY = 2001;

	@OnClick({R.id.btn_birthday_save, R.id.btn_birthday_cancle})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_birthday_save:
			Intent intent = new Intent();
			intent.putExtra("province", datePicker.getProvince());
			// Taking the substring from 0 to the full length yields the whole city string.
			intent.putExtra("city", datePicker.getCity().substring(0,
					datePicker.getCity().length()));
			setResult(RESULT_OK, intent);
			onBackPressed();
			break;
		case R.id.btn_birthday_cancle:
			onBackPressed();
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Every way out, save included, runs through here so the base_in/base_out animation always
		// plays.
		overridePendingTransition(R.anim.base_in, R.anim.base_out);
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_from;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {

	}
}
