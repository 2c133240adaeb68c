/*
 * Lets the user edit one level name of at most 15 characters and hands it back to the screen that
 * opened it. initData reads the levelname and index extras and pre-fills the field. The text
 * watcher trims over-long input and updates the counter. onBackPressed returns the text with the
 * same index only when it differs from the name passed in.
 */
package com.vellevia.ui.activity.groupsetting;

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

public class EditLevelName extends BaseActivity implements TextWatcher{

	@ViewInject(R.id.edit)
	private EditText edit;
	@ViewInject(R.id.tv_number)
	private TextView tvNumber;
	private String levelname;
	private int index;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_edit_levle_name;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		edit.addTextChangedListener(this);
	}

	@Override
	protected void initData() {
		Bundle extras = getIntent().getExtras();
		levelname = extras.getString("levelname");
		index = extras.getInt("index");
		
		if(!TextUtils.isEmpty(levelname)){
			edit.setText(levelname);
		}
		
	}

	@Override
	public void afterTextChanged(Editable s) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Pasting 20 characters keeps the first 15. The setText call fires this callback again
		// with 15 characters, so the else branch then shows 15/15, and setSelection(15) keeps the
		// cursor at the end.
		if(s.length() > 15){
			CharSequence subSequence = s.subSequence(0, 15);
			edit.setText(subSequence);
			edit.setSelection(15);
		}else{
			tvNumber.setText(s.length() + "/15");
		}
	}

	@Override
	public void onBackPressed() {
		String editstr = edit.getText().toString();
		// only return a result when the name was changed
		if(!editstr.equals(levelname)){
			Intent data = new Intent();
			data.putExtra("data", editstr);
			data.putExtra("index", index);
			// The index goes back unchanged so the caller can find the row. An unchanged name sets
			// no result, so the caller receives the default cancelled result.
			setResult(RESULT_OK,data);
		}
		super.onBackPressed();
	}
}
