/*
 * Shows a gold-coin amount passed in the "money" extra and, when the button is tapped, opens
 * BindCradAct for a result, forwarding the "communityid" extra. The back image simply finishes the
 * activity.
 */
package com.vellevia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.ui.activity.groupmanager.BindCradAct;
import com.vellevia.util.IntentUtil;

public class BDActivity extends FragmentActivity {
	private Button button;
	private ImageView back;
	private TextView money;
	int moneys;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weibangding);
		button = (Button) findViewById(R.id.btn_next);
		back = (ImageView) findViewById(R.id.back);
		money = (TextView) findViewById(R.id.dashang_total_tv);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		// Both values are read with getInt, so a missing key gives 0; getExtras() must be
		// non-null.
		Bundle bundle = getIntent().getExtras();
		moneys = bundle.getInt("money");
		mCommunityid = bundle.getInt("communityid");

		money.setText(moneys + "金币");

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				// BindCradAct is started with request code 11 and a fresh bundle holding only
				// communityid.
				IntentUtil.gotoActivityForResult(BDActivity.this, BindCradAct.class, 11, bundle);
			}
		});
	}

	private int mCommunityid;

}
