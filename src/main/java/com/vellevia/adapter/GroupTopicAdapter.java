/*
 * Binds each group topic row from a TopicInfo item. onInitView shows either a video cover with a
 * play button, one large image or a three-image strip, along with author details, labels and up to
 * three poll options ranked by votes. The row holding the visible player is tracked in
 * indexPostion. MyOnclick sets it and starts playback, then refreshes the list so every other
 * video row hides and closes its player, and MyVideoPlayCallback resets it when the video closes
 * or finishes. Images load through the shared Universal Image Loader instance. Image clicks open
 * the image browser, and avatar or profile clicks open either the current user's group page or
 * another user's profile.
 */
package com.vellevia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.android.video.FullVideoActivity;
import com.android.video.widget.MediaHelp;
import com.android.video.widget.VideoSuperPlayer;
import com.android.video.widget.VideoSuperPlayer.VideoPlayCallbackImpl;
import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.TopicInfo;
import com.vellevia.bean.Toupiaooptions;
import com.vellevia.util.SmileUtilss;
import com.vellevia.neweasemob.mycustom.ContributeLevel;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.ui.activity.groupmy.GroupMyInfo;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.DateUtils;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ScreenUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The base class receives the row layout and supplies the get, getItem, list and context members
 * used below, none of which are declared in this class.
 */
public class GroupTopicAdapter extends MyBaseAdapter<TopicInfo> {

	private Context mContext;
	private LayoutInflater layoutInflater;
	private int screenWidth;

	DisplayImageOptions options;
	private ImageLoader imageLoader;

	/**
	 * Only delegates. MyOnclick calls it after changing indexPostion so that every row is bound
	 * again against the new value.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	/**
	 * Position of the row whose video player stays visible. -1 means no row, which the second
	 * constructor and closeVideo both set.
	 */
	private int indexPostion;

	/**
	 * Set to true when playback starts in MyOnclick and back to false in closeVideo.
	 */
	private boolean isPlaying;

	VideoSuperPlayer mVideoViewLayout;
	RefreshListView mListView;

	/**
	 * Lets the caller open the list with one row's player already visible by passing that row's
	 * position as indexPostion.
	 */
	public GroupTopicAdapter(final Context context, List<TopicInfo> list,
			boolean isPlaying, int indexPostion, RefreshListView mListView) {
		super(context, list, R.layout.fragment_group_topic_item);

		this.indexPostion = indexPostion;
		this.isPlaying = isPlaying;
		this.mListView = mListView;

		// Returning false never consumes the event, so the list's own scrolling and item clicks
		// still receive every touch.
		mListView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return false;
			}
		});
		this.mContext = context;
		layoutInflater = LayoutInflater.from(mContext);
		screenWidth = ScreenUtils.getScreenWidth(context);
		// The singleton loader is initialised with a default configuration for this context before
		// any row is bound, because displayImage and loadImage below rely on it.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));

		// Caching in memory and on disk lets a row bound again for the same URL reuse the bitmap
		// instead of downloading it.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true)
				.displayer(new SimpleBitmapDisplayer()).build();
	}

	/**
	 * Starts with no playing row (indexPostion -1) and attaches no list or touch listener.
	 */
	public GroupTopicAdapter(Context context, List<TopicInfo> list) {
		super(context, list, R.layout.fragment_group_topic_item);

		this.indexPostion = -1;
		this.isPlaying = isPlaying;

		this.mContext = context;
		layoutInflater = LayoutInflater.from(mContext);
		screenWidth = ScreenUtils.getScreenWidth(context);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));

		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true)
				.displayer(new SimpleBitmapDisplayer()).build();
	}

	/**
	 * Binds the item at position into view. Each optional section is explicitly set visible or
	 * gone in both branches, so state left from an item bound earlier to the same view does not
	 * carry over.
	 */
	@Override
	public void onInitView(View view, final int position) {

		RelativeLayout relativeLayout = get(view, R.id.icon_layout);// 整个视频布局id
		TextView renzheng = get(view, R.id.renzheng);
		RelativeLayout layout = get(view, R.id.labelnamelout);
		TextView lable_name = get(view, R.id.lable_name);
		TextView banbanda = get(view, R.id.banbanda);
		TextView top_tv = get(view, R.id.top_tv);
		ImageView leable = get(view, R.id.leable);
		View dashedLine = get(view, R.id.xuxiansss);
		ImageView settop = get(view, R.id.settop);

		TextView usr_name_tv = get(view, R.id.usr_name_tv);
		TextView usr_wealthsystem_tv = get(view, R.id.usr_wealthsystem_tv);
		TextView userInfoTv = get(view, R.id.user_info_tv);
		TextView topic_create_date = get(view, R.id.topic_create_date);
		final ImageView head = get(view, R.id.head);
		ImageView tx_bg = get(view, R.id.iv_tx_bg);
		ImageView tipic_img = get(view, R.id.tipic_img);
		ImageView tipic_img_1 = get(view, R.id.tipic_img_1);
		ImageView tipic_img_2 = get(view, R.id.tipic_img_2);
		ImageView tipic_img_3 = get(view, R.id.tipic_img_3);
		TextView topic_info = get(view, R.id.topic_info);
		ImageView usr_level_iv = get(view, R.id.iv_myinfo_contributeGrade);

		TextView usr_zhiwu_tv = get(view, R.id.usr_zhiwu_tv);

		TextView topic_browse_tv = get(view, R.id.topic_browse_tv);
		TextView topic_reply_tv = get(view, R.id.topic_reply_tv);

		LinearLayout ll_ziliao = get(view, R.id.ll_ziliao);

		final TopicInfo activitys = getItem(position);
		// The item is stored as a tag keyed by the view's own id. The async load callback compares
		// it by identity and drops a bitmap that finishes after this view was bound to another
		// item.
		tipic_img.setTag(R.id.tipic_img, activitys);

		// A video row needs at least one entry in topicImg, because the first one is used as the
		// cover image behind the play button.
		if (activitys.getVideourl() != null
				&& !activitys.getVideourl().equals("")) {
			relativeLayout.setVisibility(View.VISIBLE);
			VideoSuperPlayer mVideoViewLayout = get(view, R.id.video);
			ImageView mPlayBtnView = get(view, R.id.play_btn);
			ImageView back = get(view, R.id.icon);
			
			imageLoader.displayImage(activitys.topicImg.get(0),
					back, options);
			
			// A new listener is attached on every bind so that it captures this row's current
			// position and player.
			mPlayBtnView.setOnClickListener(new MyOnclick(mPlayBtnView,
					mVideoViewLayout, position));

			// Only the row equal to indexPostion keeps its player. For example, after play is
			// pressed on row 4 and the list refreshes, every other video row hides and closes its
			// player.
			if (indexPostion == position) {
				mVideoViewLayout.setVisibility(View.VISIBLE);
			} else {
				mVideoViewLayout.setVisibility(View.GONE);
				mVideoViewLayout.close();
			}
		} else {
			relativeLayout.setVisibility(View.GONE);
		}

		top_tv.setText(activitys.title);
		top_tv.setTextColor(Color.BLACK);
		banbanda.setText(activitys.titlePraiseNum);

		System.out.println("gugu" + activitys.certifiedname);
		// certifiedname must not be null. Any non-empty value shows the certification badge.
		if (!activitys.certifiedname.equals("")) {
			renzheng.setVisibility(View.VISIBLE);
		} else {
			renzheng.setVisibility(View.GONE);
		}
		// Joins the labels with commas, so ["a","b","c"] becomes "a,b,c". An empty list hides both
		// the label row and the dashed divider.
		if (activitys.lableName.size() != 0) {
			layout.setVisibility(View.VISIBLE);
			dashedLine.setVisibility(View.VISIBLE);
			StringBuilder sp = new StringBuilder();
			for (int i = 0; i < activitys.lableName.size(); i++) {
				if (i == activitys.lableName.size() - 1) {
					sp.append(activitys.lableName.get(i));
				} else {
					sp.append(activitys.lableName.get(i) + ",");
				}
			}
			lable_name.setText(sp);
		} else {
			layout.setVisibility(View.GONE);
			dashedLine.setVisibility(View.GONE);
		}
		// 标签
		initleable(leable, activitys);

		// The pinned marker shows only when titleIstop is exactly "1".
		if (!TextUtils.isEmpty(activitys.titleIstop)
				&& activitys.titleIstop.equals("1")) {
			settop.setVisibility(View.VISIBLE);
		} else {
			settop.setVisibility(View.GONE);
		}

		// nickName must not be null, because it is trimmed before display.
		String name = activitys.nickName.trim();
		usr_name_tv.setText(name);

		if (!TextUtils.isEmpty(activitys.contributeName)) {
			usr_wealthsystem_tv.setText(activitys.contributeName);
			usr_wealthsystem_tv.setVisibility(View.VISIBLE);
		} else {
			usr_wealthsystem_tv.setVisibility(View.GONE);
		}

		// ContributeLevel maps the wealthsystem value to the drawable shown as the level icon.
		if (!TextUtils.isEmpty(activitys.wealthsystem)) {

			usr_level_iv.setVisibility(View.VISIBLE);
			usr_level_iv.setImageResource(ContributeLevel
					.getWealthSystemIcon(activitys.wealthsystem));
		} else {
			usr_level_iv.setVisibility(View.GONE);
		}

		// The role badge is hidden when the role is empty or equals the literal default role name
		// in this condition.
		if (!TextUtils.isEmpty(activitys.roleName)
				&& !"普通成员".equals(activitys.roleName)) {
			usr_zhiwu_tv.setText(activitys.roleName);
			usr_zhiwu_tv.setVisibility(View.VISIBLE);
		} else {
			usr_zhiwu_tv.setVisibility(View.GONE);
		}

		topic_browse_tv.setText(activitys.titlescan);

		topic_reply_tv.setText(activitys.titlereply);

		if (!TextUtils.isEmpty(activitys.createtime)) {
			topic_create_date.setText(DateUtils
					.getTimeFormatText(activitys.createtime));
		}

		// SmileUtilss turns the topic content into a Spannable, which is then set as a spannable
		// buffer so its spans are kept.
		Spannable span = SmileUtilss.getSmiledText(context,
				getItem(position).topiccontent);
		if (topic_info != null) {
			topic_info.setText(span, BufferType.SPANNABLE);
		}

		topic_info.setText(span, BufferType.SPANNABLE);

		// A text-only topic (no poll options and no images) gets 6 lines, and any other topic gets
		// 3.
		if (activitys.options.size() == 0 && activitys.topicImg.size() == 0) {
			topic_info.setMaxLines(6);
		} else {
			topic_info.setMaxLines(3);
		}

		ArrayList<String> lablelist = new ArrayList<String>();
		lablelist.clear();
		lablelist.addAll(activitys.lableName);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lablelist.size(); i++) {
			if (i == lablelist.size() - 1) {
				sb.append(lablelist.get(i));
			} else {
				sb.append(lablelist.get(i)).append("、 ");
			}
		}

		// Images appear only for topics without a video, since the video branch already shows the
		// first image as its cover.
		if (activitys.getVideourl() == null || activitys.getVideourl().equals("")) {

			if (activitys.topicImg != null && activitys.topicImg.size() > 0) {

				// With one or two images, only the first is shown, in the large view. For example,
				// with 2 images only index 0 is displayed, but the browser still receives both.
				if (activitys.topicImg.size() > 0
						&& activitys.topicImg.size() < 3) {
					tipic_img.setVisibility(View.VISIBLE);
					tipic_img_1.setVisibility(View.GONE);
					tipic_img_2.setVisibility(View.GONE);
					tipic_img_3.setVisibility(View.GONE);
					// Every image view is reset to the placeholder before the asynchronous load,
					// so a bitmap from an earlier item does not stay visible meanwhile.
					tipic_img.setImageResource(R.drawable.default_banner);
					
					tipic_img_1.setImageResource(R.drawable.default_banner);
					tipic_img_2.setImageResource(R.drawable.default_banner);
					tipic_img_3.setImageResource(R.drawable.default_banner);
					
					// loadImage fetches the bitmap without binding it to a view, which lets the
					// callback size tipic_img from the bitmap's proportions before it is
					// displayed.
					imageLoader.loadImage(activitys.topicImg.get(0), options, new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String arg0, View arg1) {

						}

						@Override
						public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

						}

						@Override
						public void onLoadingComplete(String arg0, View arg1, Bitmap loadedImage) {
							if (tipic_img.getTag(R.id.tipic_img) != activitys) {
								return;
							}
							float width = (float) loadedImage.getWidth();
							float height = (float) loadedImage.getHeight();
							
							// The cast requires tipic_img's parent to be a RelativeLayout.
							LayoutParams linearParams = (RelativeLayout.LayoutParams) tipic_img.getLayoutParams(); // 取图片控件当前的布局参数
							
							 float real_height = 0;
							 float myWidth = (float) tipic_img.getWidth();
							 int sizeX = 500;
							 int sizeY = 500;
							// Worked example with a view 600 px wide: a 1000x500 bitmap (ratio
							// 0.5) gives a height of 300 and a Picasso size of 500x250. A 500x1000
							// bitmap (ratio 2) gives a square 600 height and a 500x500 centre
							// crop. A ratio of exactly 1 takes the else branch and also ends at
							// 500x500.
							if(height/width > 1){
								real_height = myWidth; 
							}else{
								real_height = myWidth * height / width;
								sizeY = Math.round(sizeX*height/width);
							}
							linearParams.height = Math.round(real_height);
							tipic_img.setLayoutParams(linearParams);
							
							
							if(!TextUtils.isEmpty(activitys.topicImg.get(0))){
								// Picasso loads the same URL again, resized and centre-cropped to
								// the computed size, into the view that was just resized.
								Picasso.with(context).load(activitys.topicImg.get(0)).resize(sizeX, sizeY).centerCrop().into(tipic_img);
							}
							
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {

						}
					});

					// Opens the browser on the first page with the full image list.
					tipic_img.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putSerializable("imagelist",
									activitys.topicImg);
							// 便于postion的初始化
							bundle.putInt("initpage", 0);
							IntentUtil.gotoActivity(context,
									BrowseImageActivity.class, bundle);

						}
					});
				} else {

					// With three or more images, only indices 0 to 2 are shown. For example, 5
					// images fill three thumbnails, while the browser receives all 5.
					tipic_img.setVisibility(View.GONE);
					tipic_img_1.setVisibility(View.VISIBLE);
					tipic_img_2.setVisibility(View.VISIBLE);
					tipic_img_3.setVisibility(View.VISIBLE);

					// Pixel count of one density-independent pixel on this device, used for the
					// margins and the height reduction below.
					int dp_1 = DensityUtils.dip2px(mContext, 1f);

					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipic_img_1
							.getLayoutParams();
					// Worked example: with a screen width of 1080 and dp_1 of 3, each thumbnail is
					// 360 wide and 360 - 36 = 324 high, with 3 px side margins. The same params
					// object is applied to all three views.
					params.width = screenWidth / 3;
					params.height = (screenWidth / 3) - dp_1 * 12;
					params.setMargins(dp_1, 0, dp_1, 0);
					tipic_img_1.setLayoutParams(params);
					tipic_img_2.setLayoutParams(params);
					tipic_img_3.setLayoutParams(params);
					imageLoader.displayImage(activitys.topicImg.get(0),
							tipic_img_1, options);
					imageLoader.displayImage(activitys.topicImg.get(1),
							tipic_img_2, options);
					imageLoader.displayImage(activitys.topicImg.get(2),
							tipic_img_3, options);

					// Each thumbnail opens the browser at its own index (0, 1 or 2) through
					// initpage.
					tipic_img_1.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putSerializable("imagelist",
									activitys.topicImg);
							// 便于postion的初始化
							bundle.putInt("initpage", 0);
							IntentUtil.gotoActivity(context,
									BrowseImageActivity.class, bundle);
						}
					});

					tipic_img_2.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putSerializable("imagelist",
									activitys.topicImg);
							// 便于postion的初始化
							bundle.putInt("initpage", 1);
							IntentUtil.gotoActivity(context,
									BrowseImageActivity.class, bundle);

						}
					});

					tipic_img_3.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putSerializable("imagelist",
									activitys.topicImg);
							// 便于postion的初始化
							bundle.putInt("initpage", 2);
							IntentUtil.gotoActivity(context,
									BrowseImageActivity.class, bundle);

						}
					});

				}

			} else {

				// A topic with no images hides all four image views.
				tipic_img.setVisibility(View.GONE);
				tipic_img_1.setVisibility(View.GONE);
				tipic_img_2.setVisibility(View.GONE);
				tipic_img_3.setVisibility(View.GONE);

			}

		} else {
			tipic_img.setVisibility(View.GONE);
			tipic_img_1.setVisibility(View.GONE);
			tipic_img_2.setVisibility(View.GONE);
			tipic_img_3.setVisibility(View.GONE);
		}


		// The avatar is clickable only when a head URL exists.
		if (!TextUtils.isEmpty(activitys.headurl)) {

			imageLoader.displayImage(activitys.headurl, head, options);

			head.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						MyApplication mApplication = MyApplication
								.getApplication();
						Bundle bundle = new Bundle();
						// The signed-in user's own avatar opens GroupMyInfo, and any other user's
						// avatar opens UserInfoAct. A parse failure on communityid, or any other
						// exception, is caught and discarded, so nothing opens.
						if (mApplication.get_userId().equals(activitys.userid)) {
							bundle.putInt("communityid",
									Integer.parseInt(activitys.communityid));
							bundle.putString("communituname",
									activitys.communityName);

							bundle.putInt("isCreate", activitys.isCreate);
							IntentUtil.gotoActivity(context,
									GroupMyInfo.class, bundle);

						} else {
							bundle.putString("friendid", activitys.userid);
							bundle.putString("friendname", activitys.nickName);
							bundle.putString("flag", "1");
							IntentUtil.gotoActivity(context,
									UserInfoAct.class, bundle);
						}
					} catch (Exception e) {

					}
				}
			});

		} else {
			// Cancelling the pending display for this view keeps an earlier item's avatar from
			// landing here later. The image and the click handler are cleared as well.
			imageLoader.cancelDisplayTask(head);
			head.setImageDrawable(null);
			head.setOnClickListener(null);
		}

		// Comparing from the literal makes a null sex safe. "0" gets one ring, and every other
		// value, null included, gets the other.
		if ("0".equals(activitys.sex)) {
			tx_bg.setBackgroundResource(R.drawable.mydetail_txring_male);
		} else {
			tx_bg.setBackgroundResource(R.drawable.mydetail_txring_female);
		}

		// Uses the same navigation rule as the avatar, but is attached whether or not a head URL
		// exists.
		ll_ziliao.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					MyApplication mApplication = MyApplication.getApplication();
					Bundle bundle = new Bundle();

					if (mApplication.get_userId().equals(activitys.userid)) {
						bundle.putInt("communityid",
								Integer.parseInt(activitys.communityid));
						bundle.putString("communituname",
								activitys.communityName);
						bundle.putInt("isCreate", activitys.isCreate);
						IntentUtil.gotoActivity(context, GroupMyInfo.class,
								bundle);

					} else {
						bundle.putString("friendid", activitys.userid);
						bundle.putString("friendname", activitys.nickName);
						bundle.putString("flag", "1");
						IntentUtil.gotoActivity(context, UserInfoAct.class,
								bundle);
					}

				} catch (Exception e) {
				}
			}

		});


		// The poll section appears only when isradio is 1 or 2.
		LinearLayout toupiao_top = get(view, R.id.toupiao_top);
		if (activitys.isradio == 1 || activitys.isradio == 2) {
			toupiao_top.setVisibility(View.VISIBLE);
			TextView toupiaoDanxuanTv = get(view, R.id.toupiao_danxuan);
			TextView toupiao_piaoshu = get(view, R.id.toupiao_piaoshu);
			toupiao_piaoshu.setText("共" + activitys.optionsSumNum + "票");
			LinearLayout toupiao_layout = get(view, R.id.toupiao_layout);
			// Existing option rows are removed first, so binding the item again does not pile up
			// duplicate rows.
			toupiao_layout.removeAllViews();
			if (activitys.options != null) {
				// 排序
				sortTouPiao(activitys.options);
				int toupiaosize = activitys.options.size();

				LayoutInflater inflatertoupiaot = LayoutInflater.from(context);

				// 最多显示前三项
				for (int j = 0; j < toupiaosize; j++) {
					// Stops after three options. With 5 options, only ranks "Top 1." to "Top 3."
					// are added.
					if (j > 2) {
						break;
					}
					View view_toupiao = inflatertoupiaot.inflate(
							R.layout.fragment_toupiao_item, null);
					TextView ck = (TextView) view_toupiao
							.findViewById(R.id.toupiao_tv);
					TextView rank = (TextView) view_toupiao
							.findViewById(R.id.rank);
					rank.setText("Top " + (j + 1) + ".");
					TextView item_sum = (TextView) view_toupiao
							.findViewById(R.id.item_sum);
					Toupiaooptions pr = activitys.options.get(j);
					ck.setText(pr.optionsName);
					item_sum.setText(pr.optionsNum);
					toupiao_layout.addView(view_toupiao, j);

				}
			}

		} else {
			toupiao_top.setVisibility(View.GONE);
		}

	}

	/**
	 * 标签
	 * 
	 * @param leable
	 * @param activitys
	 */
	private void initleable(ImageView leable, TopicInfo activitys) {
		// A switch on a String needs issyslableName to be non-null. Any label not listed leaves
		// the icon's current image unchanged.
		switch (activitys.issyslableName) {
		case "评论":
			leable.setImageResource(R.drawable.leabl1);
			break;

		case "杂谈":

			leable.setImageResource(R.drawable.leabl2);
			break;

		case "八卦":
			leable.setImageResource(R.drawable.leabl3);
			break;

		case "投票":
			leable.setImageResource(R.drawable.leabl4);
			break;

		case "活动":
			leable.setImageResource(R.drawable.leabl5);
			break;

		case "求助":
			leable.setImageResource(R.drawable.leabl6);
			break;

		case "资料":
			leable.setImageResource(R.drawable.leabl7);
			break;

		case "推荐":
			leable.setImageResource(R.drawable.leabl8);
			break;

		case "秀图":
			leable.setImageResource(R.drawable.leabl9);
			break;

		case "作品":
			leable.setImageResource(R.drawable.leabl10);
			break;
		case "社长动态":
			leable.setImageResource(R.drawable.leablesh);
			break;
		default:
			break;
		}
	}

	/**
	 * 排序（按票数从多到少）
	 * 
	 * @param toupiaoList
	 */
	private void sortTouPiao(ArrayList<Toupiaooptions> toupiaoList) {
		// Sorts in descending order of the parsed vote counts, so "3", "10", "7" become 10, 7, 3.
		// Equal counts keep their order because Collections.sort is stable, and a non-numeric
		// count throws NumberFormatException.
		Collections.sort(toupiaoList, new Comparator<Toupiaooptions>() {

			@Override
			public int compare(Toupiaooptions lhs, Toupiaooptions rhs) {

				int lhsNum = Integer.parseInt(lhs.optionsNum);
				int rhsNum = Integer.parseInt(rhs.optionsNum);

				return (lhsNum < rhsNum) ? 1 : ((lhsNum == rhsNum) ? 0 : -1);
			}

		});
	}

	/**
	 * Click handler for one row's play button, holding that row's position and player view.
	 */
	class MyOnclick implements OnClickListener {

		int position;
		ImageView mPlayBtnView;
		VideoSuperPlayer mSuperVideoPlayer;

		public MyOnclick(ImageView view, VideoSuperPlayer mSuperVideoPlayer,
				int position) {
			this.position = position;
			this.mSuperVideoPlayer = mSuperVideoPlayer;
			this.mPlayBtnView = view;
		}

		@Override
		public void onClick(View v) {
			// The shared MediaHelp player is released before the new URL is loaded and played,
			// with 0 and false passed through as given.
			MediaHelp.release();
			indexPostion = position;
			isPlaying = true;
			mSuperVideoPlayer.setVisibility(View.VISIBLE);
			mSuperVideoPlayer.loadAndPlay(MediaHelp.getInstance(),
					list.get(position).getVideourl(), 0, false);
			mSuperVideoPlayer.setVideoPlayCallback(new MyVideoPlayCallback(
					mPlayBtnView, mSuperVideoPlayer, list.get(position)));
			// Binding the rows again hides and closes every other row's player, because
			// indexPostion now points at this row.
			notifyDataSetChanged();
		}

		

	}

	/**
	 * Receives player events for one topic and returns the list to its no-playing state when the
	 * video closes or finishes.
	 */
	class MyVideoPlayCallback implements VideoPlayCallbackImpl {
		ImageView mPlayBtnView;
		VideoSuperPlayer mSuperVideoPlayer;
		TopicInfo info;

		public MyVideoPlayCallback(ImageView mPlayBtnView,
				VideoSuperPlayer videoPlayer, TopicInfo info2) {
			this.mPlayBtnView = mPlayBtnView;
			this.info = info2;
			this.mSuperVideoPlayer = videoPlayer;
		}

		@Override
		public void onCloseVideo() {
			closeVideo();
		}

		@Override
		public void onSwitchPageType() {
			// Hands off to full screen only while the hosting Activity is in portrait, passing the
			// topic and the current playback position with request code 1. The context must be an
			// Activity, because it is cast to one.
			if (((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
				Intent intent = new Intent(new Intent(context,
						FullVideoActivity.class));
				intent.putExtra("video", info);
				intent.putExtra("position",
						mSuperVideoPlayer.getCurrentPosition());
				((Activity) context).startActivityForResult(intent, 1);
			}
		}

		@Override
		public void onPlayFinish() {
			closeVideo();
		}

		/**
		 * Resets indexPostion to -1 so later binds keep this player hidden. The player and the
		 * play button are also switched directly, since the list is not refreshed here.
		 */
		private void closeVideo() {
			isPlaying = false;
			indexPostion = -1;
			mSuperVideoPlayer.close();
			MediaHelp.release();
			mPlayBtnView.setVisibility(View.VISIBLE);
			mSuperVideoPlayer.setVisibility(View.GONE);
		}

	}

	class GameVideoViewHolder {
		private VideoSuperPlayer mVideoViewLayout;
		private ImageView mPlayBtnView;
	}

}
