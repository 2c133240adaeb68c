/*
 * Lets the user edit a signature of at most 50 characters, starting from the "data" extra. The
 * TextWatcher keeps the counter label up to date and cuts longer input back to 50 characters.
 * Pressing back returns the text under "data" with RESULT_OK only when it differs from the
 * starting value.
 */
package com.vellevia.ui.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 编辑签名页面
 */
public class EditAutographAct extends BaseActivity implements TextWatcher {

	@ViewInject(R.id.edit)
	private EditText edit;

	@ViewInject(R.id.tv_number)
	private TextView tvNumber;

	private String inData;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_autograph;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();

		edit.addTextChangedListener(this);

		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					closeHideSoftInput();
				}
				return false;
			}
		});
	}

	@Override
	protected void initData() {
		// getExtras() must not be null, so callers have to pass an extras bundle. A missing or
		// empty "data" leaves the field blank.
		inData = getIntent().getExtras().getString("data");
		if (!TextUtils.isEmpty(inData)) {
			edit.setText(inData);
			edit.setSelection(inData.length());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// setText makes this method run again with the cut text, and that inner call sets the
		// counter to "50/50". Pasting 55 characters keeps the first 50.
		if (s.length() > 50) {
			CharSequence newCharSequence = s.subSequence(0, 50);
			edit.setText(newCharSequence);
			edit.setSelection(50);
		} else {
			tvNumber.setText(new StringBuilder().append(s.length()).append("/50").toString());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onBackPressed() {
		String data = edit.getText().toString();
		// When inData is null, even an empty field differs from it, so a result is still set.
		if (!data.equals(inData)) {
			Intent intent = new Intent();
			intent.putExtra("data", data);
			setResult(RESULT_OK, intent);
		}
		super.onBackPressed();
	}

}
