/*
 * Shows the members of one community as a swipeable card stack, loaded page by page from the
 * server, and scatters the top member's hobby keywords across nine labels. initView reads the
 * community id and any saved filter row, then initData starts location and requests page 1. On a
 * status-200 reply the page is stored, the counters are reset and message 0 is posted to the
 * handler, which builds the cards and starts the 600 ms label refresher. Each swipe or dismissal
 * advances currentMemberIndex, drops the head of memberListForDetail and fetches the next page
 * when the stack runs low. A like goes through the judge-add-friend request, whose flag chooses
 * among a direct add, a message dialog and a refusal notice.
 */
package com.vellevia.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.bean.Event;
import com.vellevia.bean.GroupMemberBean;
import com.vellevia.util.swipecardview.CardModel;
import com.vellevia.util.SpUtil;
import com.vellevia.db.DbOpenHelper;
import com.vellevia.neweasemob.db.DemoDBManager;
import com.vellevia.request.AddFriend;
import com.vellevia.response.BaseRet;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseJudgeFried;
import com.vellevia.response.UserMeResult;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.vellevia.util.swipecardview.CardContainer;
import com.vellevia.util.swipecardview.SimpleCardStackAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GroupMemberInfoActivity_1 extends BaseMapActivity {

	/**
	 * Request code for the member detail screen; a RESULT_OK reply swipes the top card left after
	 * 500 ms.
	 */
	private static final int REQUESTCODE = 0;
	/**
	 * Request code for the filter screen; a RESULT_OK reply replaces mEvent and reloads page 1
	 * from the condition endpoint.
	 */
	private static final int REQUESTCODE_SHAIXUAN = 1;
	private SimpleCardStackAdapter adapter;
	/**
	 * Position in groupMemberBean.result of the member on the top card; it drives the keyword
	 * labels, the like target and the detail screen, and is reset to 0 for every new page.
	 */
	private int currentMemberIndex;

	/**
	 * Page number sent as pagenum; starts at 1, is reset by refresh and by a new filter, and is
	 * incremented when the stack runs low.
	 */
	private int mindex = 1;
	/**
	 * 0 asks for the unfiltered member list, but only while no saved filter row exists; the filter
	 * screen's result sets it to 1.
	 */
	private int mType = 0;
	/**
	 * Stays true until a page with data arrives; on a non-200 reply it selects the full empty view
	 * instead of the refresh link.
	 */
	private boolean isInit = true;
	/**
	 * Filter criteria, taken from the first saved row for this community or from the filter
	 * screen, and read for every condition-endpoint request.
	 */
	Event.PersonSaiXuanEvent mEvent = null;

	private int mCommunityid;
	private GroupMemberBean groupMemberBean;
	private TitleView titleView;
	private TextView tv_nodata_creator;
	private TextView tv_refresh;
	private RelativeLayout nomember;
	private CardContainer mCardContainer;
	private RelativeLayout rl_seeDetail;
	private Random random;

	/**
	 * i is the read cursor of getCardModel and wraps to 0 after the last member; isCreate comes
	 * from the intent and chooses the empty-list text in filtered mode.
	 */
	private int i, isCreate;

	private GroupMemberBean.MemberInfo memberInfo;
	private TextView tv_1;
	private TextView tv_2;
	private TextView tv_3;
	private TextView tv_4;
	private TextView tv_5;
	private TextView tv_6;
	private TextView tv_7;
	private TextView tv_8;
	private TextView tv_9;
	/**
	 * Last known longitude and latitude, both 0 until the first location event; they are only sent
	 * when their product is nonzero.
	 */
	public double longitude = 0.0;
	public double Latitude = 0.0;
	private boolean hasLocate = false;

	/**
	 * The current page's members in card order; its head is removed on every dismissal, so element
	 * 0 tracks the top card.
	 */
	private ArrayList<GroupMemberBean.MemberInfo> memberListForDetail = new ArrayList<GroupMemberBean.MemberInfo>();

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_group_member_new_1;
	}

	@Override
	public void onCancelLoadingDialogListener() {

	}

	public SQLiteDatabase db;
	Cursor cursor;
	public DbOpenHelper helper;
	List<Event.PersonSaiXuanEvent> list;

	@Override
	protected void initView() {
		helper = DbOpenHelper.getInstance(this);
		db = helper.getWritableDatabase();

		// getExtras() is read here, but the getIntExtra value with default 0 below is the one that
		// is kept.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		list = new ArrayList<Event.PersonSaiXuanEvent>();
		mCommunityid = getIntent().getIntExtra("communityid", 0);
		String mCommunityid1 = mCommunityid + "";

		// The id is numeric, so the where clause is built by plain string concatenation.
		String sql = "select * from saixuan where mCommunityid=" + mCommunityid1;
		cursor = DemoDBManager.selectDataBySql(db, sql, null);
		list = DemoDBManager.CursorToList(cursor);
		// Only the first saved row is used; with none, mEvent stays null and list stays empty,
		// which keeps type-0 requests on the unfiltered endpoint.
		if (list != null && list.size() != 0) {
			mEvent = list.get(0);
		}
		this.isCreate = this.getIntent().getExtras().getInt("isCreate");
		titleView = (TitleView) findViewById(R.id.titleView);
		titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20, onBackClickListener);
		titleView.addRightText(this, new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, GroupMemberShaiXuanActivity.class);
				intent.putExtra("communityid", mCommunityid);
				intent.putExtra("event", mEvent);
				startActivityForResult(intent, REQUESTCODE_SHAIXUAN);
			}
		}, "筛选");

		mCardContainer = (CardContainer) findViewById(R.id.iv_groupmember_swipecard);
		adapter = new SimpleCardStackAdapter(context);
		rl_seeDetail = (RelativeLayout) findViewById(R.id.groupmember_see);
		nomember = (RelativeLayout) findViewById(R.id.nomember);
		tv_1 = (TextView) findViewById(R.id.groupmember_tv_1);
		tv_2 = (TextView) findViewById(R.id.groupmember_tv_2);
		tv_3 = (TextView) findViewById(R.id.groupmember_tv_3);
		tv_4 = (TextView) findViewById(R.id.groupmember_tv_4);
		tv_5 = (TextView) findViewById(R.id.groupmember_tv_5);
		tv_6 = (TextView) findViewById(R.id.groupmember_tv_6);
		tv_7 = (TextView) findViewById(R.id.groupmember_tv_7);
		tv_8 = (TextView) findViewById(R.id.groupmember_tv_8);
		tv_9 = (TextView) findViewById(R.id.groupmember_tv_9);
		// The order of these adds fixes the mapping from label slot k, as returned by the random
		// index helpers, to groupmember_tv_(k+1).
		tvList.add(tv_1);
		tvList.add(tv_2);
		tvList.add(tv_3);
		tvList.add(tv_4);
		tvList.add(tv_5);
		tvList.add(tv_6);
		tvList.add(tv_7);
		tvList.add(tv_8);
		tvList.add(tv_9);
		random = new Random();
		// Re-renders the labels for the top member every 600 ms, reshuffling positions and alpha
		// on each tick, and reposts itself until refresh, a new page or onDestroy removes it.
		setTextGroupRunnable = new Runnable() {

			@Override
			public void run() {
				// Returning before the repost ends the loop when the page has no result list.
				if (groupMemberBean.result == null) return;
				if (currentMemberIndex < groupMemberBean.result.size()) {
					GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
					setTextGroup(currentMemberInfo);
				} else {
					for (int i = 0; i < tvList.size(); i++) {
						tvList.get(i).setText("");
					}
				}
				handler.postDelayed(this, 600L);
			}
		};

		tv_nodata_creator = (TextView) findViewById(R.id.tv_nodata_creator);
		tv_refresh = (TextView) findViewById(R.id.groupmember_refresh);
		// Refresh clears all paging and card state and reloads page 1 with the current mType.
		tv_refresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showLoadingView();
				currentMemberIndex = 0;
				i = 0;
				keywords.clear();
				memberListForDetail.clear();
				handler.removeCallbacks(setTextGroupRunnable);
				tv_refresh.setVisibility(View.GONE);
				tv_nodata_creator.setVisibility(View.GONE);
				mindex = 1;
				requestMemberData(mType);
			}
		});
	}

	@Override
	protected void initData() {
		// Restarting location makes onEventMainThread receive a fresh fix, but the first request
		// is sent at once and may carry no coordinates.
		mApplication.stopLocation();
		mApplication.startLocation();
		requestMemberData(mType);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Removing the self-reposting runnable stops it from running after the activity is gone.
		handler.removeCallbacks(setTextGroupRunnable);
		super.onDestroy();
	}

	/**
	 * Builds the card for result[i] and then advances i cyclically; for a page of 3, i goes 0, 1,
	 * 2 and back to 0. addCardModel calls it size times starting from 0, so the cards follow
	 * result order.
	 */
	private CardModel getCardModel() {
		int size = groupMemberBean.result.size();
		memberInfo = groupMemberBean.result.get(i);
		CardModel cardModel = new CardModel(memberInfo.nickname, memberInfo.age, memberInfo.roleName, "贡献值"
				+ memberInfo.amount, memberInfo.userImg);
		if (i == (groupMemberBean.result.size() - 1)) {
			i = 0;
		} else {
			i++;
		}

		cardModel.setOnClickListener(new CardModel.OnCardClickListener() {
			@Override
			public void OnClickListener() {
				goIntoUserInfoAct();
			}
		});

		// Gesture dismissals do the same bookkeeping in both directions, and the next page is
		// requested when the container reports one remaining child.
		cardModel.setOnCardDismissedListener(new CardModel.OnCardDismissedListener() {
			@Override
			public void onLike() {
				if (memberListForDetail.size() > 0) {
					memberListForDetail.remove(0);
				}

				currentMemberIndex += 1;
				if (currentMemberIndex < groupMemberBean.result.size()) {
					GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
					setTextGroup(currentMemberInfo);
				} else {
					for (int i = 0; i < tvList.size(); i++) {
						tvList.get(i).setText("");
					}
				}

				if (mCardContainer.getChildCount() == 1) {
					mindex++;
					requestMemberData(mType);
				}
			}

			@Override
			public void onDislike() {
				if (memberListForDetail.size() > 0) {
					memberListForDetail.remove(0);
				}
				currentMemberIndex += 1;
				if (currentMemberIndex < groupMemberBean.result.size()) {
					GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
					setTextGroup(currentMemberInfo);
				} else {
					for (int i = 0; i < tvList.size(); i++) {
						tvList.get(i).setText("");
					}
				}
				if (mCardContainer.getChildCount() == 1) {
					mindex++;
					requestMemberData(mType);
				}
			}
		});

		// The like button targets currentMemberIndex, the top member, rather than the member this
		// card was built from.
		cardModel.setOnLikeListener(new CardModel.OnCardClickListener() {
			@Override
			public void OnClickListener() {
				int friedid = Integer.parseInt(groupMemberBean.result.get(currentMemberIndex).userid);
				requestjudgeaddFriend(friedid);
			}
		});

		// This button path checks for zero remaining children before requesting the next page,
		// unlike the swipe paths, which check for one.
		cardModel.setOnDisLikeListener(new CardModel.OnCardClickListener() {
			@Override
			public void OnClickListener() {

				if (memberListForDetail.size() > 0) {
					memberListForDetail.remove(0);
				}
				currentMemberIndex += 1;
				if (currentMemberIndex < groupMemberBean.result.size()) {
					GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
					setTextGroup(currentMemberInfo);
				} else {
					for (int i = 0; i < tvList.size(); i++) {
						tvList.get(i).setText("");
					}
				}
				if (mCardContainer.getChildCount() == 0) {
					mindex++;
					requestMemberData(mType);
				}
			}
		});
		return cardModel;
	}

	/**
	 * Message 0 is posted after a page arrives; the handler builds the stack, wires the detail
	 * button, starts the label loop and hides the loader.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					addCardModel();
					rl_seeDetail.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goIntoUserInfoAct();
						}
					});
					handler.postDelayed(setTextGroupRunnable, 600L);
					dismissLoadingView();
					break;

				default:
					break;
			}
		}
	};

	/**
	 * SwipeCardView向右滑自动方法
	 */
	private void topCardSwipeRight() {
		if (memberListForDetail.size() > 0) {
			memberListForDetail.remove(0);
		}
		mCardContainer.swipeRight();
		currentMemberIndex += 1;
		if (currentMemberIndex < groupMemberBean.result.size()) {
			GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
			setTextGroup(currentMemberInfo);
		} else {
			for (int i = 0; i < tvList.size(); i++) {
				tvList.get(i).setText("");
			}
		}

		if (mCardContainer.getChildCount() == 1) {
			mindex++;
			requestMemberData(mType);
		}
	}

	/**
	 * SwipeCardView向左滑自动方法
	 */
	private void topCardSwipeLeft() {
		if (memberListForDetail.size() > 0) {
			memberListForDetail.remove(0);
		}

		mCardContainer.swipeLeft();
		currentMemberIndex += 1;
		if (currentMemberIndex < groupMemberBean.result.size()) {
			GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
			setTextGroup(currentMemberInfo);
		} else {
			for (int i = 0; i < tvList.size(); i++) {
				tvList.get(i).setText("");
			}
		}
		if (mCardContainer.getChildCount() == 1) {
			mindex++;
			requestMemberData(mType);
		}
	}

	private Runnable setTextGroupRunnable;

	/**
	 * 添加卡片信息
	 */
	private void addCardModel() {
		// Clearing first replaces the previous page's cards; the loop relies on i having been
		// reset to 0 before this runs.
		adapter.clear();
		for (int i = 0; i < groupMemberBean.result.size(); i++) {
			CardModel cardModel = getCardModel();
			adapter.add(cardModel);
		}
		mCardContainer.setAdapter(adapter);
	}

	private ArrayList<TextView> tvList = new ArrayList<TextView>();
	private ArrayList<String> keywords = new ArrayList<String>();

	@SuppressLint("NewApi")
	private void setTextGroup(GroupMemberBean.MemberInfo currentMemberInfo) {
		keywords.clear();
		keywords.addAll(currentMemberInfo.hobby);
		for (int i = 0; i < tvList.size(); i++) {
			tvList.get(i).setText("");
		}
		// With m and n both 9 this returns a permutation of 0..8, so it is never null here.
		int[] indexs = getRandomIndex(9, 9);
		if (indexs != null) {
			// With nine or more hobbies, nine distinct hobbies are chosen and placed in the
			// permuted slots.
			if (keywords.size() >= 9) {
				int[] picks = getRandomIndex(9, keywords.size());
				for (int i = 0; i < indexs.length; i++) {
					TextView tv = tvList.get(indexs[i]);
					tv.setText(keywords.get(picks[i]));
					tv.setAlpha(random.nextFloat() + 0.1f);
				}
			} else {
				// With fewer hobbies, each one in order gets its own random slot; for example, 4
				// hobbies fill 4 of the 9 labels and leave the rest empty.
				int[] indexss = getRandomIndex1(keywords.size(), 9);
				for (int i = 0; i < indexss.length; i++) {
					TextView tv = tvList.get(indexss[i]);
					tv.setText(keywords.get(i));
					tv.setAlpha(random.nextFloat() + 0.1f);
				}
			}
		}
	}

	/**
	 * 获取指定位数的随机数
	 */
	private int[] getRandomIndex1(int num, int total) {
		int[] v = new int[num];
		boolean[] b = new boolean[total];
		Random r = new Random();
		for (int i = 0; i < num; i++) {
			int x = r.nextInt(total);
			while (b[x]) {
				x = r.nextInt(total);
			}
			b[x] = true;
			v[i] = x;
		}
		return v;
	}

	/**
	 * 获取指定范围内不重复的随机数
	 */
	private int[] getRandomIndex(int m, int n) {
		if (n <= 0) {
			return null;
		}
		if (n < m) {
			m = n;
		}
		int[] v = new int[m];
		boolean[] b = new boolean[n];
		Random r = new Random();
		do {
			int x = r.nextInt(n);
			if (!b[x]) {
				v[--m] = x;
				b[x] = true;
			}
		} while (m > 0);
		return v;
	}

	/**
	 * 获取用户列表
	 */
	private void requestMemberData(int type) {
		showLoadingView();
		nomember.setVisibility(View.GONE);
		RequestParams param = new RequestParams();
		String requsturl;
		String sex;
		// The unfiltered endpoint is used only for type 0 with no saved filter; otherwise the
		// condition endpoint reads every criterion from mEvent.
		if (type == 0 && list.size() == 0) {
			requsturl = "https://api.example/api.php?r=community/selcommunitymembers";
			// Sex comes from the stored "mysex" preference, defaulting to 0.
			sex = "" + SpUtil.getInt(context, "mysex", 0);
			param.addQueryStringParameter("token", mApplication.get_token());
			param.addQueryStringParameter("userid", mApplication.get_userId());
			param.addQueryStringParameter("communityid", mCommunityid + "");
			param.addQueryStringParameter("sex", sex);
			param.addQueryStringParameter("pagenum", mindex + "");
		} else {
			requsturl = "https://api.example/api.php?r=community/selmemberscondition";
			param.addQueryStringParameter("token", mApplication.get_token());
			param.addQueryStringParameter("userid", mApplication.get_userId());
			param.addQueryStringParameter("communityid", mCommunityid + "");
			param.addQueryStringParameter("pagenum", mindex + "");
			param.addQueryStringParameter("sex", mEvent.sex + "");
			param.addQueryStringParameter("contribute", mEvent.contribute + "");
			param.addQueryStringParameter("age", mEvent.age + "");
			param.addQueryStringParameter("roleid", mEvent.roleid + "");
			param.addQueryStringParameter("range", mEvent.range + "");
			// A nonzero product means both coordinates are nonzero; otherwise both parameters are
			// sent as empty strings.
			if (longitude * Latitude != 0.0) {
				param.addQueryStringParameter("longitude", longitude + "");
				param.addQueryStringParameter("Latitude", Latitude + "");
			} else {
				param.addQueryStringParameter("longitude", "");
				param.addQueryStringParameter("Latitude", "");
			}
			Log.v("bbbbb", "longitude = " + longitude);
			Log.v("bbbbb", "Latitude = " + Latitude);
		}
		MyHttpUtils.get(context, requsturl, param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				Log.v("aaaaa", "result = " + result);
				if (result == null) {
					dismissLoadingView();
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					try {
						LogUtil.i(context, result);
						GroupMemberBean bean = gson.fromJson(result, GroupMemberBean.class);
						// A non-200 status counts as no data: the counters are reset, the label
						// loop stops and an empty-state view is chosen.
						if (bean.status != 200) { // 无数据
							currentMemberIndex = 0;
							i = 0;
							keywords.clear();
							memberListForDetail.clear();
							handler.removeCallbacks(setTextGroupRunnable);
							tv_refresh.setVisibility(View.GONE);
							tv_nodata_creator.setVisibility(View.GONE);
							dismissLoadingView();
							TextView tv_nodata = (TextView) findViewById(R.id.tv_nodata);
							// On the first load, a memberNumber extra of 1 or less (default 1)
							// selects the empty-community text and anything higher selects the
							// no-match text. Once a page has loaded, the refresh link appears
							// instead, for example after the last page.
							if (type == 0) {
								if (isInit) {
									if (getIntent().getIntExtra("memberNumber", 1) <= 1) {
										tv_nodata.setText("社团成员还是空的，快去邀请好友加入吧");
									} else {
										tv_nodata.setText("找不到符合条件的用户，重新筛选下吧");
									}
									nomember.setVisibility(View.VISIBLE);
								} else {
									tv_refresh.setVisibility(View.VISIBLE);
									tv_nodata_creator.setVisibility(View.VISIBLE);
								}
							} else {
								if (isInit) {
									// In filtered mode only the creator sees the empty-community
									// text.
									if (isCreate == 1) {
										if (getIntent().getIntExtra("memberNumber", 1) <= 1) {
											tv_nodata.setText("社团成员还是空的，快去邀请好友加入吧");
										} else {
											tv_nodata.setText("找不到符合条件的用户，重新筛选下吧");
										}
									} else {
										tv_nodata.setText("找不到符合条件的用户，重新筛选下吧");
									}
									nomember.setVisibility(View.VISIBLE);
								} else {
									tv_refresh.setVisibility(View.VISIBLE);
									tv_nodata_creator.setVisibility(View.VISIBLE);
								}
							}
							Log.v("aaaaa", bean.message);
						} else { // 有数据
							// With data, the bean becomes the current page, state is reset and the
							// card build is posted to the handler as message 0.
							groupMemberBean = bean;
							isInit = false;
							currentMemberIndex = 0;
							i = 0;
							keywords.clear();
							memberListForDetail.clear();
							handler.removeCallbacks(setTextGroupRunnable);
							tv_refresh.setVisibility(View.GONE);
							tv_nodata_creator.setVisibility(View.GONE);
							memberListForDetail.addAll(groupMemberBean.result);
							handler.obtainMessage(0).sendToTarget();
						}
					} catch (Exception e) {
						dismissLoadingView();
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});
	}

	private Dialog dlginfo = null;

	/**
	 * 判断是否是好友
	 */
	private void requestjudgeaddFriend(final int friendid) {

		showLoadingDialog("正在请求，请稍后");
		AddFriend request = new AddFriend();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.nickname = SpUtil.getString(context, "my_nick_name", "");
		request.friendid = friendid;
		MyHttpUtils.post(context, "https://api.example/api.php?r=community/judgeaddfriend", gson.toJson(request),
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								// Carriage-return line feeds are stripped from the reply before it
								// is parsed.
								String s = result.replaceAll("\r\n", "");
								ResponseJudgeFried common = gson.fromJson(s, ResponseJudgeFried.class);
								if (common != null && common.status == 200) {
									if (common.flag == 0) {
										ToastUtil.showShort(getApplicationContext(), "添加成功");
										topCardSwipeRight();
									} else if (common.flag == 1) {

										build_add_friedn_info_dlg(friendid);

									} else if (common.flag == 2) {

										dlginfo = dialogUtils.createSimple("对方拒绝添加好友。", true, true)
												.setNoCancelBtn()
												.setConfirmListener(new View.OnClickListener() {

													@Override
													public void onClick(View v) {
														dlginfo.dismiss();
													}
												}).show();
									}

								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}

							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});

	}

	String userNames;

	/**
	 * Shows the friend-request dialog and, in parallel, fetches the user's own profile to prefill
	 * an intro line with the cursor at its end.
	 */
	void build_add_friedn_info_dlg(final int friendid) {
		final Dialog dialog = new Dialog(GroupMemberInfoActivity_1.this, R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.alert_add_friend);
		final EditText edinput = (EditText) window.findViewById(R.id.edit_msg);

		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(getActivity(), "https://api.example/api.php?r=user/me", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						if (result != null) {
							BaseRet<UserMeResult> ret = gson.fromJson(result,
									new TypeToken<BaseRet<UserMeResult>>() {
									}.getType());
							if (ret.isSuccess()) {
								userNames = ret.result.getUserName();
								System.out.println("进入了" + userNames);
								edinput.setText("我是" + userNames + "，加个好友吧~");
								setEditTextCursorLocation(edinput);
							}
						}
					}
				});

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.exit_config:
						dialog.dismiss();
						break;
					case R.id.ok_config:
						// Empty input and input over 100 characters are rejected with a toast,
						// which keeps the dialog open.
						String input = edinput.getText().toString();
						if (TextUtils.isEmpty(input)) {
							ToastUtil.showShort(getApplicationContext(), "请输入发送内容");
							return;
						} else if (input.length() > 100) {
							ToastUtil.showShort(getApplicationContext(), "输入发送内容不能超过100字符");
							return;
						}
						requestaddFriend(input, friendid);
						dialog.dismiss();
						break;
				}
			}
		};
		window.findViewById(R.id.exit_config).setOnClickListener(listener);
		window.findViewById(R.id.ok_config).setOnClickListener(listener);
	}

	/**
	 * Moves the caret to the end of the text; it only acts when the text is Spannable, which is
	 * true for an EditText's content.
	 */
	public void setEditTextCursorLocation(EditText editText) {
		CharSequence text = editText.getText();
		if (text instanceof Spannable) {
			Spannable spanText = (Spannable) text;
			Selection.setSelection(spanText, text.length());
		}
	}

	/**
	 * 发送加好友请求消息
	 */
	private void requestaddFriend(String messsage, int friendid) {

		showLoadingDialog("正在请求，请稍后");
		AddFriend request = new AddFriend();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.nickname = SpUtil.getString(context, "my_nick_name", "");
		request.friendid = friendid;
		request.message = messsage;
		MyHttpUtils.post(context, "https://api.example/api.php?r=community/addfriendmessage", gson.toJson(request),
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								String s = result.replaceAll("\r\n", "");
								ResponseCommon common = gson.fromJson(s, ResponseCommon.class);
								if (common.status == 200) {
									ToastUtil.showShort(getApplicationContext(), "发送成功");
									topCardSwipeRight();
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}

							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});

	}

	/**
	 * Opens the detail screen for the top member along with a copy of the queue without its head.
	 * For a queue of A, B and C with A on top, the screen gets B and C.
	 */
	private void goIntoUserInfoAct() {
		if (groupMemberBean.result == null) return;
		if (currentMemberIndex < groupMemberBean.result.size()) {
			GroupMemberBean.MemberInfo currentMemberInfo = groupMemberBean.result.get(currentMemberIndex);
			Bundle bundle = new Bundle();
			bundle.putString("friendid", currentMemberInfo.userid);
			bundle.putString("friendname", currentMemberInfo.nickname);
			bundle.putString("flag", "1");
			bundle.putBoolean("isFromGroupmember", true);
			bundle.putString("contribution_value", currentMemberInfo.amount);
			ArrayList<GroupMemberBean.MemberInfo> detailList = new ArrayList<GroupMemberBean.MemberInfo>(memberListForDetail);
			if (detailList.size() > 0) {
				detailList.remove(0);
			}
			bundle.putSerializable("memberListForDetail", detailList);
			IntentUtil.gotoActivityForResult(getActivity(), UserInfoAct.class, REQUESTCODE, bundle);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
			// The 500 ms delay comes before the top card is swiped left.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					topCardSwipeLeft();
				}
			}, 500);
		}

		if (requestCode == REQUESTCODE_SHAIXUAN && resultCode == RESULT_OK) {
			mEvent = (Event.PersonSaiXuanEvent) data.getSerializableExtra("event");
			// Setting isInit makes an empty filtered result show the full empty view, and mType 1
			// forces the condition endpoint.
			isInit = true;
			mType = 1;
			mindex = 1;
			requestMemberData(mType);
		}
	}

	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		if (!hasLocate) {
		}
		hasLocate = true;
		Latitude = location.getLatitude();
		longitude = location.getLongitude();
	}
}
