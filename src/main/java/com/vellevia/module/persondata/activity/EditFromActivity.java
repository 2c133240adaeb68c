/*
 * Dialog-style screen for picking a province and a city with a CityPicker. Cancel simply closes
 * it. Save returns both names as province and city extras with RESULT_OK. Both buttons close
 * through onBackPressed, so both play the base_in/base_out transition.
 */
package com.vellevia.module.persondata.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.vellevia.R;
import com.vellevia.util.citypicker.CityPicker;

public class EditFromActivity extends Activity implements View.OnClickListener {

    private CityPicker datePicker;
    private Button cancel, confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_edit_from);
        datePicker = (CityPicker) findViewById(R.id.birthday_date);
        cancel = (Button) findViewById(R.id.btn_birthday_cancle);
        confirm = (Button) findViewById(R.id.btn_birthday_save);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.base_in, R.anim.base_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_birthday_cancle:
                onBackPressed();
                break;
            case R.id.btn_birthday_save:
                Intent data = new Intent();
                data.putExtra("province", datePicker.getProvince());
                data.putExtra("city", datePicker.getCity().substring(0, datePicker.getCity().length()));
                // setResult comes before onBackPressed so that the result is attached before the
                // activity finishes.
                setResult(RESULT_OK, data);
                onBackPressed();
                break;
        }
    }
}
