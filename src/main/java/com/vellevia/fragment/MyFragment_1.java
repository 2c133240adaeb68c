/*
 * Android support-library fragment that shows the signed-in user's profile page: avatar, name, QR
 * code, wealth figures and grade, and menu rows that open other screens. The layout is inflated
 * once in onCreate and reused, and onCreateView only wires its views and click handlers.
 * onActivityCreated and onResume both call initData, which requests the user/me endpoint and
 * schedules the loading overlay for 1.5 s later in case no response has arrived. Null responses
 * are retried once per second through the shared runnable; after five in a row the overlay
 * switches to a failure panel whose retry link restarts the cycle. A successful response fills the
 * views and caches nickname, grade and certified name, which the wealth tiles pass on to the
 * detail screen.
 */
package com.vellevia.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.mycustom.ContributeLevel;
import com.vellevia.response.BaseRet;
import com.vellevia.response.UserMeResult;
import com.vellevia.ui.my.CommunityManagerAct;
import com.vellevia.ui.my.FriendManagerAct;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.ui.my.MyInfoAct;
import com.vellevia.module.message.ui.activity.CommMsgListActActivity;
import com.vellevia.ui.my.MySettingInfoAct;
import com.vellevia.ui.my.MyTopicInfoAct;
import com.vellevia.ui.my.detail.MyDetailActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ScreenUtils;
import com.dtr.zxing.utils.ZxingEncoder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import de.greenrobot.event.EventBus;

public class MyFragment_1 extends Fragment implements View.OnClickListener {
	private Context context;
	private Activity activity;
	private Gson gson;
	private View rootView;
	private ImageView iv_txpic;
	private ImageView iv_background;
	private TextView tv_myname;
	private ImageView iv_prcode;
	private TextView tv_wealthvalue;
	private TextView tv_orangemeloncoin;
	private TextView tv_wealthgrade;
	private TextView tv_ranking;
	private ImageLoader imageLoader;
	private String mNickName;
	private String mWealthGrade;
	private String mCertifiedname;
	private MyApplication mApplication;

	private TextView tv_certifiedname;

	private ScrollView myfragment_scrollview;

	// 显示图片的配置
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.displayer(new SimpleBitmapDisplayer()).build();

	private RelativeLayout my_head;
	private ImageView my_messagenotice;
	/**
	 * Starts true and becomes false on the first non-null response. The delayed check in initData
	 * reads it, and initData does not reset it, so later refreshes show the overlay only after a
	 * null result has set it back to true.
	 */
	private boolean isRequestNull = true;
	/**
	 * Counts consecutive null responses. It is reset to 0 by initData, by any non-null response
	 * and by onPause.
	 */
	private int nullTimes;
	/**
	 * Created with the fragment, so the scroll, overlay check and retries it posts run on that
	 * thread's looper.
	 */
	private Handler handler = new Handler();
	/**
	 * A single instance, so removeCallbacks(runnable) cancels the pending retry before a new one
	 * is posted.
	 */
	private Runnable runnable;
	private FrameLayout loadingView;
	private ImageView loadView;
	private ImageView iv_wealthGrade;
	public  TextView load_retry;
	private RelativeLayout rl_loading;
	private RelativeLayout rl_loadfail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		activity = getActivity();
		gson = new Gson();
		mApplication = (MyApplication) getActivity().getApplication();
		imageLoader = ImageLoader.getInstance();
		// Runs on every onCreate and initializes the shared ImageLoader with the default
		// configuration for this context.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// The view tree is built once per fragment instance with no parent and then reused by each
		// onCreateView call.
		if (rootView == null) {
			rootView = View.inflate(context, R.layout.fragment_my_1, null);
		}

		loadingView = (FrameLayout) rootView.findViewById(R.id.loadingView);
		// The overlay is optional in the layout, and the loading, failure and retry views are
		// looked up only when it exists.
		if(loadingView!=null){
			rl_loading=(RelativeLayout) loadingView.findViewById(R.id.rl_loading);
			rl_loadfail=(RelativeLayout) loadingView.findViewById(R.id.rl_loadfail);
			load_retry=(TextView) loadingView.findViewById(R.id.load_retry);
			
			
		}
		if(loadingView != null){
			loadView  = (ImageView)loadingView.findViewById(R.id.load_animation);
			// The background of load_animation must be an AnimationDrawable, or this cast throws.
			// The animation is started here once, while the overlay is still hidden.
			AnimationDrawable loadAnimation = (AnimationDrawable)loadView.getBackground();
			loadAnimation.start();	
		}

		runnable = new Runnable() {
			@Override
			public void run() {
				requestData();
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return initView();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();

	}

	private View initView() {
		// Guarded because onCreateView can run again for the same fragment, and registering twice
		// would fail.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);

		// rootView is reused, so it must be detached from the container of a previous view
		// creation before being returned. Otherwise adding it to the new container throws because
		// the child already has a parent.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		myfragment_scrollview = (ScrollView) rootView
				.findViewById(R.id.myfragment_scrollview);
		// Posted so the scroll runs after the view has been laid out. Calling it directly would
		// scroll an unmeasured ScrollView.
		handler.post(new Runnable() {
			@Override
			public void run() {
				myfragment_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});

		// 头像缩略图
		iv_txpic = (ImageView) rootView.findViewById(R.id.iv_myinfo_txpic);
		iv_background = (ImageView) rootView.findViewById(R.id.iv_background);
		iv_prcode = (ImageView) rootView.findViewById(R.id.iv_myinfo_qrcode);
		iv_wealthGrade = (ImageView) rootView
				.findViewById(R.id.iv_myinfo_wealthGrade);
		// 显示的名称
		tv_myname = (TextView) rootView.findViewById(R.id.tv_myinfo_myname);
		tv_certifiedname = (TextView) rootView
				.findViewById(R.id.tv_myinfo_certifiedname);

		tv_wealthvalue = (TextView) rootView
				.findViewById(R.id.tv_myinfo_wealthvalue);
		tv_orangemeloncoin = (TextView) rootView
				.findViewById(R.id.tv_myinfo_orangemeloncoin);
		tv_wealthgrade = (TextView) rootView
				.findViewById(R.id.tv_myinfo_wealthgrade);
		tv_ranking = (TextView) rootView.findViewById(R.id.tv_myinfo_ranking);

		my_head = (RelativeLayout) rootView.findViewById(R.id.my_head);
		// The cast requires my_head's parent in the layout to be a LinearLayout. The header is
		// made square, with each side equal to the screen width.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) my_head
				.getLayoutParams();
		params.width = ScreenUtils.getScreenWidth(context);
		params.height = ScreenUtils.getScreenWidth(context);
		my_head.setLayoutParams(params);

		rootView.findViewById(R.id.ll_myinfo_wealthvalue).setOnClickListener(
				this);
		rootView.findViewById(R.id.ll_myinfo_orangemeloncoin)
				.setOnClickListener(this);
		rootView.findViewById(R.id.ll_myinfo_wealthgrade)
				.setOnClickListener(this);
		rootView.findViewById(R.id.ll_myinfo_ranking)
				.setOnClickListener(this);

		rootView.findViewById(R.id.rl_myinfo_item_community)
				.setOnClickListener(this);
		rootView.findViewById(R.id.rl_myinfo_item_friend).setOnClickListener(
				this);
		rootView.findViewById(R.id.rl_myinfo_item_message).setOnClickListener(
				this);
		rootView.findViewById(R.id.rl_myinfo_item_topic)
				.setOnClickListener(this);
		rootView.findViewById(R.id.rl_myinfo_item_setting).setOnClickListener(
				this);
		rootView.findViewById(R.id.rl_myinfo_item_recharge)
				.setOnClickListener(this);
		iv_prcode.setOnClickListener(this);
		iv_txpic.setOnClickListener(this);

		my_messagenotice = (ImageView) rootView
				.findViewById(R.id.my_messagenotice);
		// Retry puts the overlay back on the spinner panel, then restarts the whole cycle with
		// nullTimes at 0.
		if(load_retry!=null){
			load_retry.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dismissLoadFail();
					initData();
				}
			});
		}
		
		return rootView;
	}

	private void initData() {

		// The overlay is shown only if no non-null response has arrived by 1500 ms. This check is
		// never cancelled, so each initData call posts its own.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isRequestNull) {
					showLoadingView();
				}

			}
		}, 1500);
		nullTimes = 0;
		requestData();

	}

	/**
	 * Holds the last non-empty user name received from the server.
	 */
	String username = "";

	private void requestData() {

		// 我的界面的请求数据
		RequestParams param = new RequestParams();
		// Sends the user id and token held by the application as query parameters. success
		// receives the body string, or null.
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "https://app.example/api.php?r=user/me", param,
				new MyHttpUtils.RequestCallback() {

					@SuppressLint("NewApi")
					@Override
					public void success(String result) {
						Log.v("aaaaa", "MyFragment = " + result);
						// Null path: any queued retry is removed and one is posted 1000 ms later.
						// For example, the fifth consecutive null raises nullTimes to 5, which
						// cancels the retry just posted and shows the failure panel.
						if (result == null) {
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
								// The counters are reset and the overlay is hidden before parsing.
								// A malformed body therefore still clears the overlay, and the
								// exception is swallowed below.
								isRequestNull = false;
								nullTimes = 0;
								dismissLoadingView();
								BaseRet<UserMeResult> ret = gson
										.fromJson(
												result,
												new TypeToken<BaseRet<UserMeResult>>() {
												}.getType());
								if (ret.isSuccess()) {
									if (!TextUtils.isEmpty(ret.result
											.getHeadurl())) {
										// The same head URL fills both the blurred header
										// background and the avatar thumbnail.
										imageLoader.displayImage(
												ret.result.getHeadurl(),
												iv_background, options);
										imageLoader.displayImage(
												ret.result.getHeadurl(),
												iv_txpic, options);
									}
									// Cleared on each success, so when the server omits the user
									// name the QR code encodes an empty nickname.
									mNickName = "";
									if (!TextUtils.isEmpty(ret.result
											.getUserName())) {
										tv_myname.setText(ret.result
												.getUserName());
										username = ret.result.getUserName();
										mNickName = ret.result.getUserName();
										mApplication.setUserNick(ret.result
												.getUserName());
									}

									// Builds a 150×150 px QR bitmap from the user id and nickname.
									iv_prcode.setImageBitmap(ZxingEncoder
											.createFriendQRImage(mApplication
													.get_userId(), mNickName,
													150, 150));
									// An empty grade leaves the icon, the stored preference and
									// mWealthGrade at their previous values.
									if (!TextUtils.isEmpty(ret.result
											.getWealthGrade())) {
										iv_wealthGrade.setVisibility(View.VISIBLE);
										iv_wealthGrade
												.setImageResource(ContributeLevel
														.getLevelIcon(ret.result
																.getWealthGrade()));
										// Persists the grade under "my_wealth_grade" so other
										// screens can read it without a request.
										SpUtil.putString(context,"my_wealth_grade",ret.result
												.getWealthGrade());
										mWealthGrade = ret.result
												.getWealthGrade();
									}
									// The text is filled while the view is set to GONE, and the
									// value is still cached for the detail screen.
									if (!TextUtils.isEmpty(ret.result
											.getCertifiedname())) {
										tv_certifiedname.setText(ret.result
												.getCertifiedname());
										tv_certifiedname
												.setVisibility(View.GONE);
										mCertifiedname = ret.result
												.getCertifiedname();
									}

									if (!TextUtils.isEmpty(ret.result
											.getWealthvalue())) {
										tv_wealthvalue.setText(ret.result
												.getWealthvalue());
									}
									if (!TextUtils.isEmpty(ret.result
											.getOrangemeloncoin())) {
										tv_orangemeloncoin.setText(ret.result
												.getOrangemeloncoin());
									}

									if (!TextUtils.isEmpty(ret.result
											.getWealthGrade())) {
										// Prefixes the grade for display; for example, a grade of
										// "3" shows as "Lv3".
										tv_wealthgrade.setText("Lv"
												+ ret.result.getWealthGrade());
									}
									if (!TextUtils.isEmpty(ret.result
											.getRanking())) {
										tv_ranking.setText(ret.result
												.getRanking());
									}
									
								} else {
									// On a response that is not successful, the token is checked
									// against the hosting activity.
									ret.checkToken(getActivity());
								}
							} catch (Exception e) {
								// Any parse or field-access exception only prints a stack trace,
								// and views keep whatever was already set.
								e.printStackTrace();
							}
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Filled only by the four wealth tiles. The cached strings are null until a successful
		// response sets them.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.iv_myinfo_txpic:
			IntentUtil.gotoActivity(context, MyInfoAct.class);
			break;
		case R.id.iv_myinfo_qrcode:
			showQrDialog();
			break;
		case R.id.ll_myinfo_wealthvalue:
			// The page index picks the tab the detail screen opens on, from 0 to 3 across the four
			// tiles.
			bundle.putInt("page",0);//财富价值
			bundle.putString("nickname", mNickName);
			bundle.putString("wealthgrade", mWealthGrade);
			bundle.putString("certifiedname", mCertifiedname);
			IntentUtil.gotoActivity(context, MyDetailActivity.class, bundle);
			break;
		case R.id.ll_myinfo_orangemeloncoin:
			bundle.putInt("page",1);//橙瓜币
			bundle.putString("nickname", mNickName);
			bundle.putString("wealthgrade", mWealthGrade);
			bundle.putString("certifiedname", mCertifiedname);
			IntentUtil.gotoActivity(context, MyDetailActivity.class, bundle);
			break;
		case R.id.ll_myinfo_wealthgrade:
			bundle.putInt("page",2);//财富等级
			bundle.putString("nickname", mNickName);
			bundle.putString("wealthgrade", mWealthGrade);
			bundle.putString("certifiedname", mCertifiedname);
			IntentUtil.gotoActivity(context, MyDetailActivity.class, bundle);
			break;
		case R.id.ll_myinfo_ranking:
			bundle.putInt("page",3);//财富排行
			bundle.putString("nickname", mNickName);
			bundle.putString("wealthgrade", mWealthGrade);
			bundle.putString("certifiedname", mCertifiedname);
			IntentUtil.gotoActivity(context, MyDetailActivity.class, bundle);
			break;
		case R.id.rl_myinfo_item_community:
			IntentUtil.gotoActivity(context, CommunityManagerAct.class);
			break;
		case R.id.rl_myinfo_item_friend:
			IntentUtil.gotoActivity(context, FriendManagerAct.class);
			break;
		case R.id.rl_myinfo_item_message:
			IntentUtil.gotoActivity(context, CommMsgListActActivity.class);
			break;
		case R.id.rl_myinfo_item_topic:
			IntentUtil.gotoActivity(context, MyTopicInfoAct.class);
			break;
		case R.id.rl_myinfo_item_setting:
			IntentUtil.gotoActivity(context, MySettingInfoAct.class);
			break;
		case R.id.rl_myinfo_item_recharge:
			IntentUtil.gotoActivity(context, MyChargeAct.class);
			break;
		}
	}

	public void showLoadingView() {
		// Each show or dismiss call changes visibility only when the current state differs, so
		// repeated calls are harmless.
		if (loadingView != null && loadingView.getVisibility() == View.GONE) {
			loadingView.setVisibility(View.VISIBLE);
		}
	}

	public void dismissLoadingView() {
		if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * 二维码 大图
	 */
	private void showQrDialog() {
		ImageView img = new ImageView(getActivity());
		// The QR code is sized to 80% of screen width; for example, a 1080 px screen gives an
		// 864×864 bitmap.
		int width = ScreenUtils.getScreenWidth(getActivity());
		img.setImageBitmap(ZxingEncoder.createFriendQRImage(
				mApplication.get_userId(), mNickName, (int) (width * 0.8),
				(int) (width * 0.8)));
		Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
		Window win = dialog.getWindow();
		// Zero decor padding plus WRAP_CONTENT make the dialog exactly as large as the QR image.
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);
		dialog.setContentView(img);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		dialog.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume refreshes the profile. On first display this follows the onActivityCreated
		// call, so two requests are issued.
		initData();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The overlay is hidden first, so dismissLoadFail then sees it as GONE and leaves the
		// panels as they are. Pending retries posted on handler are not removed here.
		dismissLoadingView();
		dismissLoadFail();
		nullTimes = 0;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initView.
		EventBus.getDefault().unregister(this);
	}

	// 有新的聊天消息
	public void onEventMainThread(Event.MessageNoticeEvent event) {
		// EventBus delivers onEventMainThread on the main thread. my_messagenotice must already be
		// set by initView.
		if (event.newChatMessage) {
			my_messagenotice.setVisibility(View.VISIBLE);
		} else {
			my_messagenotice.setVisibility(View.GONE);
		}
	}
	
	public void showLoadFail() {
		// Has an effect only while the overlay is visible. If the five retries end before the 1.5
		// s check shows it, the spinner panel remains.
		if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
			rl_loading.setVisibility(View.GONE);
			rl_loadfail.setVisibility(View.VISIBLE);
		
		}
	}

	public void dismissLoadFail() {
		// Restores the spinner panel only when the overlay is currently visible.
		if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
			rl_loading.setVisibility(View.VISIBLE);
			rl_loadfail.setVisibility(View.GONE);
		}
	}


}
