/*
 * Shows an AlertDialog with a custom layout: its cancel button dismisses the dialog, and the
 * caller supplies the join button's action.
 */
package com.vellevia.neweasemob.mycustom;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;

public class UnJoinCommunityDialog extends AlertDialog{
	
	private TextView btn_join;

	public UnJoinCommunityDialog(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unjoin_community_dialog);
		
		btn_join = (TextView) findViewById(R.id.btn_unjoindialog_join);
		TextView btn_cancel = (TextView) findViewById(R.id.btn_unjoindialog_cancel);
		
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UnJoinCommunityDialog.this.dismiss();
			}
		});
	}
	
	public void setJoinClick(View.OnClickListener onClickListener){
		// btn_join is only looked up in onCreate, so call this after the dialog has been shown;
		// before that it is null and this call throws NullPointerException.
		this.btn_join.setOnClickListener(onClickListener);
	}

}
