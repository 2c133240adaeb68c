/*
 * Lets the user pick a reward amount for a community with three counters weighted 1, 100 and
 * 10000, shows the running total, checks it against the user's balance and posts the reward after
 * a confirm dialog. The counters mDashang1..3 are shared state: the +/- buttons, the text watchers
 * and the focus listeners all write them, and every path recomputes the total with the same
 * formula. initData fires three independent GET requests. They fill the contribution text
 * (show_ui_1), the recent-reward list (show_ui_2) and the balance in tag. A successful reward post
 * reruns all three.
 */
package com.vellevia.ui.activity;

import java.lang.reflect.Type;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.request.Userreward;
import com.vellevia.response.BaseRet;
import com.vellevia.response.Rescommunityreward;
import com.vellevia.response.RespSelrewarddynamic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.UserMeResult;
import com.vellevia.ui.activity.groupmy.GroupMyPaiming;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.BounceScrollView;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class GroupDashang extends BaseActivity {
	// current coin balance of the user
	private int tag;
	// unit shown for the reward (coins or flowers)
	private String unit;
	/**
	 * Receives the weighted total, rewritten by initView, caculate_num and every text watcher.
	 */
	@ViewInject(R.id.chengguabi_total)
	TextView chengguabi_total;
	@ViewInject(R.id.btn_tijiao)
	Button btn_tijiao;
	/**
	 * The three inputs hold counts whose weights are 1, 100 and 10000 respectively in every total
	 * computation.
	 */
	@ViewInject(R.id.dashang1_total)
	EditText dashang1_total;
	@ViewInject(R.id.dashang2_total)
	EditText dashang2_total;
	@ViewInject(R.id.dashang3_total)
	EditText dashang3_total;

	@ViewInject(R.id.dashang1_Pic)
	ImageView dashang1_Pic;
	@ViewInject(R.id.dashang2_Pic)
	ImageView dashang2_Pic;
	@ViewInject(R.id.dashang3_Pic)
	ImageView dashang3_Pic;

	@ViewInject(R.id.dashang_info_tv)
	private TextView dashang_info_tv;
	@ViewInject(R.id.dashang_info_tv1)
	private TextView dashang_info_tv1;
	private int mCommunityid;
	private int mIsCreater = 0;
	private String mName;
	/**
	 * Starts at 1, so the initial total is 1 and a submit without edits passes the positive-amount
	 * check.
	 */
	private int mDashang1 = 1;
	private int mDashang2 = 0;
	private int mDashang3 = 0;
	/**
	 * Holds whichever dialog is currently shown so its own button listeners can dismiss it; each
	 * submit overwrites it.
	 */
	private Dialog dlgInfo = null;
	private ViewGroup layout_dashang_dyna;
	private String createrSex;
	@ViewInject(R.id.scrollview)
	private BounceScrollView scrollview;

	@Override
	protected int setContentViewResId() {
		// the layout depends on the creator's sex
		Bundle bundle = getIntent().getExtras();
		// Any value other than "0", including a missing extra that yields null, selects the flower
		// layout and unit.
		createrSex = bundle.getString("createrSex");
		int resourceID = 0;
		System.out.println("性别为：" + createrSex);
		if ("0".equals(createrSex)) {
			unit = "金币";
			resourceID = R.layout.activity_group_dashang_coin;
		} else {
			unit = "鲜花";
			resourceID = R.layout.activity_group_dashang_flower;
		}
		return resourceID;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void initView() {
		try {
			// Any exception here is swallowed so the rest of initView still runs.
			scrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		} catch (Exception e) {

		}
		addLeftReturnMenu();
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mIsCreater = getIntent().getExtras().getInt("iscreater");
		mName = getIntent().getExtras().getString("name");

		// These setText calls happen before initEvent attaches the watchers, so they do not
		// trigger afterTextChanged; the total here is 1 + 0*100 + 0*10000 = 1.
		dashang1_total.setText(mDashang1 + "");
		dashang2_total.setText(mDashang2 + "");
		dashang3_total.setText(mDashang3 + "");
		int total = mDashang1 + mDashang2 * 100 + mDashang3 * 10000;
		chengguabi_total.setText("一共花费" + total + "橙瓜币");

		String isFromPaiming = getIntent().getExtras().getString("from");
		// The rank shortcut is added unless the "from" extra is exactly "contributionRank"; a
		// missing extra adds it.
		if (!"contributionRank".equals(isFromPaiming)) {
			titleView.addRightText(this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putInt("communityid", mCommunityid);
					IntentUtil
							.gotoActivity(context, GroupMyPaiming.class, bundle);
				}
			}, "贡献排行");
		}

		initEvent();
	}

	@Override
	protected void initData() {
		// The requests run independently and their callbacks may arrive in any order; each one
		// updates only its own part of the screen.
		requestData();
		requestData1();
		requestData3();
	}

	private void initEvent() {
		dashang1_total.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// on losing focus an empty field falls back to 0
				if (!hasFocus) {
					if (TextUtils.isEmpty(dashang1_total.getText().toString())) {
						dashang1_total.setText(0 + "");
						mDashang1 = 0;
					}
				} else {
					// On gaining focus a lone "0" is cleared so typing replaces it; the resulting
					// empty text also makes the watcher set the counter to 0.
					if ("0".equals(dashang1_total.getText().toString())) {
						dashang1_total.setText("");
						mDashang1 = 0;
					}
				}
			}
		});
		dashang2_total.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// on losing focus an empty field falls back to 0
				if (!hasFocus) {
					if (TextUtils.isEmpty(dashang2_total.getText().toString())) {
						dashang2_total.setText("0");
						mDashang2 = 0;
					}
				} else {
					if ("0".equals(dashang2_total.getText().toString())) {
						dashang2_total.setText("");
						mDashang2 = 0;
					}
				}
			}
		});
		dashang3_total.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// on losing focus an empty field falls back to 0
				if (!hasFocus) {
					if (TextUtils.isEmpty(dashang3_total.getText().toString())) {
						dashang3_total.setText("0");
						mDashang3 = 0;
					}
				} else {
					if ("0".equals(dashang3_total.getText().toString())) {
						dashang3_total.setText("");
						mDashang3 = 0;
					}
				}
			}
		});
		dashang1_total.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty field counts as 0; otherwise the text is parsed, e.g. field 2 set to
				// "3" with the others at 1 and 0 gives 1 + 300 + 0 = 301.
				if (TextUtils.isEmpty(s.toString())) {
					mDashang1 = 0;
				} else {
					mDashang1 = Integer.parseInt(s.toString());
				}
				int total = mDashang1 + mDashang2 * 100 + mDashang3 * 10000;
				chengguabi_total.setText("一共花费" + total + "橙瓜币");
			}
		});
		dashang2_total.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same parsing as the first field, with the value weighted by 100 in the total.
				if (TextUtils.isEmpty(s.toString())) {
					mDashang2 = 0;
				} else {
					mDashang2 = Integer.parseInt(s.toString());
				}
				int total = mDashang1 + mDashang2 * 100 + mDashang3 * 10000;
				chengguabi_total.setText("一共花费" + total + "橙瓜币");
			}
		});
		dashang3_total.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s.toString())) {
					// Same parsing as the first field, with the value weighted by 10000 in the
					// total.
					mDashang3 = 0;
				} else {
					mDashang3 = Integer.parseInt(s.toString());
				}
				int total = mDashang1 + mDashang2 * 100 + mDashang3 * 10000;
				chengguabi_total.setText("一共花费" + total + "橙瓜币");
			}
		});
	}

	void caculate_num() {
		// Each setText here fires that field's watcher, which re-parses the same number and
		// recomputes the total, so the total matches the counters afterwards.
		dashang1_total.setText(mDashang1 + "");
		dashang2_total.setText(mDashang2 + "");
		dashang3_total.setText(mDashang3 + "");
		int total = mDashang1 + mDashang2 * 100 + mDashang3 * 10000;
		chengguabi_total.setText("一共花费" + total + "橙瓜币");
	}

	@OnClick({ R.id.dashang1_sub, R.id.dashang1_add, R.id.dashang2_sub,
			R.id.dashang2_add, R.id.dashang3_sub, R.id.dashang3_add,
			R.id.btn_tijiao })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dashang1_sub:
			// Subtract buttons stop at 0; the add buttons have no upper limit.
			if (mDashang1 > 0) {
				mDashang1--;
				caculate_num();
			}
			break;
		case R.id.dashang1_add:

			mDashang1++;
			caculate_num();
			break;
		case R.id.dashang2_sub:
			if (mDashang2 > 0) {
				mDashang2--;
				caculate_num();
			}
			break;
		case R.id.dashang2_add:
			mDashang2++;
			caculate_num();
			break;
		case R.id.dashang3_sub:
			if (mDashang3 > 0) {
				mDashang3--;
				caculate_num();
			}
			break;
		case R.id.dashang3_add:
			mDashang3++;
			caculate_num();
			break;
		case R.id.btn_tijiao:
			// Example: counters 5, 2, 0 give 5 + 200 + 0 = 205; a total of 0 stops here with a
			// toast.
			int allmoney = mDashang1 + mDashang2 * 100 + mDashang3 * 10000;
			if (allmoney <= 0) {
				ToastUtil.showShort(context, "请设置正确的橙瓜币额度");
				return;
			}
			// tag stays 0 until requestData3 succeeds, so before then any positive amount leads to
			// the recharge dialog.
			if (tag < (allmoney)) {
				if ("0".equals(createrSex)) {
					unit = "金币";
				} else {
					unit = "鲜花";
				}
				dlgInfo = dialogUtils
						.createSimple(unit + "不足，请充值！", true, true)
						.setCancelListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dlgInfo.dismiss();
							}
						}).setConfirmListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								IntentUtil.gotoActivity(context,
										MyChargeAct.class);
								dlgInfo.dismiss();
							}
						}).show();
				return;
			}

			// The amount in the message is computed from the counters as they stand when the
			// button is pressed.
			String msg = "是否打赏给社团" + mName + (mDashang1 + mDashang2 * 100 + mDashang3 * 10000)
					+ "金币？";
			dlgInfo = dialogUtils.createSimple(msg, true, true)
					.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							dlgInfo.dismiss();
						}
					}).setConfirmListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							// The amount is recomputed from the counters at confirm time rather
							// than taken from the message.
							requestDashang(
									mCommunityid,
									mDashang1 + mDashang2 * 100 + mDashang3
											* 10000);
							dlgInfo.dismiss();
						}
					}).show();
			break;
		default:
			break;
		}
	}

	// loads the user's coin balance
	private void requestData3() {
		RequestParams param = new RequestParams();
		// Takes the user id and token from mApplication, while the other requests use
		// MyApplication.getApplication().
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "http://api.example/api.php?r=user/me", param,
				new MyHttpUtils.RequestCallback() {
					@SuppressLint("NewApi")
					@Override
					public void success(String result) {
						// A null result returns before dismissLoadingView, unlike the other two
						// requests, which dismiss first.
						if (null == result) {
							return;
						}
						try {
							dismissLoadingView();
							Type type = new TypeToken<BaseRet<UserMeResult>>() {
							}.getType();
							BaseRet<UserMeResult> ret = gson.fromJson(result,
									type);
							String orangemeloncoin;

							if (ret.isSuccess()) {
								if (!TextUtils.isEmpty(ret.result
										.getOrangemeloncoin())) {
									orangemeloncoin = ret.result
											.getOrangemeloncoin();
									// tag changes only on a successful response with a non-empty
									// coin string; parse errors and other exceptions are swallowed
									// and leave the old balance.
									tag = Integer.parseInt(orangemeloncoin);
								}

							}

						} catch (Exception exception) {
						}
					}
				});
	}

	// shows contribution and heat of the community
	public void show_ui_1(Rescommunityreward detail) {
		dashang_info_tv.setText("目前贡献值" + detail.result.userContribution
				+ "，排名" + detail.result.userRanking);

		// The comparison is on the ranking string; only "1" omits the gap to the next higher
		// community.
		if ("1".equals(detail.result.communityRanking)) {
			dashang_info_tv1.setText("目前社团热度：" + detail.result.heat + "，排名"
					+ detail.result.communityRanking);
		} else {
			dashang_info_tv1.setText("目前社团热度：" + detail.result.heat + "，排名"
					+ detail.result.communityRanking + "，离上一名还差"
					+ detail.result.differenceheat);
		}
	}

	// shows the list of recent rewards
	public void show_ui_2(RespSelrewarddynamic resp) {

		// The container is cleared on each call, so reloading after a reward replaces the list
		// instead of appending to it.
		layout_dashang_dyna = (ViewGroup) findViewById(R.id.layout_dashang_dyna);
		layout_dashang_dyna.removeAllViews();
		LayoutInflater inflatertop = LayoutInflater.from(context);

		for (int i = 0; i < resp.result.size(); i++) {
			View viewTop = inflatertop.inflate(R.layout.pomenu_item, null);
			TextView textView = (TextView) viewTop.findViewById(R.id.textView);
			TextView rewardtime = (TextView) viewTop
					.findViewById(R.id.rewardtime);
			// unit comes from the layout choice in setContentViewResId, so amounts read as coins
			// or flowers to match the page.
			textView.setText(resp.result.get(i).username + "打赏了该社团"
					+ resp.result.get(i).rewardamount + unit);
			rewardtime.setText(resp.result.get(i).rewardtime);
			layout_dashang_dyna.addView(viewTop);
		}

	}

	@Override
	public void onLoadEmptyViewListener() {
		// Without a network connection the empty view stays visible; otherwise it is hidden and
		// the loading view shown.
		if (!NetUtils.hasNetwork(context)) {
			return;
		}
		emptyView.setVisibility(View.GONE);
		showLoadingView();
	}

	// loads the community reward info
	public void requestData() {
		RequestParams param = new RequestParams();

		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());
		// mCommunityid comes from the "communityid" extra read in initView.
		param.addQueryStringParameter("communityid", mCommunityid + "");

		MyHttpUtils.get(context, "http://api.example/api.php?r=user/selcommunityreward", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingView();
						if (null == result) {
							return;
						}
						LogUtil.i(context, result);
						try {

							final Rescommunityreward response = gson.fromJson(
									result, Rescommunityreward.class);
							// Status 200 fills the contribution text; every other status is handed
							// to checkToken.
							if (response.status == 200) {
								show_ui_1(response);
							} else {
								response.checkToken(getActivity());
							}

						} catch (Exception exception) {
						}
					}
				});
	}

	// loads the recent rewards
	public void requestData1() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());
		param.addQueryStringParameter("communityid", mCommunityid + "");

		MyHttpUtils.get(context, "http://api.example/api.php?r=user/selrewarddynamic", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingView();
						if (null == result) {
							return;
						}
						LogUtil.i(context, result);
						try {
							final RespSelrewarddynamic response = gson
									.fromJson(result, RespSelrewarddynamic.class);
							// Status 200 rebuilds the list; 201 is ignored and leaves the current
							// list; anything else goes to checkToken.
							if (response.status == 200) {
								show_ui_2(response);
							} else if (response.status == 201) {
							} else {
								response.checkToken(getActivity());
							}
						} catch (Exception exception) {
						}
					}
				});
	}

	// sends the reward to the community
	public void requestDashang(int communityid, int money) {
		showLoadingDialog("正在打赏...");
		Userreward request = new Userreward();
		request.communityid = communityid;
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		// The amount is sent through MoneyKey.encode, not as the plain integer.
		request.rewardmoney = MoneyKey.encode(money);
		// The key is a random integer from 0 to 9999 sent as a string.
		request.key = String.valueOf((int) (Math.random() * 10000));
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "http://api.example/api.php?r=user/userreward", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						Log.v("bbbbb", "dashang = " + result);
						dismissLoadingView();
						dismissLoadingDialog();
						if (null == result) {
							ToastUtil.showShort(context, "请求失败，请重试");
							return;
						}
						try {
							LogUtil.i(context, result);
							final ResponseCommon response = gson.fromJson(
									result, ResponseCommon.class);
							// A successful reward reloads contribution, recent rewards and
							// balance, so tag reflects the spent amount.
							if (response.status == 200) {
								ToastUtil.showShort(context, "打赏成功");
								requestData();
								requestData1();
								requestData3();
							} else {
								// checkToken runs for every non-200 status; 203 then refreshes
								// only the balance, and other statuses show a retry toast.
								response.checkToken(getActivity());
								if (response.status == 203) {
									requestData3();
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							}
						} catch (Exception exception) {
							// A response that cannot be parsed is reported with the same retry
							// toast as a null result.
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}
}
