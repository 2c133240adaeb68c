/*
 * Shows a community's details and handles join requests. It also routes the user from this screen
 * to the topic, member and ranking screens, and to the creator's profile. initView reads the
 * intent extras and builds the retry runnable, which requestData needs when it reschedules itself.
 * initData starts the fetch; each null result is retried after one second, and the screen gives up
 * after five in a row. A successful fetch fills the shared fields: response, mCommunityname,
 * mImageurl, mCommunityMemberNumber and createUser. The avatar click, the row clicks and
 * requestDatajoin read these fields later.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupDetail;
import com.vellevia.ui.activity.groupmy.GroupMyInfo;
import com.vellevia.ui.discover.JoinCommunityAct;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.BounceScrollView;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

public class GroupInfoActivity_1 extends BaseActivity {

	@ViewInject(R.id.iv_myinfo_txpic)
	private ImageView txpic;

	@ViewInject(R.id.activity_img)
	private ImageView icon;
	@ViewInject(R.id.community_name)
	private TextView community_name;

	@ViewInject(R.id.tv_creator)
	private TextView tv_creator;

	@ViewInject(R.id.tv_createtime)
	private TextView tv_createtime;

	@ViewInject(R.id.heat)
	private TextView heat;

	@ViewInject(R.id.rank)
	private TextView rank;

	@ViewInject(R.id.member)
	private TextView member;

	@ViewInject(R.id.type)
	private TextView type;

	@ViewInject(R.id.mingxi)
	private TextView mingxi;
	@ViewInject(R.id.topic)
	private TextView topic;
	@ViewInject(R.id.jianjie)
	private TextView jianjie;
	@ViewInject(R.id.activity_join)
	private Button activity_join;
	@ViewInject(R.id.scrollview)
	private BounceScrollView scrollview;
	@ViewInject(R.id.iv_renzheng)
	private ImageView iv_renzheng;
	@ViewInject(R.id.community_renzhenginfo)
	private TextView community_renzhenginfo;
	@ViewInject(R.id.iv_creatorrenzheng)
	private ImageView iv_creatorrenzheng;
	/**
	 * These arrows and the three rows below are looked up with findViewById in initView, not
	 * injected.
	 */
	private ImageView arrow_topic;
	private ImageView arrow_rank;
	private ImageView arrow_member;
	private int mCommunityid;
	private int mIsjoin;
	private int misCreate;
	private RelativeLayout rl_topic;
	private RelativeLayout rl_rank;
	private RelativeLayout rl_member;
	private String mCommunityname;
	/**
	 * Copied from the last successful fetch. Used to build a Community when the join succeeds from
	 * the discovery path.
	 */
	private String mImageurl;
	private String contributionlevel, createtopiclevel;
	/**
	 * Refreshed on every successful fetch and passed to the member screen; it stays 0 until then.
	 */
	private int mCommunityMemberNumber;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_groupinfo_1;
	}

	/**
	 * Holds the last parsed response and stays null until the first non-null result is parsed. A
	 * tap on the avatar before then throws inside that listener's try block and is ignored.
	 */
	ResponseGroupDetail response;

	private String communityname = "";

	@Override
	protected void initView() {

		try {
			scrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		} catch (Exception e) {
		}

		addLeftReturnMenu();

		mCommunityid = getIntent().getExtras().getInt("communityid");
		mIsjoin = getIntent().getExtras().getInt("isjoin");
		misCreate = getIntent().getExtras().getInt("icreate");
		contributionlevel = getIntent().getExtras().getString(
				"contributionlevel");
		createtopiclevel = getIntent().getExtras().getString("createtopiclevel");
		arrow_topic = (ImageView) findViewById(R.id.arrow_topic);
		arrow_rank = (ImageView) findViewById(R.id.arrow_rank);
		arrow_member = (ImageView) findViewById(R.id.arrow_member);
		rl_topic = (RelativeLayout) findViewById(R.id.rl_topic);
		rl_rank = (RelativeLayout) findViewById(R.id.rl_rank);
		rl_member = (RelativeLayout) findViewById(R.id.rl_member);
		// requestData posts and removes this runnable for its retries, so it must exist before
		// initData runs.
		runnable = new Runnable() {
			@Override
			public void run() {
				requestData(mCommunityid);
			}

		};
		// load_retry can be null. When present, it hides the fail view and calls initData again,
		// which also resets the null-result counter.
		if (null != load_retry) {
			load_retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissLoadFail();
					initData();
				}
			});
		}
		txpic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					MyApplication mApplication = MyApplication.getApplication();
					Bundle bundle = new Bundle();
					// If the current user's id equals createuserid, GroupMyInfo opens with
					// isCreate=1; otherwise the creator's profile opens. A communityid that is not
					// a number makes parseInt throw, and the tap does nothing.
					if (mApplication.get_userId().equals(response.createuserid)) {
						bundle.putInt("communityid",
								Integer.parseInt(response.communityid));
						bundle.putString("communituname", response.communityname);
						bundle.putInt("isCreate", 1);
						IntentUtil.gotoActivity(context, GroupMyInfo.class,
								bundle);

					} else {
						bundle.putString("friendid", response.createuserid);
						bundle.putString("friendname", response.createUser);
						bundle.putString("flag", "1");
						IntentUtil.gotoActivity(context, UserInfoAct.class,
								bundle);
					}
				} catch (Exception e) {
				}
			}
		});
		initItem();
		// A user who has not joined and is not the creator sees the join button. In that case the
		// three rows have their arrows hidden and are made non-clickable.
		if (mIsjoin == 0 && misCreate == 0) {
			activity_join.setVisibility(View.VISIBLE);
			arrow_topic.setVisibility(View.GONE);
			activity_join.setText("加入社团");
			arrow_rank.setVisibility(View.GONE);
			arrow_member.setVisibility(View.GONE);
			rl_topic.setClickable(false);
			rl_rank.setClickable(false);
			rl_member.setClickable(false);
		} else {
			activity_join.setVisibility(View.GONE);
			activity_join.setText("进入社团");
			arrow_topic.setVisibility(View.VISIBLE);
			arrow_rank.setVisibility(View.VISIBLE);
			arrow_member.setVisibility(View.VISIBLE);
			rl_topic.setClickable(true);
			rl_rank.setClickable(true);
			rl_member.setClickable(true);
		}

	}

	/**
	 * Set to true when the latest callback had a null result and false on any non-null result. The
	 * delayed check in initData reads it.
	 */
	private boolean isRequestNull;
	/**
	 * Counts consecutive null results. It is reset by initData and by any non-null result.
	 */
	private int nullTimes;
	private Handler handler = new Handler();
	private HttpHandler<String> send;

	private void initItem() {

	}

	@Override
	protected void initData() {
		// After 1500 ms the loading view appears only if a null result has already come back. A
		// first reply that is non-null leaves it hidden.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isRequestNull) {
					showLoadingView();
				}
			}

		}, 1500);

		nullTimes = 0;
		requestData(mCommunityid);
	}

	private Runnable runnable;

	@OnClick({ R.id.activity_join, R.id.rl_rank, R.id.rl_member, R.id.rl_topic })
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.activity_join: {
			requestDatajoin(mCommunityid);
		}
			break;
		case R.id.rl_rank:

			// The ranking row opens the community list with orderby "3".
			bundle.putString("orderby", "3");
			IntentUtil.gotoActivity(context, JoinCommunityAct.class, bundle);
			break;
		case R.id.rl_member:

			// Passes the id, the creator flag, and the member count from the latest fetch, which
			// is 0 if no fetch has succeeded yet.
			bundle.putInt("communityid", mCommunityid);
			bundle.putInt("isCreate", misCreate);
			bundle.putInt("memberNumber", mCommunityMemberNumber);

			IntentUtil.gotoActivity(context, GroupMemberInfoActivity_1.class,
					bundle);
			break;
		case R.id.rl_topic:

			bundle.putInt("communityid", mCommunityid);
			bundle.putString("contributionlevel", contributionlevel);
			bundle.putString("createtopiclevel", createtopiclevel);
			// createUser stays null until a fetch succeeds.
			bundle.putString("createusername", createUser);
			IntentUtil.gotoActivity(context, GroupTopicActivity.class, bundle);
			break;

		}
	}

	public void show_ui(ResponseGroupDetail response) {
		mImageLoader.loadImage(response.imgurl, icon, true);
		mImageLoader.loadImage(response.headurl, txpic, true);
		community_name.setText(response.communityname);
		titleView.setTitle(response.communityname);
		communityname = response.communityname;
		tv_creator.setText(response.createUser);
		tv_createtime.setText("创建时间：" + response.createtime);
		// The int cast drops any fractional part of heat.
		heat.setText(String.valueOf((int) response.heat));
		rank.setText(response.ranking);
		member.setText(response.number + "人");
		topic.setText(response.topicNumber);
		type.setText(response.typeName);
		mingxi.setText(response.communitytypenichesname);
		jianjie.setText(response.profile);
		// Certified value 1 shows the badge and the header text. Any other value hides the badge
		// and makes the header INVISIBLE, so its space stays reserved.
		iv_renzheng.setVisibility(response.commcertified == 1 ? View.VISIBLE
				: View.GONE);
		if (response.commcertified == 1) {
			community_renzhenginfo.setVisibility(View.VISIBLE);
			community_renzhenginfo.setText(response.authenticationheader);
		} else {
			community_renzhenginfo.setVisibility(View.INVISIBLE);
		}
		// The creator badge shows for 1 and hides for 0; any other value leaves it unchanged.
		if (response.commcertified == 1) {
			iv_creatorrenzheng.setVisibility(View.VISIBLE);
		} else if (response.commcertified == 0) {
			iv_creatorrenzheng.setVisibility(View.GONE);
		}
		System.out.println("社团信息+" + response.toString());
	}

	private String createUser;

	@Override
	public void onLoadEmptyViewListener() {
		// Only swaps the empty view for the loading view. Nothing is requested here, and there is
		// no message when offline.
		if (NetUtils.hasNetwork(context)) {
			emptyView.setVisibility(View.GONE);
			showLoadingView();
		}

	}

	public void requestData(int communityid) {
		activity_join.setEnabled(false);
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", mCommunityid + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "https://api.community.example/api.php?r=community/selcommsources", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						Log.v("aaaaa", "groupinfoactivity _ " + result);
						activity_join.setEnabled(true);
						// The pending retry is removed before a new one is posted, so at most one
						// is queued. On the fifth consecutive null result that retry is cancelled
						// and the fail view is shown.
						if (result == null) {
							// retry after a second, give up after five empty results
							isRequestNull = true;
							handler.removeCallbacks(runnable);
							handler.postDelayed(runnable, 1000);
							nullTimes++;
							if (nullTimes == 5) {
								handler.removeCallbacks(runnable);
								showLoadFail();
							}

						} else {
							try {
								// Counters are reset before parsing, so a later parse failure
								// still counts as a non-null reply.
								isRequestNull = false;
								nullTimes = 0;
								dismissLoadingView();
								LogUtil.i(context, result);
								response = gson.fromJson(result,
										ResponseGroupDetail.class);

								// On 200 the response is cached and rendered, and then the fields
								// used by the clicks and by the join request are copied. Unlike
								// the cache fallback elsewhere, a non-200 status only calls
								// checkToken.
								if (response.status == 200) {

									SerializableUtil.SerializableToLocal(
											"group_detail" + mCommunityid,
											context, response);
									show_ui(response);
									mCommunityname = response.communityname;
									mImageurl = response.imgurl;
									//实时从服务器获取该社团拥有的人数
									mCommunityMemberNumber = response.number;
									createUser = response.createUser;
								} else {
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								// A parse or rendering exception shows the load-fail view; no
								// retry is made.
								showLoadFail();
							}
						}
					}
				});
	}

	/**
	 * The request body uses the mCommunityid field together with the stored token and user id.
	 */
	public void requestDatajoin(int communityid) {
		showLoadingDialog("正在请求进入社团");
		JoinCommunity request = new JoinCommunity();
		request.communityid = mCommunityid;
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "https://api.community.example/api.php?r=community/joincommunity",
				requestString, new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						Log.v("aaaaa", "join_" + result);
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							try {
								ResponseCommon response = gson.fromJson(result,
										ResponseCommon.class);
								if (response.status == 200) {

									// Any flag other than "1" leaves the screen open and only
									// shows a toast.
									if ("1".equals(response.flag)) {
										// 直接加入
										boolean isFromDiscovery = getIntent()
												.getExtras().getBoolean(
														"isFromDiscovery",
														false);
										// The discovery path posts two events and builds a
										// Community from the fields saved at fetch time. The other
										// path reuses the "comm" extra, and if that extra is
										// missing the catch shows the retry toast. Both paths open
										// GroupMainActivity_1 with isjoin=1 and then finish.
										if (isFromDiscovery) {

											EventBus.getDefault()
													.post(new Event.JoinGroupEvent(
															mCommunityid));
											EventBus.getDefault()
													.post(new Event.BackFromMyCommunityEvent(
															true));
											Community mComm = new Community();
											mComm.communityid = mCommunityid;
											mComm.isJoin = 1;
											mComm.communityname = mCommunityname;
											mComm.imgurl = mImageurl;
											Bundle bundle = new Bundle();
											bundle.putInt("communityid",
													mCommunityid);
											bundle.putInt("isjoin", 1);
											bundle.putSerializable("comm", mComm);
											IntentUtil
													.gotoActivity(
															context,
															GroupMainActivity_1.class,
															bundle);
											finish();
										} else {
											Community mComm = (Community) getIntent()
													.getSerializableExtra(
															"comm");
											mComm.isJoin = 1;
											Bundle bundle = new Bundle();
											bundle.putInt("communityid",
													mComm.communityid);
											bundle.putInt("isjoin", 1);
											bundle.putSerializable("comm", mComm);
											IntentUtil
													.gotoActivity(
															context,
															GroupMainActivity_1.class,
															bundle);
											finish();
										}
									} else {
										// 管理员审核
										ToastUtil.showShort(context,
												"申请成功，请等待审核");

									}
								} else if (response.status == 308) {
									ToastUtil.showShort(context,
											response.message);
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		// Drops the pending retry and the 1500 ms loading check, so neither runs after the
		// activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		boolean isFromJpush = getIntent().getBooleanExtra("is_from_jpush",
				false);
		// When opened with the "is_from_jpush" flag, Back opens HomeActivity with a custom
		// transition instead of returning to a previous screen.
		if (isFromJpush) {
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.activity_left_enter,
					R.anim.activity_right_exit);
		} else {
			super.onBackPressed();
		}
	}
}
