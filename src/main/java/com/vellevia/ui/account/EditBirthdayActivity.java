/*
 * Shows a date picker prefilled from the caller's "birthday" extra and, on save, returns the
 * chosen date as a yyyy-MM-dd string under the same key. It uses result code
 * RESPONSE_EDIT_BIRTHDAY instead of RESULT_OK, so callers must match on that code.
 */
package com.vellevia.ui.account;

import android.content.Intent;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import info.smemo.android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @ClassName: EditBirthdayActivity
 * @Description: 编辑出生年月弹出框
 * 
 */
public class EditBirthdayActivity extends BaseActivity {
	@ViewInject(R.id.birthday_date)
	private DatePicker datePicker;

	public static final String DATE_FORMAT = "yyyy-MM-dd";

	public static final int RESPONSE_EDIT_BIRTHDAY = 2001;

	@OnClick({R.id.btn_birthday_save, R.id.btn_birthday_cancle})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_birthday_save:
			Intent intent = new Intent();
			intent.putExtra("birthday", datePicker.getFormatTime(DATE_FORMAT));
			setResult(RESPONSE_EDIT_BIRTHDAY, intent);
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
		// Plays the base_in/base_out transition for save, cancel and the system back key, since
		// each of these paths ends here.
		overridePendingTransition(R.anim.base_in, R.anim.base_out);
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_birthday;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {
		Intent intent = getIntent();
		String birthday = intent.getStringExtra("birthday");
		SimpleDateFormat fmt = new SimpleDateFormat(DATE_FORMAT);
		try {
			// A null or badly formatted extra makes parse throw, so the picker falls back to the
			// fixed default below.
			Date date = fmt.parse(birthday);
			datePicker.setDate(date);
		} catch (Exception e) {
			datePicker.setTime(1990, 1, 1);
			e.printStackTrace();
		}
	}
}
