/*
 * Shows a community's home screen and keeps it current by polling the community-info endpoint
 * every seven seconds while the activity is resumed. Each reply is kept in ujComm and fills the
 * labels, images, role-gated entries and a timed notice. Most click handlers wait for ujComm
 * before opening a sub-screen with extras taken from it and from the Community passed in the
 * intent. Two startup requests write flag and flag1 and post to handle1, which picks the visible
 * bottom buttons. Charging runs through ChongnengDialog, with worker threads posting progress
 * steps to handler until a full-power overlay appears.
 */
package com.vellevia.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.neweasemob.DemoHXSDKHelper;
import com.vellevia.neweasemob.activity.ChatActivity;
import com.vellevia.util.SpUtil;
import com.vellevia.neweasemob.controller.HXSDKHelper;
import com.vellevia.neweasemob.db.UserDao;
import com.vellevia.neweasemob.domain.User;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.vellevia.response.ChongNengResult;
import com.vellevia.response.ResponseCommunityJoin;
import com.vellevia.ui.activity.groupmanager.GroupManagerActivity_1;
import com.vellevia.ui.activity.groupmy.GroupMyInfo;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MD5;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.CircleImageView;
import com.vellevia.view.chongneng.ChongnengDialog;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every click from the views wired in initEvent lands in onClick, keyed by view id.
 */
public class GroupMainActivity_1 extends BaseActivity implements View.OnClickListener {
	private View	view;
	private ImageView choujiang1;
	private AlertDialog.Builder	dialog;
	private RelativeLayout	rl_groupmain;
	private RelativeLayout btn_qiandao;
	private RelativeLayout btn_dashang;
	private RelativeLayout btn_setting;
	private RelativeLayout btn_share;
	private RelativeLayout btn_game;
	private CircleImageView	iv_logo;
	private ImageView	iv_txpic;
	private TextView	title;
	private RelativeLayout	back;
	private LinearLayout	ll_groupmain_topic;
	private RelativeLayout	ll_groupmain_show;
	private LinearLayout	ll_groupmain_chatroom;
	private LinearLayout	ll_groupmain_member;
	private RelativeLayout	ll_groupmain_detail;
	private HttpHandler<String>	send;
	private ImageLoader	imageLoader;
	private DisplayImageOptions	options;
	private TextView	tv_nick;
	private TextView	tv_membernumber;
	private TextView	tv_memberfriend;
	private ImageView	set;
	private TextView	tv_comranking;
	private TextView	tv_comheat;
	private TextView	tv_shownumber;
	private TextView	tv_showvisitnumber;
	private TextView	tv_topicnumber;
	private TextView tv_topictitle;
	private ImageView	iv_chatpic;
	private TextView	tv_szonline;
	private TextView	tv_chatroomnum;
	private ChongnengDialog	chongnengDialog;
	private ImageView	txbg;
	/**
	 * Community read from the comm intent extra; it supplies communityid, name, isCreate and
	 * isJoin to every request and bundle built here.
	 */
	private Community	mComm;
	/**
	 * Latest successful community-info reply; it stays null until the first status 200, which is
	 * why click handlers check it before use.
	 */
	private ResponseCommunityJoin.JoinedCommunity ujComm;
	/**
	 * Join state copied from the intent; only a value of 1 lets the avatar tap open GroupMyInfo.
	 */
	private int	mIsjoin	= 0;
	private RelativeLayout powermax;
	private ImageView powermax_dismiss;
	private ImageView powermax_coin;
	private ImageView powermax_flower;
	private TextView chargeCoin;
	private LinearLayout news;
	private TextView news_tv;
	/**
	 * Last notice text shown; a poll re-shows the banner only when the text differs, so the same
	 * notice is not shown again on every seven-second poll.
	 */
	private String smallNews = "";
	private PopupWindow pop;
	/**
	 * Set true only when a poll reports both ischarge and ischargetime as 0, and set back to false
	 * after a charge reply with status 200; it decides whether the dialog's charge button sends a
	 * request.
	 */
	private boolean canCharge = false;
	
	/**
	 * Community charge on a 0 to 100 scale; the step threads use it as their start or end, and
	 * handler message 2 resets it to 0 once it reaches 100.
	 */
	private int currentProgress;
	/**
	 * Consecutive null poll replies; five in a row stop polling and show the fail view.
	 */
	private int nullTimes;
	/**
	 * Stays true until a non-null poll reply arrives; the delayed loading view in initData appears
	 * only while it is still true.
	 */
	private boolean isRequestNull = true;
	/**
	 * Blocks repeated chat room taps; it is cleared one second after loginChatRoom starts or after
	 * a failed chat login.
	 */
	private boolean isClickChatRoom = false;
	/**
	 * Defaults to the ordinary-member role until a poll replies; any other role shows the set
	 * button and may open GroupManagerActivity_1.
	 */
	private String roleName = "普通成员";
	/**
	 * Created on the first share tap and registered only once; onDestroy unregisters it.
	 */
	private SocializeListeners.SnsPostListener snsPostListener;

	@Override	protected int setContentViewResId() {
		return R.layout.activity_group_main_1;
	}
  /**
   * Game switch stored by requestGame; it stays -1 until a status 200 reply, and handle1 matches
   * only 0 or 1.
   */
  int flag = -1;
  /**
   * Draw switch stored by requestDaJ1, also starting at -1; while either flag is still -1, no
   * branch of handle1 matches and the layout's own visibility remains.
   */
  int flag1 = -1;
  @Override
  protected void onNewIntent(Intent intent) {
  	super.onNewIntent(intent);
  }
	  @Override	
	protected void initView() {
		view = new View(this);
		dialog=new AlertDialog.Builder(this);
		rl_groupmain = (RelativeLayout) findViewById(R.id.rl_groupmain);
		title = (TextView) findViewById(R.id.tv_groupmain_title);
		back = (RelativeLayout) findViewById(R.id.iv_groupmain_back);
		btn_qiandao = (RelativeLayout) findViewById(R.id.tv_groupmain_chongneng);
		btn_setting = (RelativeLayout) findViewById(R.id.tv_groupmain_setting);
		btn_dashang = (RelativeLayout) findViewById(R.id.tv_groupmain_dashang);
		btn_share = (RelativeLayout) findViewById(R.id.tv_groupmain_share);
		choujiang1 = (ImageView) findViewById(R.id.choujiang);
		btn_game = (RelativeLayout) findViewById(R.id.tv_groupmain_game);
		ll_groupmain_topic = (LinearLayout) findViewById(R.id.ll_groupmain_topic);
		ll_groupmain_show = (RelativeLayout) findViewById(R.id.ll_groupmain_show);
		ll_groupmain_chatroom = (LinearLayout) findViewById(R.id.ll_groupmain_chatroom);
		ll_groupmain_member = (LinearLayout) findViewById(R.id.ll_groupmain_member);
		ll_groupmain_detail = (RelativeLayout) findViewById(R.id.ll_groupmain_detail);
		iv_logo = (CircleImageView) findViewById(R.id.iv_groupmain_logo);
		txbg = (ImageView) findViewById(R.id.iv_groupmain_txbg);
		iv_txpic = (ImageView) findViewById(R.id.iv_groupmain_txpic);
		set = (ImageView) findViewById(R.id.set);
		tv_nick = (TextView) findViewById(R.id.tv_groupmain_mynick);
		tv_membernumber = (TextView) findViewById(R.id.groupmain_membernumber);
		tv_memberfriend = (TextView) findViewById(R.id.groupmain_friendnumber);
		tv_comranking = (TextView) findViewById(R.id.groupmain_comrankingr);
		tv_comheat = (TextView) findViewById(R.id.groupmain_comheat);
		tv_shownumber = (TextView) findViewById(R.id.groupmain_shownumber);
		tv_showvisitnumber = (TextView) findViewById(R.id.groupmain_showvisitnumber);
		tv_topicnumber = (TextView) findViewById(R.id.groupmain_topicnumber);
		tv_topictitle = (TextView) findViewById(R.id.groupmain_topictitle);
		iv_chatpic = (ImageView) findViewById(R.id.groupmain_chatpic);
		tv_szonline = (TextView) findViewById(R.id.groupmain_szonline);
		tv_chatroomnum = (TextView) findViewById(R.id.groupmain_chatroomnum);
		// The comm extra is required; its fields are read directly here and in every request
		// builder below.
		mComm = (Community) getIntent().getSerializableExtra("comm");
		mIsjoin = mComm.isJoin;
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		if (mComm != null) {
			title.setText(mComm.communityname);
		}
		chongnengDialog = new ChongnengDialog(this);
		powermax = (RelativeLayout) findViewById(R.id.chongneng_powermax);
		// The overlay starts hidden; handler message 2 shows it when the charge reaches 100.
		powermax.setVisibility(View.GONE);
		powermax_dismiss = (ImageView) findViewById(R.id.powermax_dismiss);
		powermax_coin = (ImageView) findViewById(R.id.iv_powermax_coin);
		powermax_flower = (ImageView) findViewById(R.id.iv_powermax_flower);
		chargeCoin = (TextView) findViewById(R.id.tv_chargecoin);
		news = (LinearLayout) findViewById(R.id.ll_groupmain_notice);
		news_tv = (TextView) findViewById(R.id.tv_groupmain_notice);
		// initEvent must run after all views and chongnengDialog exist, since it attaches
		// listeners to each of them.
		initEvent();
		// The game and draw-switch replies can arrive in either order; each one updates its own
		// flag and asks handle1 to re-evaluate.
		requestGame();
		requestDaJ1();
	}

	/**
	 * Routes the clickable views to onClick, then sets the dialog, overlay and retry listeners.
	 */
	private void initEvent() {
		btn_qiandao.setOnClickListener(this);
		btn_dashang.setOnClickListener(this);
		btn_setting.setOnClickListener(this);
		choujiang1.setOnClickListener(this);
		btn_game.setOnClickListener(this);
		btn_setting.setOnClickListener(this);
		btn_share.setOnClickListener(this);
		iv_txpic.setOnClickListener(this);
		set.setOnClickListener(this);
		back.setOnClickListener(this);
		ll_groupmain_topic.setOnClickListener(this);
		ll_groupmain_show.setOnClickListener(this);
		ll_groupmain_chatroom.setOnClickListener(this);
		ll_groupmain_member.setOnClickListener(this);
		ll_groupmain_detail.setOnClickListener(this);
		// 充能点击事件
		chongnengDialog.setOnChongNengClickListener(new ChongnengDialog.OnChongNengClickListener() {
			@Override
			public void clickChongNeng() {
				// canCharge reflects the last poll. When it is false, an ischargetime of 0 means
				// this period's charge is already used, and any other value means the current time
				// is outside the charge window.
				if(canCharge){
					requestChongNeng();
				}else{
					if("0".equals(ujComm.ischargetime)){
						ToastUtil.showShort(context, "该时间段已充能");
					}else{
						ToastUtil.showShort(context, "不在充能时间段");
					}
				}
			}		
		});
		chongnengDialog.setOnPowerMaxListener(new ChongnengDialog.OnPowerMaxListener() {
			@Override
			public void doPowerMaxEvent() {
			}
		});
		// 关闭
		powermax_dismiss.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Closing the overlay also re-enables the root layout.
				powermax.setVisibility(View.GONE);
				rl_groupmain.setEnabled(true);		
			}
		});
		// Returning true consumes every touch on the overlay, so views beneath it cannot be tapped
		// while it shows.
		powermax.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// load_retry may be absent; when present, retry hides the fail view and restarts polling
		// through initData.
		if (load_retry != null) {
			load_retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dismissLoadFail();
					initData();
				}
			});
		}
	}

	@Override	
	protected void initData() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(isRequestNull)
				showLoadingView();
			}
		}, 1500);
		nullTimes = 0;
		handler.postDelayed(requestRunnable, 0);
	}
	//请求社团信息
		private void requestJoinCommuntiy(int communiid) {
			RequestParams param = new RequestParams();
			param.addQueryStringParameter("communityid", communiid + "");
			param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
			param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
			String url = "https://community-api.example/api.php?r=community/seljoincommunity";
			send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
				@Override
				public void success(String result) {
					Log.v("aaaaa", "groupmain1_" + result);
					if(result == null){
						isRequestNull = true;
						// Removing first drops the seven-second post that requestRunnable already
						// made, so only the one-second retry stays queued.
						handler.removeCallbacks(requestRunnable);
						handler.postDelayed(requestRunnable, 1000); //1秒后重新请求社团的信息
						nullTimes++;
						if(nullTimes == 5){//服务器五次返回null表示超过请求阈值，显示出错界面
							// This removal also cancels the one-second retry queued just above, so
							// after five nulls only load_retry restarts polling.
							handler.removeCallbacks(requestRunnable);
							showLoadFail();
						}
					}else{
						try {
							isRequestNull = false;
							nullTimes = 0;
							dismissLoadingView();
							// A JsonSyntaxException is caught below and leaves ujComm and the
							// screen as they were.
							ResponseCommunityJoin common = gson.fromJson(result, ResponseCommunityJoin.class);
							if (common.status == 200) {
								ujComm = common.result;
								title.setText(ujComm.communityname);
								options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new SimpleBitmapDisplayer()).build();
								// The logo goes through Picasso at 150 by 150, while the avatar
								// and chat-room pictures use Universal Image Loader with memory
								// and disk caching.
								Picasso.with(context).load(ujComm.communitylogn).resize(150, 150).centerCrop().into(iv_logo);
								imageLoader.displayImage(ujComm.headurl, iv_txpic, options, new ImageLoadingListener() {
									@Override
									public void onLoadingStarted(String imageUri, View view) {
									}

									@Override
									public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
									}

									@Override
									public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
										// txbg is made visible only once the avatar bitmap has
										// loaded.
										txbg.setVisibility(View.VISIBLE);
									}

									@Override
									public void onLoadingCancelled(String imageUri, View view) {
									}
								});
								tv_nick.setText(ujComm.username);
								tv_membernumber.setText("人数 : " + ujComm.number);
								tv_memberfriend.setText("好友 : " + ujComm.friendnum);
								tv_comranking.setText("社团排名 : " + ujComm.ranking);
								tv_comheat.setText("热度 : " + ujComm.communityheat);
								// Optional counts are written only when present, so a missing
								// field keeps the last text shown.
								if (ujComm.workquantity != null) {
									tv_shownumber.setText("作品 : " + ujComm.workquantity);
								}
								if (ujComm.accessquantity != null) {
									tv_showvisitnumber.setText("下载量 : " + ujComm.accessquantity);
								}
								if (ujComm.topicNum != null) {
									tv_topicnumber.setText(ujComm.topicNum + "人参与");
								}
								if(ujComm.topictitle != null){
									tv_topictitle.setVisibility(View.VISIBLE);
									tv_topictitle.setText(ujComm.topictitle);
								}else{
									tv_topictitle.setVisibility(View.GONE);
								}
								if (ujComm.groupLogo == null) {
									iv_chatpic.setVisibility(View.GONE);
								} else {
									iv_chatpic.setVisibility(View.VISIBLE);
									// The chat picture needs a circle displayer, so options is
									// rebuilt here, replacing the avatar options.
									options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new CircleBitmapDisplayer()).build();
									imageLoader.displayImage(ujComm.groupLogo, iv_chatpic, options);
								}
								tv_szonline.setText(ujComm.isonline == 0 ? "社长不在线" : "社长在线");
								if (ujComm.groupnumber != null) {
									tv_chatroomnum.setText("当前人数 ： " + ujComm.groupnumber);
								}
								// rolename must be non-null, since it is trimmed on the next
								// lines.
								roleName = ujComm.rolename;
								if(ujComm != null){
									if(!"普通成员".equals(roleName.trim())){//普通成员不显示社团管理入口
										set.setVisibility(View.VISIBLE);
									}
								}
								// my_nick_name is later compared with the creator name in
								// loginChatRoom and onBackPressed.
								SpUtil.putString(context, "my_role_name", ujComm.rolename);//保存用户的角色
								SpUtil.putString(context, "my_nick_name", ujComm.username);//保存用户的姓名
								SpUtil.putString(context, "my_headurl", ujComm.headurl);
								// createusersex must be a decimal string. It also picks the
								// overlay icon: 0 shows the coin, and any other value shows the
								// flower.
								SpUtil.putInt(context, "current_room_creator_sex", Integer.parseInt(ujComm.createusersex));
								SpUtil.putString(context, "my_contribute_level", ujComm.contributionlevel);
								if ("0".equals(ujComm.createusersex)) {
									powermax_coin.setVisibility(View.VISIBLE);
									powermax_flower.setVisibility(View.GONE);
								} else {
									powermax_flower.setVisibility(View.VISIBLE);
									powermax_coin.setVisibility(View.GONE);
								}
								// charge must be a decimal string; it becomes the start point for
								// the next charge animation.
								currentProgress = Integer.parseInt(ujComm.charge);//保存当前社团充能
								// canCharge is only raised here; a later poll with other values
								// does not lower it.
								if("0".equals(ujComm.ischarge) && "0".equals(ujComm.ischargetime)){
									canCharge = true;
								}
								if(!TextUtils.isEmpty(ujComm.news)){
									// Example: notice A appears at poll 1 with a 20-second hide
									// timer. Polls 2 to 4 bring A again and change nothing. A
									// different text B re-shows the banner and schedules another
									// hide.
									if(!smallNews.equals(ujComm.news)){
										smallNews = ujComm.news;
										news.setVisibility(View.VISIBLE);
										news_tv.setText(smallNews + "                      ");
										handler.postDelayed(new Runnable() {
											@Override
											public void run() {
												news.setVisibility(View.INVISIBLE);
											}
										}, 20000);
									}
								}else{
									news.setVisibility(View.INVISIBLE);
								}
							} else {
								common.checkToken(getActivity());
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
		@Override
		public void onClick(View v) {
			Bundle bundle = new Bundle();
			switch (v.getId()) {
			case R.id.iv_groupmain_back:
				onBackPressed();
				break;
			case R.id.set:
				if (ujComm != null) {
					// The role is checked again on tap, so an ordinary member gets a toast instead
					// of the manager screen.
					if("普通成员".equals(roleName.trim())){
						ToastUtil.showShort(context, "很抱歉，您没有权限进入社团管理");
						return;
					}
					bundle.putInt("communityid", mComm.communityid);
					IntentUtil.gotoActivity(context, GroupManagerActivity_1.class, bundle);
				}
				break;
			case R.id.tv_groupmain_chongneng://充能
				// Both branches show the dialog and count its bar from 1 up to currentProgress in
				// 8 ms steps, about 0.4 s for 50. With canCharge, the dialog also receives the
				// power parsed from energycharge (0 when empty), which the next charge adds.
				// Without it, currentProgress is replaced by energycharge before counting.
				if (canCharge) {
					if (ujComm != null) {
						chongnengDialog.show();
						int energy = 0;
						if (ujComm != null) {
							if (!TextUtils.isEmpty(ujComm.energycharge)) {
								energy = Integer.parseInt(ujComm.energycharge);
							}
						} else {
							energy = 0;
						}
						chongnengDialog.setPower(energy);
						chongnengDialog.setPowerSum(currentProgress);
						new Thread() {
							@Override
							public void run() {
								for (int i = 1; i <= currentProgress; i++) {
									// Message 1 only moves the dialog's bar and leaves
									// currentProgress unchanged.
									handler.obtainMessage(1, i).sendToTarget();
									SystemClock.sleep(8);
								}
							}
						}.start();
					}
				}else{
					if (ujComm != null) {
						chongnengDialog.show();
						if (ujComm != null) {
							if (!TextUtils.isEmpty(ujComm.energycharge)) {
								currentProgress = Integer.parseInt(ujComm.energycharge);//保存当前社团充能
							}
						} 
						System.out.println("当前能量：" + currentProgress);
						chongnengDialog.setPowerSum(currentProgress);
						new Thread() {
							@Override
							public void run() {
								for (int i = 1; i <= currentProgress; i++) {
									handler.obtainMessage(1, i).sendToTarget();
									SystemClock.sleep(8);
								}
							}
						}.start();
					}
				}
				break;
			case R.id.tv_groupmain_setting:
				if (ujComm != null) {
					bundle.putInt("communityid", mComm.communityid);
					bundle.putInt("iscreater", mComm.isCreate);
					bundle.putString("name", mComm.communityname);
					bundle.putString("createrSex", ujComm.createusersex);
					// Continues only if requestDaJ's server check reports the draw switch on;
					// requestDaJ then builds its own extras for CjActivity.
					requestDaJ();//查询是否开启抽奖
				}
				break;
			case R.id.tv_groupmain_game://游戏
				// Game info is fetched again on every tap, and the game screen opens with the id
				// and URL from that reply.
				requestGame1();
				break;
			case R.id.tv_groupmain_dashang://打赏
				if (ujComm != null) {
					bundle.putInt("communityid", mComm.communityid);
					bundle.putInt("iscreater", mComm.isCreate);
					bundle.putString("name", mComm.communityname);
					bundle.putString("createrSex", ujComm.createusersex);
					IntentUtil.gotoActivity(context, GroupDashang.class, bundle);
				}
			
				break;
			case R.id.tv_groupmain_share://
				if(ujComm != null){
					String shareContent;//分享的内容
					String shareContent1;//新浪分享内容
					// isCreate 1 selects the creator wording; otherwise the text names the creator
					// taken from the poll reply.
					if(mComm.isCreate == 1){
						shareContent = "我在果园创建了一个社团【"+mComm.communityname+"】，欢迎大家来参观玩耍。";
						shareContent1 = "我在果园创建了一个社团【"+mComm.communityname+"】，欢迎大家来参观玩耍。";
					}else{//加入别人创建的社团
						shareContent = "我刚刚加入了由"+ujComm.createuserName+"创建的社团【"+mComm.communityname+"】，大家一起来玩吧。";//微信，微信朋友圈，qq
						shareContent1 = "我刚刚加入了@果园app 的社团【"+mComm.communityname+"】，居然是"+ujComm.createuserName+"创建的！这app里还有好多大神，大家快来一起玩吧~";//新浪
					}
					// Platforms are set and the panel opened before the per-platform contents are
					// attached, all within this same click handler.
					mController.getConfig().setPlatforms( SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
					mController.openShare(this, false);
					//设置QQ分享内容
					QQShareContent qqShareContent = new QQShareContent();
					qqShareContent.setShareContent(shareContent);
					qqShareContent.setTitle("【"+ujComm.createuserName+"】- 果园");
					qqShareContent.setTargetUrl("http://community-api.example/api.php?r=site/share&communityid="+mComm.communityid);
					qqShareContent.setShareMedia(new UMImage(getActivity(), ujComm.communitylogn));
					mController.setShareMedia(qqShareContent);
					//设置微信分享内容
					WeiXinShareContent weixinContent = new WeiXinShareContent();
					weixinContent.setShareContent(shareContent);
					weixinContent.setTitle("【"+ujComm.createuserName+"】- 果园");
					weixinContent.setTargetUrl("http://community-api.example/api.php?r=site/share&communityid="+mComm.communityid);
					weixinContent.setShareMedia(new UMImage(getActivity(), ujComm.communitylogn));
					mController.setShareMedia(weixinContent);
					//设置微信朋友圈分享内容
					CircleShareContent circleMedia = new CircleShareContent();
					circleMedia.setShareContent(shareContent);
					// The circle content uses the share text as its title, while the QQ and WeiXin
					// contents use the creator name.
					circleMedia.setTitle(shareContent);
					circleMedia.setTargetUrl("http://community-api.example/api.php?r=site/share&communityid="+mComm.communityid);
					circleMedia.setShareMedia(new UMImage(getActivity(), ujComm.communitylogn));
					mController.setShareMedia(circleMedia);
					//新浪微博
					SinaShareContent sinaShareContent = new SinaShareContent();
					// The Sina text carries the share link inline after a line break, in addition
					// to the target URL.
					sinaShareContent.setShareContent(shareContent1+"\r\n"+"http://community-api.example/api.php"+"?r=site/share&communityid="+mComm.communityid);
					sinaShareContent.setTitle(shareContent1);
					sinaShareContent.setTargetUrl("http://community-api.example/api.php?r=site/share&communityid="+mComm.communityid);
					sinaShareContent.setShareMedia(new UMImage(getActivity(), ujComm.communitylogn));
					mController.setShareMedia(sinaShareContent);
					// Without this null check, every share tap would register one more listener.
					if (snsPostListener == null) {
						snsPostListener = new SocializeListeners.SnsPostListener() {
							@Override
							public void onStart() {
							}
							@Override
							public void onComplete(SHARE_MEDIA share_media, int i, SocializeEntity socializeEntity) {
								// Only code 200 counts as success and triggers the server report
								// in shareComplete.
								if (i == 200) {
									Log.v("bbbbb", "分享成功");
									shareComplete();
								}
							}
						};
						mController.getConfig().registerListener(snsPostListener);
					}
				}
				break;
			case R.id.iv_groupmain_txpic:
				// Viewing one's own profile needs both the join flag from the intent and a loaded
				// poll reply.
				if(mIsjoin == 1 && ujComm != null){//加入社团才可以看个人信息
					bundle.putInt("communityid", mComm.communityid);
					bundle.putString("communituname", mComm.communityname);
					bundle.putInt("isCreate", mComm.isCreate);
					bundle.putString("createrSex", ujComm.createusersex);
					// Request code 1 lets onActivityResult close this screen when GroupMyInfo asks
					// for it.
					IntentUtil.gotoActivityForResult(GroupMainActivity_1.this, GroupMyInfo.class, 1,bundle);
				}
				break;
			case R.id.ll_groupmain_topic:
				if (ujComm != null) {//话题	
					bundle.putInt("communityid", mComm.communityid);
					bundle.putString("contributionlevel", ujComm.contributionlevel);
					bundle.putString("createtopiclevel", ujComm.createtopiclevel);
					bundle.putString("createusername", ujComm.createuserName);
					bundle.putString("communityName", ujComm.communityname);
					IntentUtil.gotoActivity(context, GroupTopicActivity.class, bundle);
				}
				break;
			case R.id.ll_groupmain_show://作品
				if (ujComm != null) {
					bundle.putInt("communityid", mComm.communityid);
					bundle.putString("communityName", ujComm.communityname);
					IntentUtil.gotoActivity(context, GroupShowactivitys.class, bundle);
				}
				break;
			case R.id.ll_groupmain_chatroom:
				// The guard blocks further taps until the login path clears it.
				if (!isClickChatRoom) {
					isClickChatRoom = true;
					// When the chat connection is down, the session is logged out and logged in
					// again. The password is the stored preference when auto-login is on, or
					// otherwise the MD5 of a fixed literal; loginHX opens the room on success.
					if (!EMChatManager.getInstance().isConnected()) {
						Log.v("bbbbb", "groupmain_环信掉线，主动重连");
						EMChatManager.getInstance().logout();
						if(MyApplication.getApplication().get_auto_Login()){
							loginHX(MyApplication.getApplication().get_userId(), PreferenceUtils.getPrefString(getApplicationContext(), "password", ""));
						}else{
							loginHX(MyApplication.getApplication().get_userId(), MD5.getMD5("123456"));
						}
					} else {
						loginChatRoom();
					}
				}							
				break;
			case R.id.ll_groupmain_member://成员
				if ((ujComm != null) && (mComm != null)) {
					bundle.putInt("communityid", mComm.communityid);
					bundle.putInt("isCreate", mComm.isCreate);
					// memberNumber is passed only when number is non-empty, and it must then parse
					// as an integer.
					if (!TextUtils.isEmpty(ujComm.number)) {
						bundle.putInt("memberNumber", Integer.parseInt(ujComm.number));
					}
					IntentUtil.gotoActivity(context, GroupMemberInfoActivity_1.class, bundle);
				}
				break;
			case R.id.choujiang://抽奖
				if (ujComm != null) {
					bundle.putInt("communityid", mComm.communityid);
					bundle.putInt("iscreater", mComm.isCreate);
					bundle.putString("name", mComm.communityname);
					bundle.putString("createrSex", ujComm.createusersex);
					requestDaJ();//查询是否开启抽奖
				}
				break;
			case R.id.ll_groupmain_detail://关于社团
				if (ujComm != null) {
					bundle.putInt("communityid", mComm.communityid);
					bundle.putInt("isjoin", mIsjoin);
					// From this screen isFromDiscovery is always true.
					bundle.putBoolean("isFromDiscovery", true);
					bundle.putString("contributionlevel", ujComm.contributionlevel);
					bundle.putString("createtopiclevel", ujComm.createtopiclevel);
					IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle);
				}
				break;
			}
		}

//  游戏
private void requestGame(){
	RequestParams param = new RequestParams(); 
	param.addQueryStringParameter("token", mApplication.get_token());
	param.addQueryStringParameter("userid", mApplication.get_userId());
	param.addQueryStringParameter("communityid", mComm.communityid+"");
	System.out.println("社团id为11："+mComm.communityid);
	String url = "https://community-api.example/api.php?r=community/getgame";
	MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
		@Override
		public void success(String result) {
			if(result!=null){
				Game db = gson.fromJson(result, Game.class);
				System.out.println("结果为："+db.toString());
				if(db.status==200){
					flag=db.flag;
					handle1.sendEmptyMessage(flag);
				}
			}
		}
	});
		
}
//游戏的实体类

class Game{
	  public int status;//状态码
	  public int flag;//游戏开启标记，1 开启
	  public String gameid;
	  public String gameUrl;
	  public String message;
	@Override
	public String toString() {
		return "Game [flag=" + flag + ", gameUrl=" + gameUrl + ", gameid="
				+ gameid + ", message=" + message + ", status=" + status + "]";
		
	}
}
//根据游戏和抽奖的开关切换按钮
private Handler handle1 = new Handler(){
	public void handleMessage(Message msg) {
		System.out.println("dangqian标记为："+flag+"  ---"+flag1);
		if(flag==1&&flag1==1){
			btn_game.setVisibility(View.VISIBLE);
			btn_setting.setVisibility(View.GONE);
			choujiang1.setVisibility(View.VISIBLE);
		}
		if(flag==1&&flag1==0){
			btn_game.setVisibility(View.VISIBLE);
			btn_setting.setVisibility(View.GONE);
			choujiang1.setVisibility(View.GONE);
		}
		if(flag==0&&flag1==1){
			btn_game.setVisibility(View.GONE);
			btn_setting.setVisibility(View.VISIBLE);
			choujiang1.setVisibility(View.GONE);
		}
		if(flag==0&&flag1==0){
			btn_game.setVisibility(View.GONE);
			btn_setting.setVisibility(View.VISIBLE);
			choujiang1.setVisibility(View.GONE);
		}
	};
};

	/**
	 * Runs on the main thread and receives the worker threads' steps. Message 1 only moves the
	 * bar. Message 2 also records the step in currentProgress. At exactly 100 it empties the bar,
	 * zeroes the dialog's power when the target was 100, spins the shine image, closes the dialog
	 * and shows the overlay.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				chongnengDialog.setProgress((Integer) msg.obj);
				break;
			case 2:
				chongnengDialog.setProgress((Integer) msg.obj);
				currentProgress = (Integer) msg.obj;
				if (currentProgress == 100) {
					currentProgress = 0;
					chongnengDialog.setProgress(currentProgress);
					chongnengDialog.setPowerSum(currentProgress);
					if(addToProgress == 100){
						chongnengDialog.setPower(0);
					}
					ImageView iv_shine = (ImageView) findViewById(R.id.iv_powermax_shine);
					Animation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f);
					animation.setDuration(3000);
					// The identity interpolator keeps the endless three-second rotation at a
					// constant speed.
					animation.setInterpolator(new Interpolator() {
						@Override
						public float getInterpolation(float input) {
							return input;
						}
					});
					animation.setRepeatCount(Animation.INFINITE);
					iv_shine.startAnimation(animation);
					chongnengDialog.dismiss();
					powermax.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	};
//定时请求社团信息
	private Runnable requestRunnable = new Runnable() {
		@Override
		public void run() {
			requestJoinCommuntiy(mComm.communityid);
			handler.postDelayed(requestRunnable, 7 * 1000);// 7秒
		}
	};
//充能接口
	private int addToProgress;
    /**
     * Status code of the last charge reply that parsed.
     */
    private int n = 0;
	/**
	 * Sends a charge request and acts on its status. 200 clears canCharge, shows the packs count
	 * and animates the bar up to the new target. 205 and 305 only show a toast. Other codes, null
	 * replies and unparseable replies are only logged. Every parsed reply goes through checkToken
	 * first.
	 */
	private void requestChongNeng() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", mComm.communityid + "");
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
		String url = "https://community-api.example/api.php?r=community/charge";
		send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {	
			@Override
			public void success(String result) {
				if (result == null) {
					Log.v("aaaaa", "aaaaa_充能返回null");
				} else {
					try {
						ChongNengResult common = gson.fromJson(result, ChongNengResult.class);
						common.checkToken(getActivity());
						n =  common.status;
						switch (common.status) {
						case 200:
							canCharge = false;
							Log.v("aaaaa", "aaaaa_" + common.numberpacks);
							chargeCoin.setText(common.numberpacks);
							// Example: progress 60 plus power 55 gives 115, which is capped to 100
							// and later triggers the full-power overlay.
							addToProgress = chongnengDialog.getProgress() + chongnengDialog.getPower();
							if(addToProgress >= 100){
								addToProgress = 100;
							}
							final int temp = addToProgress;
							chongnengDialog.setPowerSum(addToProgress);
							new Thread() {
								@Override
								public void run() {
									// Steps by 10 but clamps the last step to temp, then steps
									// past temp to end. Example: 35 to 72 sends 35, 45, 55, 65,
									// 72; 85 to 100 sends 85, 95, 100, and 100 makes handler show
									// the overlay.
									for (int i = currentProgress; i <= temp; i = (i == temp) ? i + 1 : Math.min(i + 10, temp)) {
										handler.obtainMessage(2, i).sendToTarget();
										SystemClock.sleep(8);
									}
								}
							}.start();
							break;	
						case 205:
							ToastUtil.showShort(GroupMainActivity_1.this, "该时间段已充能");
							break;
						case 305:
							ToastUtil.showShort(GroupMainActivity_1.this, "不在充能时间段");
							break;
						default:
							Log.v("aaaaa", "aaaaa_充能状态异常");
							break;
						}
					} catch (JsonSyntaxException e) {
						Log.v("aaaaa", "aaaaa_充能解析异常");
						e.printStackTrace();
					}
				}
			}
		});
	}
//充能接口结束
	@Override
	protected void onPause() {
		// Stops polling while the screen is hidden; resetting nullTimes gives the next resume a
		// fresh five-null count.
		super.onPause();
		nullTimes = 0;
		handler.removeCallbacks(requestRunnable);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Posts requestRunnable with no delay, so each return to the screen refreshes immediately.
		handler.postDelayed(requestRunnable, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent data) {
		super.onActivityResult(requestCode, responseCode, data);
		if(requestCode == 1 && responseCode == RESULT_OK){
			boolean isFinish = data.getBooleanExtra("IsGroupMainFinish", false);
			if(isFinish){
				finish();
			}
		}
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, responseCode, data);
		}
	}

//游戏页面执行
	private void requestGame1(){
		RequestParams param = new RequestParams(); 
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("communityid", mComm.communityid+"");
		System.out.println("社团id为11："+mComm.communityid);
		String url = "https://community-api.example/api.php?r=community/getgame";
		MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if(result!=null){
					Game db = gson.fromJson(result, Game.class);
					System.out.println("结果为："+db.toString());
					if(db.status==200){
						Bundle bundle = new Bundle();
						bundle.putInt("communityid", mComm.communityid);
						bundle.putString("gameid", db.gameid);
						bundle.putString("gameUrl", db.gameUrl);
						IntentUtil.gotoActivity(context, YxActivity.class, bundle);
					}
				}
			}
		});
			
	}
	
//查询是否开启抽奖，开启则进入抽奖页面
	private void requestDaJ(){
		ShareCompletParams params = new ShareCompletParams();
		params.token = MyApplication.getApplication().get_token();
		params.userid = MyApplication.getApplication().get_userId();
		params.communityid = mComm.communityid+"";
		String url = "https://community-api.example/api.php?r=site/drawswitch";//检查抽奖开关
		send = MyHttpUtils.post(context, url, gson.toJson(params), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result == null) {
					return;
				}
				try {
					JSONObject jsonObject = new JSONObject(result);
					int status = jsonObject.getInt("status");
					// This local flag shadows the game-switch field, so this reply leaves
					// handle1's state untouched.
					int flag = jsonObject.getInt("flag");
					if(status==200&&flag==1){
						Bundle bundle = new Bundle();
						bundle.putInt("communityid", mComm.communityid);
						bundle.putString("name", mComm.communityname);
						IntentUtil.gotoActivity(context, CjActivity.class, bundle);
					}else {
						ToastUtil.showShort(GroupMainActivity_1.this, "本社团未开启抽奖");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
		});
		}
	/**
	 * Shows the kalulis layout centred over v, and its yes button dismisses it. A background
	 * drawable is set so that setOutsideTouchable can dismiss the popup on outside taps.
	 */
	private void chongnengpop(View v) {
		View contentView = LayoutInflater.from(this).inflate(R.layout.kalulis, null);
		pop = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		pop.showAtLocation(v, Gravity.CENTER, 0, 0);
		contentView.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
	}  
		//查询抽奖开关，用于切换按钮
		private void requestDaJ1(){
			ShareCompletParams params = new ShareCompletParams();
			params.token = MyApplication.getApplication().get_token();
			params.userid = MyApplication.getApplication().get_userId();
			params.communityid = mComm.communityid+"";
			String url = "https://community-api.example/api.php?r=site/drawswitch";//检查抽奖开关
			send = MyHttpUtils.post(context, url, gson.toJson(params), new MyHttpUtils.RequestCallback() {
				@Override
				public void success(String result) {
					if(result!=null){
						try {
							JSONObject jsonObject = new JSONObject(result);
							int status = jsonObject.getInt("status");
							flag1 = jsonObject.getInt("flag");
							if(status==200){
								handle1.sendEmptyMessage(GroupMainActivity_1.this.flag1);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
		/**
		 * Request body serialized with gson, so the field names become the JSON keys; only
		 * shareComplete sets searchtype.
		 */
		private class ShareCompletParams{
			public String token;
			public String userid;
			public String communityid;
			public String searchtype;
		}
		/**
		 * Reports a completed share for this community with searchtype 1; the reply is only
		 * logged.
		 */
		private void shareComplete() {
			ShareCompletParams params = new ShareCompletParams();
			params.token = MyApplication.getApplication().get_token();
			params.userid = MyApplication.getApplication().get_userId();
			params.communityid = mComm.communityid+"";
			params.searchtype = "1";
			String url = "https://community-api.example/api.php?r=topic/share";//向服务器报告
			send = MyHttpUtils.post(context, url, gson.toJson(params), new MyHttpUtils.RequestCallback() {
				@Override
				public void success(String result) {
					Log.v("bbbbb", "分享社团成功+" + result);
					if (result == null) {
						Log.v("aaaaa", "分享社团成功接口返回null");
					}
				}
			});
		}
	
	//环信掉线后重新登录，成功后进入聊天室
	private void loginHX(String userhx, String pass_hx) {
		EMChatManager.getInstance().login(userhx, pass_hx, new EMCallBack() {
			@Override
			public void onSuccess() {
				dismissLoadingView();
				try {
					EMGroupManager.getInstance().loadAllGroups();
					EMChatManager.getInstance().loadAllConversations();
					initializeContacts();
					loginChatRoom();
				} catch (Exception e) {
					e.printStackTrace();
				}
				EMChatManager.getInstance().updateCurrentUserNick(MyApplication.currentUserNick.trim());
			}
			@Override
			public void onProgress(int progress, String status) {}
			@Override
			public void onError(int code, String message) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								isClickChatRoom = false;
							}
						}, 1000);
						ToastUtil.showShort(context, "聊天室登录失败。请检查当前网络或注销后重新登录应用");
						Log.v("bbbbb", message);
					}
				});
			}
		});
	}
	/**
	 * Short toast using the toast_message layout, placed at the bottom with an 80-pixel vertical
	 * offset.
	 */
	public void ShowToast(String message) {
		View view = LayoutInflater.from(context).inflate(R.layout.toast_message, null);
		TextView tv_message = (TextView) view.findViewById(R.id.tx_message);
		tv_message.setText(message);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.BOTTOM, 0, 80);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
	/**
	 * Builds three fixed entries keyed item_new_friends, item_groups and item_robots, with nicks
	 * from string resources. It hands the map to DemoHXSDKHelper's setContactList and saves the
	 * same users through UserDao.
	 */
	private void initializeContacts() {
		Map<String, User> userlist = new HashMap<String, User>();
		// 添加user"申请与通知"
		User newFriends = new User();
		newFriends.setUsername("item_new_friends");
		String strChat = getResources().getString(R.string.Application_and_notify);//申请与通知
		newFriends.setNick(strChat);
		userlist.put("item_new_friends", newFriends);
		// 添加"群聊"
		User groupUser = new User();
		String strGroup = getResources().getString(R.string.group_chat);//群聊
		groupUser.setUsername("item_groups");
		groupUser.setNick(strGroup);
		groupUser.setHeader("");
		userlist.put("item_groups", groupUser);
		// 添加"社团消息"
		User robotUser = new User();
		String strRobot = getResources().getString(R.string.robot_chat);//社团消息
		robotUser.setUsername("item_robots");
		robotUser.setNick(strRobot);
		robotUser.setHeader("");
		userlist.put("item_robots", robotUser);
		// 存入内存
		((DemoHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(context);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}
	/**
	 * Opens ChatActivity for the community's chat room with chat type 3 and request code 0. The
	 * tap guard is cleared after one second whether or not the room opens.
	 */
	private void loginChatRoom() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				isClickChatRoom = false;
			}
		}, 1000);
		if (ujComm != null) {
			// chatroomlevel must be a decimal string; it is parsed even when the level check is
			// skipped.
			int chatroomLevel = Integer.parseInt(ujComm.chatroomlevel);//聊天室最低等级限制
			String myName = SpUtil.getString(context, "my_nick_name", "");
			if(ujComm.contributionlevel != null){
				// The check is skipped when contributionlevel is null or the stored nick equals
				// the creator name. Example: a limit of 3 with contribution 2 gives the toast and
				// no room, while contribution 3 passes.
				if(!myName.equals(ujComm.createuserName)){//社长免于等级限制
					if(Integer.parseInt(ujComm.contributionlevel) < chatroomLevel){//贡献值判断				  
						ToastUtil.showShort(context, "您还未获得进入聊天室的资格，请提升贡献值");
						return;
					}
				}
			}
			Intent intent = new Intent(context, ChatActivity.class);
			intent.putExtra("chatType", 3);
			intent.putExtra("groupId", ujComm.chatroomid);
			intent.putExtra("communityid", mComm.communityid);
			intent.putExtra("isCreate", mComm.isCreate);
			intent.putExtra("createuserName", ujComm.createuserName);
			intent.putExtra("communityName", ujComm.communityname);
			intent.putExtra("wealthGrade", ujComm.wealthGrade);
			System.out.println("财富值为11："+ujComm.wealthGrade);
			startActivityForResult(intent, 0);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
		if (snsPostListener != null) {
			mController.getConfig().unregisterListener(snsPostListener);
		}
	}
	@Override
	public void onBackPressed() {
		if((mComm != null && mComm.isCreate == 1) 
				|| (ujComm != null && SpUtil.getString(context, "my_nick_name", "").equals(ujComm.createuserName))){//判断我自己是不是社长
			EventBus.getDefault().post(new Event.BackFromMyCommunityEvent(true));	
		}
		if(getIntent().getBooleanExtra("is_from_jpush", false)){
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.activity_left_enter, R.anim.activity_right_exit);
		}else{
			super.onBackPressed();
		}
	}
}
