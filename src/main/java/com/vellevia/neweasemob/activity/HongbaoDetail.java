/*
 * Shows the detail screen for one record identified by the intent extra rid, with the sender's
 * name, avatar and message taken from the intent. The "types" extra chooses the request: "1" posts
 * to user/grabred through initData1, "2" posts to user/redrecord through initData2, and both send
 * a Hongbao1 JSON body of token, user id and rid. Each success callback parses a returnHongbao1
 * and fills the count text, which includes the total amount only when the current user is the
 * sender. It also sets the pin icon and the current user's own amount, finds the index of the
 * largest amount, and builds MyHongBaoMsg once with the list, that index and a flag for whether
 * every share is taken. Clicking the avatar opens a profile, and the query link fetches user/me
 * before opening MyDetailActivity.
 */
package com.vellevia.neweasemob.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.response.BaseRet;
import com.vellevia.response.UserMeResult;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.my.detail.MyDetailActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HongbaoDetail extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,MyScrollView.OnHeaderRefreshListener{
	private ImageView pin;
	private TextView chat_back,hongbao_user,hongbao_content,hongbao_vellevia,hong_count,hongbao_chengguabi,hongbao_chaxun;
	private Gson gson;
	private MyListView hongbao_list;
	private String mNickName;
	private String mWealthGrade;
	private String mCertifiedname;
	private ImageView mBackgroundImageView = null;
	MyScrollView scr;
	/**
	 * Filled from intent extras in initView; userid is the sender's id and is compared with the
	 * logged-in user's id to choose what the count text shows and which profile the avatar opens.
	 */
	String userhead,username,content,userid,type,rid;
	private ImageView iv_userhead;
	MyHongBaoMsg mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hongbao_detail);
		// Gson must exist before initView runs, because initView starts the request that
		// serializes with it and whose callback parses with it.
		gson = new Gson();
		initView();
	}

	private void initView() {
		userhead = getIntent().getStringExtra("userhead");
		username = getIntent().getStringExtra("username");
		content = getIntent().getStringExtra("content");
		type = getIntent().getStringExtra("types");
		System.out.println("消息为：" + content);
		userid = getIntent().getStringExtra("userid");
		rid = getIntent().getStringExtra("rid");
		
		chat_back = (TextView) findViewById(R.id.chat_back);
		hongbao_user = (TextView) findViewById(R.id.hongbao_user);
		hongbao_content = (TextView) findViewById(R.id.hongbao_content1);
		hongbao_vellevia = (TextView) findViewById(R.id.hongbao_vellevia);
		hongbao_chengguabi = (TextView) findViewById(R.id.hongbao_chengguabi);
		hongbao_chaxun = (TextView) findViewById(R.id.hongbao_chaxun);
		hong_count = (TextView) findViewById(R.id.hong_count);
		iv_userhead = (ImageView) findViewById(R.id.iv_userhead);
		hongbao_list = (MyListView) findViewById(R.id.hongbao_list);
		pin = (ImageView) findViewById(R.id.pin1);
		mBackgroundImageView = (ImageView)findViewById(R.id.personal_background_image);
		scr = (MyScrollView) findViewById(R.id.scr);
		scr.setImageView(mBackgroundImageView);
		scr.setOnHeaderRefreshListener(this);
		chat_back.setOnClickListener(this);
		iv_userhead.setOnClickListener(this);
		hongbao_chaxun.setOnClickListener(this);
		hongbao_content.setText(content);
		hongbao_user.setText(username.trim());
		Picasso.with(this).load(userhead).into(iv_userhead);
		// Any value other than "1" or "2" sends no request, so the list, counts and scroll view
		// are never filled.
		if (type.equals("1")) {
			initData1();
		}else if(type.equals("2")){
			initData2();
		}

	}
	/**
	 * Differs from initData1 in reading the share count from rednum and the pin state from the
	 * response's redtype instead of num and the intent extra.
	 */
	private void initData2(){
		Hongbao1 request = new Hongbao1();
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		request.rid = rid;
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, this, "https://api.example/api.php?r=user/redrecord", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						System.out.println("信息为2：" + result);
						if (result != null) {
							try {
								returnHongbao1 response = gson.fromJson(result,
										returnHongbao1.class);
								if (response.status == 200) {
									scr.setVisibility(View.VISIBLE);
									// Only the sender sees the total amount next to the count;
									// everyone else sees the count alone.
									if (MyApplication.getApplication().get_userId().equals(userid)) {
										hong_count.setText(response.rednum+"个红包,共"+response.redamount+"橙瓜币");
									}else {
										hong_count.setText("共"+response.rednum+"个红包");
									}
									if (!TextUtils.isEmpty(response.redtype)) {
										if (response.redtype.equals("1")) {
											pin.setVisibility(View.VISIBLE);
										}
										if (response.redtype.equals("2")) {
											pin.setVisibility(View.GONE);
										}
									}
									ArrayList<UserMessage> list = response.result;
									// Stops at the first entry that belongs to the current user
									// and shows the amount views, while each non-matching entry
									// before it hides them, so the views end up visible exactly
									// when the user appears in the list; an empty list leaves them
									// as laid out.
									for (int i = 0; i < list.size(); i++) {
										if (MyApplication.getApplication().get_userId().equals(list.get(i).userid)) {
											hongbao_vellevia.setText(list.get(i).redamount);
											hongbao_chaxun.setVisibility(View.VISIBLE);
											hongbao_chengguabi.setVisibility(View.VISIBLE);
											hongbao_vellevia.setVisibility(View.VISIBLE);
											break;
										}else {
											hongbao_vellevia.setVisibility(View.GONE);
											hongbao_chaxun.setVisibility(View.GONE);
											hongbao_chengguabi.setVisibility(View.GONE);
										}
									}
									int pos = 0;
									// Strict less-than keeps the earliest index on ties, so
									// amounts "0.5", "2", "2" give pos 1; an empty list gives pos
									// 0, and unparseable amounts count as 0 through parseAmount.
									double max = list.isEmpty() ? 0 : parseAmount(list.get(0).redamount);
									for (int i = 0; i < list.size(); i++) {
										if (max<parseAmount(list.get(i).redamount)) {
											max =parseAmount(list.get(i).redamount);
											pos = i;
											System.out.println(list.get(i).redamount);
											System.out.println("现在位置为："+pos);
										}
									}
									int type=0;
									// The flag is 1 only when the list holds every share, e.g. 5
									// entries of rednum 5 give 1 and 3 of 5 give 0; a non-numeric
									// rednum throws, and the catch below leaves the adapter unset.
									if (list.size()==Integer.parseInt(response.rednum)){
										//手气最佳
										type = 1;
									}else {
										//没点完
										type = 0;
									}
									// Only the first successful response creates the adapter; a
									// later response would not replace the list shown.
									if (mAdapter == null) {
										
										mAdapter = new MyHongBaoMsg(
												HongbaoDetail.this, list, pos,type);
										hongbao_list.setAdapter(mAdapter);
									}
								}
							} catch (Exception e) {
								// Any parse or view error is only printed, and the screen keeps
								// whatever it showed before the response.
								e.printStackTrace();
							}
						}
					}
				});

	}
	private void initData1() {
		Hongbao1 request = new Hongbao1();
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		request.rid = rid;
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, this, "https://api.example/api.php?r=user/grabred", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						System.out.println("信息为1：" + result);
						if (result != null) {
							try {
								returnHongbao1 response = gson.fromJson(result,
										returnHongbao1.class);
								if (response.status == 200) {
									scr.setVisibility(View.VISIBLE);
									if (MyApplication.getApplication().get_userId().equals(userid)) {
										hong_count.setText(response.num+"个红包,共"+response.redamount+"橙瓜币");
									}else {
										hong_count.setText("共"+response.num+"个红包");
									}
									// Pin state here comes from the launching intent, not from the
									// response.
									String redtype = getIntent().getStringExtra("redtype");
									if (!TextUtils.isEmpty(redtype)) {
										if (redtype.equals("1")) {
											pin.setVisibility(View.VISIBLE);
										}
										if (redtype.equals("2")) {
											pin.setVisibility(View.GONE);
										}
									}
									ArrayList<UserMessage> list = response.result;
									// Unlike initData2 this loop neither breaks nor toggles
									// visibility, so the last entry matching the current user sets
									// the amount text.
									for (int i = 0; i < list.size(); i++) {
										if (MyApplication.getApplication().get_userId().equals(list.get(i).userid)) {
											hongbao_vellevia.setText(list.get(i).redamount);
										}
									}
									int pos = 0;
									double max = list.isEmpty() ? 0 : parseAmount(list.get(0).redamount);
									for (int i = 0; i < list.size(); i++) {
										if (max<parseAmount(list.get(i).redamount)) {
											max =parseAmount(list.get(i).redamount);
											pos = i;
										}
									}
									int type=0;//没点完
									// Same rule as initData2 but against num: the flag is 1 only
									// when the list size equals the total share count.
									if (list.size()==Integer.parseInt(response.num)){
										//手气最佳
										type = 1;
									}else {
										//没点完
										type = 0;
									}
									if (mAdapter == null) {
										
										mAdapter = new MyHongBaoMsg(
												HongbaoDetail.this, list, pos,type);
										hongbao_list.setAdapter(mAdapter);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chat_back:
			finish();
			break;
		case R.id.iv_userhead:
			// The sender's avatar opens the user's own info screen when the sender is the
			// logged-in user, otherwise the friend screen keyed by friendid and friendname.
			if (userid.equals(MyApplication.getApplication().get_userId())) {
				IntentUtil.gotoActivity(HongbaoDetail.this, MyInfoAct.class);
			} else {
				Bundle bundle1 = new Bundle();
				bundle1.putString("friendid", userid);
				bundle1.putString("friendname", username);
				IntentUtil.gotoActivity(HongbaoDetail.this,
						UserInfoAct.class, bundle1);
			}
			break;
		case R.id.hongbao_chaxun:
			RequestParams param = new RequestParams();
			// user/me is queried with userid and token as query-string parameters rather than a
			// JSON body.
			param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
			param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
			MyHttpUtils.get(HongbaoDetail.this, "https://api.example/api.php?r=user/me", param,
					new MyHttpUtils.RequestCallback() {

						@SuppressLint("NewApi")
						@Override
						public void success(String result) {
							Log.v("aaaaa", "MyFragment = " + result);
							if (result != null) {
								try {
									BaseRet<UserMeResult> ret = gson
											.fromJson(
													result,
													new TypeToken<BaseRet<UserMeResult>>() {
													}.getType());
									// Only a successful result opens MyDetailActivity, on page 1
									// with the fetched name, wealth grade and certified name;
									// otherwise the click has no visible effect.
									if (ret.isSuccess()) {
										mNickName = ret.result
												.getUserName();
										mWealthGrade = ret.result
												.getWealthGrade();
										mCertifiedname = ret.result
												.getCertifiedname();
										Bundle bundle = new Bundle();
										bundle.putInt("page", 1);
										bundle.putString("nickname", mNickName);
										bundle.putString("wealthgrade",
												mWealthGrade);
										bundle.putString("certifiedname",
												mCertifiedname);
										IntentUtil.gotoActivity(HongbaoDetail.this,
												MyDetailActivity.class, bundle);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onHeaderRefresh(MyScrollView view) {
		
	}

	/**
	 * Turns an amount string into a number for the max search, returning 0 for null or non-numeric
	 * input, e.g. "1.25" gives 1.25 and "abc" gives 0.
	 */
	private static double parseAmount(String amount) {
		try {
			return Double.parseDouble(amount);
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Request body serialized by Gson as a JSON object with token, userid and rid, the same shape
	 * for both endpoints.
	 */
	private class Hongbao1 {
		public String token, userid, rid;

	}
}
