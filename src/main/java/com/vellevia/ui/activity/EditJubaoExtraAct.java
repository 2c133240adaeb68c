/*
 * Lets the user type up to 15 characters with a live "n/15" counter. Text longer than that is cut
 * back as it arrives. On back, the text goes to the caller as the "data" extra with RESULT_OK when
 * it differs from company.
 */
package com.vellevia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

public class EditJubaoExtraAct extends BaseActivity implements TextWatcher{

	@ViewInject(R.id.edit)
	private EditText edit;
	@ViewInject(R.id.tv_number)
	private TextView tvNumber;
	private String company;
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_jubaoextra;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();

		edit.addTextChangedListener(this);
	}
	@Override
	protected void initData() {
		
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
		// A paste that makes 18 characters is cut to the first 15. setText fires onTextChanged
		// again with length 15, which takes the else branch and shows 15/15.
		if (s.length() > 15) {
			CharSequence sequence = s.subSequence(0, 15);
			edit.setText(sequence);
			edit.setSelection(15);
		} else {
			tvNumber.setText(String.valueOf(s.length()) +
					"/15");
		}
	}

	@Override
	public void onBackPressed() {
		String input = edit.getText().toString();
		// When the text equals company, no result is set before the activity closes.
		if (!input.equals(company)) {
			Intent data = new Intent();
			data.putExtra("data", input);
			setResult(Activity.RESULT_OK, data);
		}
		super.onBackPressed();
	}
}
