/*
 * Edits the header text of an Authentication object passed in the "authentication" extra, with a
 * 50-character limit and a live counter. Instead of returning an activity result, pressing back
 * updates that object's header and posts the object on the default EventBus, but only if the text
 * changed.
 */
package com.vellevia.ui.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.request.Authentication;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

/**
 * 编辑独立标签
 */
public class EditCertifiedAct extends BaseActivity implements TextWatcher {

	@ViewInject(R.id.edit)
	private EditText edit;

	@ViewInject(R.id.tv_number)
	private TextView tvNumber;

	/**
	 * Object read from the intent extras. Its header is the baseline for detecting changes, and it
	 * is overwritten before being posted.
	 */
	private Authentication authentication;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_certified;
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
		// Both the extras bundle and the "authentication" entry must be present, or this line
		// throws.
		authentication = (Authentication) getIntent().getExtras().getSerializable("authentication");
		if (!TextUtils.isEmpty(authentication.header)) {
			edit.setText(authentication.header);
			edit.setSelection(authentication.header.length());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// When input exceeds 50 characters, setText makes this method run again with the cut text,
		// and that inner call updates the counter to "50/50".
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
		String header = edit.getText().toString();
		// A null header never equals the field text, so even an empty field counts as a change and
		// is posted.
		if (!header.equals(authentication.header)) {
			authentication.header = header;
			EventBus.getDefault().post(authentication);
		}
		super.onBackPressed();
	}
}
