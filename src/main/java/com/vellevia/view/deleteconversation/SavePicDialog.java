/*
 * Shows a confirm dialog on the two-button layout, retitled for saving a picture: cancel dismisses
 * it, and the save button runs whatever listener the caller passes to savePicOnClickListener.
 */
package com.vellevia.view.deleteconversation;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;

/**
 * Asks whether to save the picture that was long-pressed; set the save action after show().
 */
public class SavePicDialog extends AlertDialog {

    /**
     * Null until onCreate runs, which the dialog does when first shown, so savePicOnClickListener
     * works only after show().
     */
    private TextView btn_save;

    public SavePicDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same two-button layout as DeleteConversationDialog, with its texts set here.
        setContentView(R.layout.unjoin_community_dialog);
        TextView title1 = (TextView) findViewById(R.id.unjoin_dialog_tv1);
        TextView title2 = (TextView) findViewById(R.id.unjoin_dialog_tv2);
        title1.setText("提醒");
        title2.setText("是否保存图片到手机");
        btn_save = (TextView) findViewById(R.id.btn_unjoindialog_join);
        btn_save.setText("保存");
        TextView btn_cancel = (TextView) findViewById(R.id.btn_unjoindialog_cancel);
        btn_cancel.setText("取消");
        // Only cancel gets a listener here; the save button has none of its own, so without
        // savePicOnClickListener a tap on it does nothing and the dialog stays open.
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void savePicOnClickListener(View.OnClickListener onClickListener) {
        btn_save.setOnClickListener(onClickListener);
    }
}
