/*
 * Lets the user pick a birthday and sends it back as a yyyy-MM-dd string. onCreate seeds the
 * picker from the "birthday" extra, and the save button returns the picker's date under that same
 * key. Both buttons leave through onBackPressed, which adds the base_in/base_out transition.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.vellevia.R;

import info.smemo.android.widget.MDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 编辑生日
 */
public class EditBirthdayActivity extends Activity {
	/**
	 * This is sent back as the result code, not a request code, and FillInfoActivity switches on
	 * the result code to recognise it.
	 */
	public static final int RESPONSE_EDIT_BIRTHDAY = 2001;
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	private MDatePicker datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_edit_birthday);

		datePicker = (MDatePicker) findViewById(R.id.birthday_date);
		String birthday = getIntent().getStringExtra("birthday");
		// A missing extra or text that does not match DATE_FORMAT throws inside this block, so the
		// picker falls back to the fixed date set in the catch.
		try {
			SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
			Date date = format.parse(birthday);
			datePicker.setDate(date);
		} catch (Exception e) {
			datePicker.setTime(1990, 1, 1);
			e.printStackTrace();

		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_birthday_save:
				Intent intent = new Intent();
				// The date is formatted with the same DATE_FORMAT used for parsing, so the caller
				// gets back text this screen can read again.
				intent.putExtra("birthday", datePicker.getFormatTime(DATE_FORMAT));
				setResult(RESPONSE_EDIT_BIRTHDAY, intent);
			// The save case has no break, so after setting the result it falls into this branch
			// and closes the screen too.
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
		overridePendingTransition(R.anim.base_in, R.anim.base_out);
	}
}
