/*
 * Shows the first entry of a user's present-record list for one community. onCreate reads the
 * community id from the intent extras, then initview binds the views, wires the next, back and
 * record links, and requests page one. The success callback parses the JSON into TXJL and fills
 * the three text views from the first entry only: account name with card tail, amount, and time.
 * An empty list leaves the views untouched. The record link opens TxjActivity with the same
 * community id.
 */
package com.vellevia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.TXadapter;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.TXJL;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;

import info.smemo.android.widget.ListViewForScrollView;

public class TXActivivty extends FragmentActivity {

	private TextView t1;

	private TextView t2;

	private TextView t3;

	private Button btn;
	private TextView jilu;
	private ImageView back;
	private ListViewForScrollView listview;
	
	TXJL txjl;
	/**
	 * Community id from the intent; it is sent with the query and forwarded to TxjActivity.
	 */
	int mCommunityid;
	Gson gson;
	TXadapter tXadapter;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tixianchuli);
		mCommunityid=getIntent().getExtras().getInt("communityid");
		initview();
	}

	private void initview() {
		btn = (Button) findViewById(R.id.btn_next);
		t1 = (TextView) findViewById(R.id.t1);
		t2 = (TextView) findViewById(R.id.t2);
		t3 = (TextView) findViewById(R.id.t3);
		listview = (ListViewForScrollView) findViewById(R.id.listview);
		jilu = (TextView) findViewById(R.id.jilu);
		back = (ImageView) findViewById(R.id.back);
		// The next button only closes the screen, just like back.
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		jilu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(TXActivivty.this, TxjActivity.class, bundle);
			}
		});
	
		
		
		 requestData_cert();
	}

	
	public void requestData_cert() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication
				.getApplication().get_userId());
		// Only page 1 is requested, and just its first entry is shown.
		param.addQueryStringParameter("pagenum", 1 + "");
		param.addQueryStringParameter("communityid", mCommunityid + "");
		// Debug print of the user id, the digit 1 and the community id joined as text, so user
		// "12" and community 7 print "1217".
		System.out.println(MyApplication
				.getApplication().get_userId() + 1 + mCommunityid);
		MyHttpUtils.get(this,
				"http://api.example/api.php?r=user/selpresentrecord",
				param, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						System.out.println(result);
						 gson = new Gson();
						 txjl = gson.fromJson(result, TXJL.class);
						 // An empty result list returns before any view is changed, keeping the
						 // layout's default texts.
						 if (txjl.getResult().isEmpty()) {
							 return;
						 }
						 
							// Shows the account name followed by the card number's last four
							// characters in brackets, so "1234567812345678" gives "(5678)".
							t1.setText(txjl.getResult().get(0).getOpenanaccount() + "("
									+ txjl.getResult().get(0).getBankcardnumber().substring(txjl.getResult().get(0).getBankcardnumber().length()-4, txjl.getResult().get(0).getBankcardnumber().length()) + ")");
							
							String amount = txjl.getResult().get(0).getAmount();
							// Cuts the amount to at most two decimals without rounding: "12.3456"
							// gives dot 2 and end min(5, 7) = 5, showing "¥12.34". "12.3" stays
							// "¥12.3", and "12" with no dot is shown whole.
							int dot = amount.indexOf('.');
							t2.setText("¥"
									+ (dot < 0 ? amount : amount.substring(0,
											Math.min(dot + 3, amount.length()))));

							t3.setText(txjl.getResult().get(0).getPresentdatetime());
							
						
						
					}
				});
		

	}
	
	
}
