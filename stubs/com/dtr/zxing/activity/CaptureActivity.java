// Stand-in for the zxing module's com.dtr.zxing.activity.CaptureActivity. The camera scanner is a device and is
// not rebuilt: this screen takes the code's text typed or pasted in and returns it as the "result" extra, as the
// scanner does with a decoded code.
package com.dtr.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText text = new EditText(this);
        text.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("result", text.getText().toString()));
            finish();
        });
        root.addView(text);
        root.addView(ok);
        setContentView(root);
    }
}
