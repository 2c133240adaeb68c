/*
 * Editor for one level name, limited to 7 characters, with a live counter such as 3/7. The name
 * and its index arrive in the extras. On back, the text is returned with the same index only when
 * it differs from the original, so the caller can tell which entry changed.
 */
package com.vellevia.module.communitys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.prirara.entertainment.activity.BaseActivity;

public class EditLevelName extends BaseActivity implements TextWatcher {
    private EditText edit;
    private TextView tvNumber;
    private String levelname;
    /**
     * Echoed back unchanged in the result so the caller knows which entry was edited.
     */
    private int index;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_edit_levle_name;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        edit = (EditText) findViewById(R.id.edit);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        edit.addTextChangedListener(this);

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        levelname = bundle.getString("levelname");
        // getInt gives 0 when the extra is absent.
        index = bundle.getInt("index");
        if (!TextUtils.isEmpty(levelname)) {
            // setText fires onTextChanged, which fills the counter; when levelname is empty the
            // counter keeps the layout's text.
            edit.setText(levelname);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A 9-character paste is cut to its first 7 characters; the setText re-enters this method
        // with length 7, which sets the counter to 7/7, and the cursor is moved to the end.
        if (s.length() > 7) {
            CharSequence sequence = s.subSequence(0, 7);
            edit.setText(sequence);
            edit.setSelection(7);
        } else {
            tvNumber.setText(s.length() + "/7");
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        String input = edit.getText().toString();
        // If levelname was null, input never equals it, so a result is always set; an unchanged
        // name sets no result, and the caller gets the default canceled result.
        if (!input.equals(levelname)) {
            Intent data = new Intent();
            data.putExtra("data", input);
            data.putExtra("index", index);
            setResult(RESULT_OK,data);
        }
        // The result is set before super.onBackPressed finishes the activity, so it is the one
        // delivered.
        super.onBackPressed();

    }

}
