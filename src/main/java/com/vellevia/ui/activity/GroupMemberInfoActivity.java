/*
 * Shows the members of one community one at a time, in a ViewFlipper that holds a single page
 * built from the latest server response, and offers a way to send a friend request to the member
 * shown. A horizontal fling in the lower part of the screen changes mindex and calls
 * requestMemberData. Its callback replaces the flipper content with a view from addView, which
 * fills the text fields, a picture carousel (initViewPager, initDot) and the "like" sections
 * (Init_ui, initItem). A PersonSaiXuanEvent switches requests to the filtered query, which reads
 * mEvent and the first location fix. The add button calls requestjudgeaddFriend, which may lead to
 * a message dialog and then requestaddFriend.
 */
package com.vellevia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.baidu.location.BDLocation;
import com.vellevia.R;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.bean.Event.PersonSaiXuanEvent;
import com.vellevia.bean.LinkeInfoItem;
import com.vellevia.bean.MyPicInfo;
import com.vellevia.neweasemob.activity.GroupsActivity;
import com.vellevia.request.AddFriend;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseGroupMember;
import com.vellevia.response.ResponseJudgeFried;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.RollViewPager;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.vellevia.util.WordWrapView;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;

public class GroupMemberInfoActivity extends BaseMapActivity implements OnClickListener, OnGestureListener {

	private TitleView titleView;
	private ViewFlipper flipper;// 多页面切换
	private GestureDetector detector;
	private LayoutInflater layoutInflater;

	private int mCommunityid;
	private RollViewPager mViewPager;
	/**
	 * One-based page number sent as pagenum. The value is changed before each request and rolled
	 * back by the callback when the page cannot be shown.
	 */
	private int mindex = 1;
	private boolean hasLocate = false;
	/**
	 * Set true by a 201 reply and cleared by a 200 reply. While it is true, a forward fling only
	 * shows a toast.
	 */
	private boolean islastpage = false;
	
	/**
	 * 0 uses the plain member query and 1 uses the filtered query. It becomes 1 only through a
	 * filter event.
	 */
	private int mType = 0;
	PersonSaiXuanEvent mEvent = null;
	
	/**
	 * Both coordinates stay 0 until the first location fix arrives. requestMemberData treats a
	 * zero product as having no location.
	 */
	public double longitude = 0;
	public double Latitude = 0;
	/**
	 * Starts true and is not reassigned in this class, so the add_camera click always opens
	 * GroupsActivity.
	 */
	private boolean isFriend = true;
	/**
	 * Kept in a field so the confirm listener of the refusal dialog can dismiss the dialog that
	 * show() returned.
	 */
	private Dialog dlginfo = null;
	
	@Override
	protected int setContentViewResId() {
		// Called before the layout id is returned, so event registration is set up in time for the
		// onEventMainThread handlers below.
		setRegisterEvent(true);
		return R.layout.activity_group_member_new;
	}

	@Override
	protected void initView() {
		// If the intent has no extras, the exception is swallowed and mCommunityid and mindex keep
		// their defaults (0 and 1). If the bundle exists but lacks "index", getInt returns 0.
		try {
			mCommunityid = getIntent().getExtras().getInt("communityid");
			mindex = getIntent().getExtras().getInt("index");
		} catch (Exception e) {

		}
		titleView = (TitleView) findViewById(R.id.titleView);
		titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20, onBackClickListener);
		titleView.addRightText(GroupMemberInfoActivity.this, new OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, GroupMemberShaiXuanActivity.class, bundle);
			}
		}, "筛选");
		// The detector reports gestures back to this activity's OnGestureListener methods, and
		// only onFling acts on them.
		detector = new GestureDetector(this);
		flipper = (ViewFlipper) findViewById(R.id.ViewFlipper1);
		// initItem uses this inflater for the tag views, so initView must run before any page is
		// built.
		layoutInflater = LayoutInflater.from(this);
	}
	
	
	/**
	 * Only events with type 1 are acted on. They switch to filtered mode, restart from page 1 and
	 * keep the event so requestMemberData can read its criteria.
	 */
	public void onEventMainThread(PersonSaiXuanEvent event) {
		if (event.type == 1) {
			mType = 1;
			mindex = 1;
			mEvent = event;
			requestMemberData(1, mType);
		}
	}

	/**
	 * Builds one full member page. If userid is empty, the bare layout is returned with no data,
	 * no add listener and no tag. A non-numeric userid makes parseInt throw, and
	 * requestMemberData's catch turns that into a data-error toast and an index rollback.
	 */
	private View addView(ResponseGroupMember response, int tag) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.fragment_group_member_item, null);
		TextView topNewsTitle = (TextView) view.findViewById(R.id.top_news_title);
		LinearLayout addViewPager = (LinearLayout) view.findViewById(R.id.top_news_viewpager);
		LinearLayout dotLl = (LinearLayout) view.findViewById(R.id.dots_ll);
		ImageView add = (ImageView) view.findViewById(R.id.add_friend_img);
		if (!TextUtils.isEmpty(response.userid)) {
			final int friendid = Integer.parseInt(response.userid);
			add.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					requestjudgeaddFriend(friendid);
				}
			});
			ArrayList<MyPicInfo> picInfos = new ArrayList<MyPicInfo>();
			TextView nickname = (TextView) view.findViewById(R.id.name_tv);
			nickname.setText(response.nickname);
			TextView age = (TextView) view.findViewById(R.id.age_tv);
			age.setText(response.age + "");
			TextView info_sex_tv = (TextView) view.findViewById(R.id.info_sex_tv);
			// Only the exact string "0" shows 女. Any other value shows 男.
			if(response.sex.equals("0")){
				info_sex_tv.setText("女");
			}else{
				info_sex_tv.setText("男");
			}
			TextView info2_tv = (TextView) view.findViewById(R.id.info2_tv);
			info2_tv.setText(response.roleName);
			
			TextView gongxianzhi_Tv = (TextView) view.findViewById(R.id.gongxianzhi_Tv);
			gongxianzhi_Tv.setText(response.amount);
			
			TextView xingzuo_tv = (TextView) view.findViewById(R.id.xingzuo_tv);
			xingzuo_tv.setText(response.zodiac);
			TextView address_tv = (TextView) view.findViewById(R.id.address_tv);
			address_tv.setText(response.city);
			
			TextView qianming_Tv = (TextView) view.findViewById(R.id.qianming_Tv);
			qianming_Tv.setText(response.autograph);
			if (response.userImg != null) {
				int imgsize = response.userImg.size();
				for (int i = 0; i < imgsize; i++) {
					MyPicInfo info = new MyPicInfo();
					// Each picture gets the title 图像 followed by its position, for example 图像0 and
					// 图像1 for two images.
					info.content = "图像" + i;
					info.imageurl = response.userImg.get(i);
					picInfos.add(info);
				}
			}
			initViewPager(picInfos, topNewsTitle, addViewPager, dotLl);
			Init_ui(response, view);
			// The tag records the page number the view was built for.
			view.setTag(tag);
		}
		return view;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the detector before the normal dispatch, so flings are seen even when
		// a child such as the picture pager consumes the touch.
		detector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 将触摸事件交给手势检测器处理
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean result = false;
		// No paging while the empty view is shown, which happens when page 1 came back without
		// data.
		if (emptyView!=null && emptyView.getVisibility() == View.VISIBLE) {
			return result;
		}
		float scale = getResources().getDisplayMetrics().density;
		// Only flings that start below 250dp count, which leaves the picture area at the top to
		// its own swiping. At a density of 2.0 the threshold is 500 pixels.
		float afterDip = 250 * scale;
		if (e1.getY() > afterDip) {
			// The 120 threshold is in raw pixels. A leftward drag of more than 120px moves forward
			// with add=1, and a rightward drag of more than 120px moves back with add=0.
			if (e1.getX() - e2.getX() > 120) {
				if (islastpage) {
					ToastUtil.showShort(context, "已经是最后一页了");
					return result = true;
				}
				// The index moves before the request is sent. The callback undoes this if the new
				// page cannot be shown.
				mindex++;
				requestMemberData(1, mType);
				result = true;
			} else if (e1.getX() - e2.getX() < -120) {
				if (mindex == 1) {
					ToastUtil.showShort(context, "已经是第一页了");
					result = true;
				} else {
					mindex--;
					requestMemberData(0, mType);
					result = true;
				}
			}

		}
		return result;
	}

	/**
	 * Adds a section only for each non-empty list, always in the order authors, books, cartoons,
	 * movies. A member with no likes gets an empty container.
	 */
	void Init_ui(ResponseGroupMember response,View view) {
		ArrayList<LinkeInfoItem> mTouLikexaing = new ArrayList<LinkeInfoItem>();
		if (response.Likeauthor != null && response.Likeauthor.size() > 0) {
			LinkeInfoItem item = new LinkeInfoItem("喜欢的作者", response.Likeauthor);
			mTouLikexaing.add(item);
		}
		if (response.Likebooks != null && response.Likebooks.size() > 0) {
			LinkeInfoItem item = new LinkeInfoItem("喜欢的书", response.Likebooks);
			mTouLikexaing.add(item);
		}
		if (response.Likecartoon != null && response.Likecartoon.size() > 0) {
			LinkeInfoItem item = new LinkeInfoItem("喜欢的漫画", response.Likecartoon);
			mTouLikexaing.add(item);
		}

		if (response.Likemovie != null && response.Likemovie.size() > 0) {
			LinkeInfoItem item = new LinkeInfoItem("喜欢的电影", response.Likemovie);
			mTouLikexaing.add(item);
		}
		initItem(view, mTouLikexaing);
		
	}

	@Override
	protected void initData() {
		// The location service is stopped and then started again so that a fresh fix arrives for
		// the filtered query. The first request uses mType 0.
		mApplication.stopLocation();
		mApplication.startLocation();
		showLoadingView();
		requestMemberData(1, mType);
	}

	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		// Only the first fix is kept. Later fixes do not change the coordinates sent with filtered
		// requests.
		if (!hasLocate) {
			hasLocate = true;
			Latitude = location.getLatitude();
			longitude = location.getLongitude();
		}
	}
	
	private void initItem(View view1,ArrayList<LinkeInfoItem> mTouLikexaing) {
		ViewGroup toupiaoxuan = (ViewGroup) view1.findViewById(R.id.id_likexuanxiang);
		LayoutInflater inflater = LayoutInflater.from(context);
		int showCount = mTouLikexaing.size();
		// The container is cleared first, so the sections are rebuilt rather than appended.
		toupiaoxuan.removeAllViews();
		for (int i = 0; i < showCount; i++) {
			View view = inflater.inflate(R.layout.fragment_likeinfo_item, null);
			TextView liketitle = (TextView) view.findViewById(R.id.like_title);
			WordWrapView linkeinfo = (WordWrapView) view.findViewById(R.id.tv_Likeinfo);
			int sizelike =  mTouLikexaing.get(i).likeinfo.size();
			liketitle.setText( mTouLikexaing.get(i).name);
			for(int j=0;j<sizelike;j++){
				TextView textview = (TextView) layoutInflater.inflate(R.layout.tv_person_info_tag, null);
				textview.setText(mTouLikexaing.get(i).likeinfo.get(j));
				linkeinfo.addView(textview);
			}
			
			// Inserting at index i keeps the sections in list order.
			toupiaoxuan.addView(view,i);
		}
	}

	/**
	 * 填充图片和标题
	 * 
	 * @param picInfos
	 * @param topNewsTitle
	 * @param addViewPager
	 * @param dotLl
	 */
	private void initViewPager(ArrayList<MyPicInfo> picInfos, TextView topNewsTitle, LinearLayout addViewPager, LinearLayout dotLl) {
		ArrayList<String> titleList = new ArrayList<String>();
		ArrayList<String> urlList = new ArrayList<String>();
		for (MyPicInfo newInfo : picInfos) {
			titleList.add(newInfo.content);
			// A missing URL is replaced with an empty string so that urlList stays index-aligned
			// with titleList.
			if (newInfo.imageurl != null && !TextUtils.isEmpty(newInfo.imageurl)) {
				urlList.add(newInfo.imageurl);
			} else {
				urlList.add("");
			}
		}
		ArrayList<View> dotView = initDot(titleList.size(), dotLl);
		// A new pager is created for every page and replaces the previous one in mViewPager. Page
		// clicks do nothing.
		mViewPager = new RollViewPager(context, dotView, R.drawable.point_white, R.drawable.point_black, new RollViewPager.OnPagerClickCallback() {
			@Override
			public void onPagerClick(int position) {
			}
		});

		mViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mViewPager.setUriList(urlList);
		mViewPager.setTitle(topNewsTitle, titleList);
		mViewPager.startRoll();
		addViewPager.removeAllViews();
		addViewPager.addView(mViewPager);
	}

	/**
	 * 添加底部小点
	 * 
	 * @param size
	 */
	private ArrayList<View> initDot(int size, LinearLayout dotLl) {
		// Old dots are cleared only when there is at least one picture to show.
		if (size > 0) {
			dotLl.removeAllViews();
		}
		ArrayList<View> dotList = new ArrayList<View>();
		for (int i = 0; i < size; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 6));
			params.setMargins(DensityUtils.dip2px(context, 4), 0, DensityUtils.dip2px(context, 4), 0);
			View m = new View(context);
			// The first dot starts white to match the pager's first position, and the rest start
			// black. Each dot is 6dp square with 4dp side margins.
			if (i == 0)
				m.setBackgroundResource(R.drawable.point_white);
			else
				m.setBackgroundResource(R.drawable.point_black);

			m.setLayoutParams(params);

			dotLl.addView(m);

			dotList.add(m);
		}
		return dotList;
	}

	@Override
	public void onCancelLoadingDialogListener() {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// add_camera is the only id handled. It opens GroupsActivity with chatType 1 and
			// closes this screen.
			case R.id.add_camera:
					Intent intent = new Intent();
					if(isFriend){
						intent.setClass(this, GroupsActivity.class);
						intent.putExtra("chatType", 1);
						startActivity(intent);
						finish();
					}
				break;
		}
	}

	/**
	 * add gives the direction of the page change (1 forward or refresh, 0 back) so the callback
	 * knows which way to roll mindex back. type selects the plain or the filtered query.
	 */
	public void requestMemberData(final int add, int type) {
		String requsturl = "";
		RequestParams param = new RequestParams();
		if (type == 0) {
			requsturl = "https://api.example/api.php?r=community/selmembers";
			param.addQueryStringParameter("token", mApplication.get_token());
			param.addQueryStringParameter("userid",mApplication.get_userId());
			param.addQueryStringParameter("communityid",mCommunityid + "");
			param.addQueryStringParameter("pagenum", mindex + "");
		} else {
			requsturl = "https://api.example/api.php?r=community/selmemberscondition";
			try {
				param.addQueryStringParameter("token", mApplication.get_token());
				param.addQueryStringParameter("userid",mApplication.get_userId());
				param.addQueryStringParameter("communityid",mCommunityid + "");
				param.addQueryStringParameter("pagenum", mindex + "");
				param.addQueryStringParameter("sex", mEvent.sex+"");
				param.addQueryStringParameter("contribute", mEvent.contribute+"");
				param.addQueryStringParameter("age", mEvent.age+"");
				param.addQueryStringParameter("roleid", mEvent.roleid + "");
				param.addQueryStringParameter("range", mEvent.range+"");
				// The product is zero if either coordinate is zero. For example, longitude 116.4
				// with Latitude 0 sends both as empty strings.
				if(longitude * Latitude != 0){
					param.addQueryStringParameter("longitude", longitude + "");
					param.addQueryStringParameter("Latitude", Latitude + "");
				}else{
					param.addQueryStringParameter("longitude", "");
					param.addQueryStringParameter("Latitude", "");
				}
			} catch (Exception e) {

			}
		}
		MyHttpUtils.get(context, requsturl, param, new RequestCallback() {

			@Override
			public void success(String result) {
				// The empty view is hidden before each result is handled. A 201 or other non-200
				// reply on page 1 shows it again.
				toggleEmptyView(false);
				dismissLoadingView();
				if (result == null) {
					// Page 1 is never rolled back. Other pages undo the fling's step, so moving
					// from 3 to 4 and failing returns to 3, and moving back from 3 to 2 and
					// failing returns to 3.
					if (mindex == 1) {
						mindex = 1;
					} else {
						if (add == 1) {
							mindex = mindex - 1;
						} else {
							mindex = mindex + 1;
						}
					}
					ToastUtil.showShort(context, R.string.net_error);
				} else {
					try {
						LogUtil.i(context, result);
						ResponseGroupMember response = gson.fromJson(result, ResponseGroupMember.class);
						// Every branch of a 200 reply does the same work: clear the flipper and
						// add one page view tagged with the current index.
						if (response.status == 200) {
							if (mindex == 1) {
								islastpage = false;
								flipper.removeAllViews();
								flipper.addView(addView(response, mindex));
							} else {
								islastpage = false;
								if (add == 1) {
									flipper.removeAllViews();
									flipper.addView(addView(response, mindex));
								} else {
									flipper.removeAllViews();
									flipper.addView(addView(response, mindex));
								}
							}
						} else {
							response.checkToken(getActivity());
							// 201 marks the end of the list. Moving from page 5 to 6 and getting
							// 201 sets islastpage and returns mindex to 5, so the next forward
							// fling shows a toast without a request.
							if (response.status == 201) {
								islastpage = true;
							}
							if (mindex == 1) {
								mindex = 1;
								toggleEmptyView(true);
							} else {
								if (add == 1) {
									mindex = mindex - 1;
								} else {
									mindex = mindex + 1;
								}
							}
						}
					} catch (Exception e) {
						// A parse failure, or an exception thrown while building the page, rolls
						// the index back in the same way as a network failure.
						ToastUtil.showShort(context, R.string.data_error);
						if (mindex == 1) {
							mindex = 1;
						} else {
							if (add == 1) {
								mindex = mindex - 1;
							} else {
								mindex = mindex + 1;
							}
						}
					}
				}
			}
		});
	}
	
	/**
	 * Asks the server whether the member can be added. flag 0 means the member was added at once,
	 * flag 1 opens the message dialog, flag 2 reports a refusal, and any other flag does nothing.
	 */
	private void requestjudgeaddFriend(final int friendid) {

		showLoadingDialog("正在请求，请稍后");
		AddFriend request = new AddFriend();
		request.token = mApplication.get_token();
		request.userid =mApplication.get_userId();
		request.friendid = friendid;
		MyHttpUtils.post(GroupMemberInfoActivity.this,"https://api.example/api.php?r=community/judgeaddfriend", gson.toJson(request), new RequestCallback() {

			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, R.string.net_error);
				} else {
					LogUtil.i(context, result);
					try {
						// CRLF pairs are removed from the body before it is parsed as JSON.
						String s = result.replaceAll("\r\n", "");
						ResponseJudgeFried common = gson.fromJson(s, ResponseJudgeFried.class);
						if (common == null) {
							ToastUtil.showShort(context, R.string.data_error);
						} else if (common.status == 200) {
							if(common.flag == 0){
								ToastUtil.showShort(getApplicationContext(), "添加成功");
							}else if(common.flag == 1){
								build_add_friedn_info_dlg(friendid);
							}else if(common.flag == 2){
								dlginfo = dialogUtils.createSimple("对方拒绝添加好友。", true, true).setNoCancelBtn().setConfirmListener(new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										dlginfo.dismiss();
									}
								}).show();
							}
						} else {
							// For non-200 replies the server's message is shown as it is.
							ToastUtil.showShort(getApplicationContext(), common.message);
						}
					} catch (JsonSyntaxException e) {
						ToastUtil.showShort(context, R.string.data_error);
						e.printStackTrace();
					}
				}
			}
		});
	}
	

	/**
	 * Sends the request message that was entered in the dialog from build_add_friedn_info_dlg, as
	 * the JSON body with the same token, userid and friendid as the check.
	 */
	private void requestaddFriend(String messsage, int friendid) {

		showLoadingDialog("正在请求，请稍后");
		AddFriend request = new AddFriend();
		request.token = mApplication.get_token();
		request.userid =mApplication.get_userId();
		request.friendid = friendid;
		request.message = messsage;
		MyHttpUtils.post(GroupMemberInfoActivity.this,"https://api.example/api.php?r=community/addfriendmessage", gson.toJson(request), new RequestCallback() {

			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, R.string.net_error);
				} else {
					LogUtil.i(context, result);
					try {
						String s = result.replaceAll("\r\n", "");
						ResponseCommon common = gson.fromJson(s, ResponseCommon.class);
						if (common.status == 200) {
							ToastUtil.showShort(getApplicationContext(), "发送成功");
						} else {
							ToastUtil.showShort(getApplicationContext(), common.message);
						}
					} catch (JsonSyntaxException e) {
						ToastUtil.showShort(context, R.string.data_error);
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	
	/**
	 * Opens a dialog that cannot be closed by touching outside it, then wires both buttons to one
	 * listener that switches on the view id.
	 */
	void build_add_friedn_info_dlg(final int friendid){
		final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.alert_add_friend);
		final EditText edinput = (EditText)window.findViewById(R.id.edit_msg);
		OnClickListener listener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.exit_config:
					dialog.dismiss();
					break;
				case R.id.ok_config:
					
					String input = edinput.getText().toString();
					// An empty message or one longer than 100 characters shows a toast and leaves
					// the dialog open. Exactly 100 characters is accepted.
					if(TextUtils.isEmpty(input)){
						ToastUtil.showShort(getApplicationContext(), "请输入发送内容");
					}else{
						if(input.length() > 100){
							ToastUtil.showShort(getApplicationContext(), "输入发送内容不能超过100字符");
						}else{
							// The dialog closes only after the request has been sent, and the
							// reply is shown by requestaddFriend's callback.
							requestaddFriend(input,friendid);
							dialog.dismiss();
						}
					}
					break;
				}
			}
		};
		window.findViewById(R.id.exit_config).setOnClickListener(listener);
		window.findViewById(R.id.ok_config).setOnClickListener(listener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
