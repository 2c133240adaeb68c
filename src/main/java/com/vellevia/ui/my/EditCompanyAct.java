/*
 * Lets the user edit a company name of at most 15 characters, prefilled from the "company" intent
 * extra, while a counter shows the current length out of 15. When the back key is pressed, the
 * text is returned to the caller as "data" with RESULT_OK, but only if it differs from the
 * starting value.
 */
package com.vellevia.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 修改公司
 * 
 */
public class EditCompanyAct extends BaseActivity implements TextWatcher {

	/**
	 * Starting value from the launching intent; onBackPressed compares against it so an unchanged
	 * name sends back no result.
	 */
	private String company;
	@ViewInject(R.id.edit)
	private EditText edit;
	@ViewInject(R.id.tv_number)
	private TextView tvNumber;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_company;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		edit.addTextChangedListener(this);
	}

	@Override
	protected void initData() {
		Bundle ex = super.getIntent().getExtras();
		company = ex.getString("company");
		if (!TextUtils.isEmpty(company)) {
			edit.setText(company);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text over 15 characters is cut to its first 15; setText fires this method again with 15
		// characters, which takes the else branch and shows "15/15", and setSelection puts the
		// cursor back at the end.
		if (s.length() > 15) {
			CharSequence cs = s.subSequence(0, 15);
			edit.setText(cs);
			edit.setSelection(cs.length());
		} else {
			tvNumber.setText(String.valueOf(s.length()) + "/15");
		}
	}

	@Override
	public void onBackPressed() {
		String comp = edit.getText().toString();
		// If no "company" extra was given, company is null, equals returns false, and any text,
		// even empty, is returned.
		if (!comp.equals(company)) {
			Intent intent = new Intent();
			intent.putExtra("data", comp);
			setResult(RESULT_OK, intent);
		}
		// The result is set before calling super, so it is attached when the base back handling
		// finishes the screen.
		super.onBackPressed();
	}

}
