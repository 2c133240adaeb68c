/*
 * Builds a confirm-or-cancel prompt for deleting a conversation from the unjoin-community layout,
 * overwriting its title and button texts. Cancel always dismisses; the confirm action comes from
 * setJoinClick.
 */
package com.vellevia.view.deleteconversation;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;

/**
 * 删除会话弹出dialog
 *
 */
public class DeleteConversationDialog extends AlertDialog {

    private TextView btn_join;

    public DeleteConversationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout belongs to the unjoin-community dialog, so each text set below replaces that
        // dialog's wording.
        setContentView(R.layout.unjoin_community_dialog);
        TextView title1 = (TextView) findViewById(R.id.unjoin_dialog_tv1);
        TextView title2 = (TextView) findViewById(R.id.unjoin_dialog_tv2);
        title1.setText("提醒");
        title2.setText("是否删除该会话");
        btn_join = (TextView) findViewById(R.id.btn_unjoindialog_join);
        btn_join.setText("确定");
        TextView btn_cancel = (TextView) findViewById(R.id.btn_unjoindialog_cancel);
        btn_cancel.setText("取消");
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * btn_join is assigned only in onCreate, so call this after show(); the passed listener also
     * decides whether the dialog closes.
     */
    public void setJoinClick(View.OnClickListener onClickListener) {
        btn_join.setOnClickListener(onClickListener);
    }

}
