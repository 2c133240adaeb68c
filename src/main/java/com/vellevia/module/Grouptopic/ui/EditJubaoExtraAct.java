/*
 * Free-text editor limited to 50 characters that shows a live count and, on back, returns the text
 * to the caller as the data extra.
 */
package com.vellevia.module.Grouptopic.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.prirara.entertainment.activity.BaseActivity;

public class EditJubaoExtraAct extends BaseActivity implements TextWatcher
{

    private EditText edit;
    private TextView tvNumber;
    private String company;

    @Override
    protected int setContentViewResId()
    {
        return R.layout.activity_edit_jubaoextra;
    }

    @Override
    protected void initView()
    {
        addLeftReturnMenu();
        edit = (EditText) findViewById(R.id.edit);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        edit.addTextChangedListener(this);
        // The filter caps typed input at 50 characters.
        edit.setFilters(new InputFilter[]
                { new InputFilter.LengthFilter(50)});

    }

    @Override
    protected void initData()
    {

    }

    @Override
    public void onBackPressed()
    {
        String str = edit.getText().toString();
        // String.equals returns false for a null company, so in that case the text is always sent
        // back with RESULT_OK; the result must be set before super.onBackPressed finishes the
        // activity.
        if (!str.equals(company))
        {
            Intent mIntent = new Intent();
            mIntent.putExtra("data", str);
            setResult(RESULT_OK, mIntent);
        }
        super.onBackPressed();

    }
    @Override
    public void afterTextChanged(Editable s)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count)
    {
        if (s.length() > 50)
        {
            s = s.subSequence(0, 49);
            edit.setText(" " + s);
            edit.setSelection(50);
        } else {
            // Shows the length as a count; for example, 12 characters show as 12/50.
            tvNumber.setText(s.length() + "/50");
        }


    }
}
