/*
 * Shows a paged staggered grid of discovery topics loaded from the server, and routes a tapped
 * topic to its community's topic detail screen. Pull-down reloads page 1 into topicItemList, which
 * the adapter reads directly. Pull-up requests the next page and rolls loadPager back when that
 * page fails or comes back empty. A null response is retried every second, up to five times,
 * before the failure view appears. A tap first asks the server whether the user belongs to the
 * topic's community: members go straight to GroupTopicDetail, and others get a dialog whose join
 * request either opens the detail or reports that approval is pending.
 */
package com.vellevia.fragment.discovery;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.bean.discovery.DiscoveryTopicAndShowBean;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.util.SmileUtilss;
import com.vellevia.neweasemob.mycustom.ContributeLevel;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.util.DateUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshStaggeredGridView;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class DiscoveryTopic extends BaseFragment {
	private PullToRefreshStaggeredGridView staggeredGridView;
	/**
	 * The only list the adapter reads; a page-1 response replaces its contents and later pages
	 * append to it. The instance initializer creates it before any view setup, so it is never
	 * null.
	 */
	private ArrayList<DiscoveryTopicAndShowBean.DiscoveryTopicAndShowItem> topicItemList;
	{
		topicItemList = new ArrayList<DiscoveryTopicAndShowBean.DiscoveryTopicAndShowItem>();
	}
	private DiscoveryTopicAdapter adapter;
	/**
	 * Page number last requested. It is incremented before a pull-up request and set back to pager
	 * - 1 when that page fails or is empty, so the next pull-up asks for the same page again.
	 */
	private int loadPager;
	// 该页的数据是否为空，默认为空
	private boolean isRequestNull = true;
	/**
	 * Holds the handler of whichever GET was issued last, either the list request or the
	 * membership check; each call overwrites it.
	 */
	private HttpHandler<String> send;
	/**
	 * Item count of the last parsed page, 0 for a non-200 status and -1 for a JSON parse failure;
	 * it decides the toast and the page rollback for pull-up requests.
	 */
	private int refreshSize;
	private ImageLoader imageLoader;
	DisplayImageOptions options;
	/**
	 * Schedules both the null-response retry and the delayed loading check; onDestroy removes
	 * everything pending on it.
	 */
	private Handler handler = new Handler();
	private Runnable runnable;
	/**
	 * Consecutive null responses; reset by initData and by any non-null response, and retrying
	 * stops when it reaches 5.
	 */
	private int nullTimes;

	@Override
	protected int setContentViewResId() {
		return R.layout.discovery_topic;
	}

	@Override
	protected void initView() {
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).displayer(new SimpleBitmapDisplayer())
				.build();

		((Activity) context).getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		staggeredGridView = (PullToRefreshStaggeredGridView) rootView
				.findViewById(R.id.discovery_topic_staggeredgridview);
		// BOTH enables pull-down (reload page 1) and pull-up (next page), handled in initEvent.
		staggeredGridView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new DiscoveryTopicAdapter();
		staggeredGridView.setAdapter(adapter);

		// Reads loadPager when it runs, not when it is created, so a retry targets whatever page
		// is current at that moment.
		runnable = new Runnable() {

			@Override
			public void run() {
				requestData(loadPager);
			}
		};

		initEvent();

	}

	/**
	 * 给控件添加监听事件
	 */
	private void initEvent() {
		staggeredGridView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase refreshView) {
						// Requesting page 1 makes the success callback clear the list before
						// adding, so pull-down replaces everything shown.
						loadPager = 1;
						requestData(loadPager);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase refreshView) {

						// Pre-increment asks for the page after the last loaded one; the callback
						// undoes the increment if that page yields nothing.
						requestData(++loadPager);
					}
				});

		//条目的点击事件
		staggeredGridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// Navigation is decided only after the membership response arrives, in
						// requestIsJoin.
						requestIsJoin(adapter.getItem(position).communityid,
								position);
					}
				});

		// load_retry comes from the base fragment and may be absent; retry hides the failure view
		// and restarts from page 1 through initData.
		if (load_retry != null) {
			load_retry.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissLoadFail();
					initData();
				}
			});
		}

	}

	/** 初始化数据 */
	@Override
	protected void initData() {
		// A response that arrives within 1.5 s clears isRequestNull first, so the loading view
		// never appears for it.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isRequestNull) {
					DiscoveryTopic.this.showLoadingView();
				}
			}
		}, 1500);
		// Page and retry counter are reset before the first request so a retry after failure
		// starts fresh.
		loadPager = 1;
		nullTimes = 0;
		requestData(loadPager);
	}

	/**
	 * 请求网络数据加载话题列表
	 * @return 上一次请求得到的数据条数
	 * */
	private int requestData(final int pager) {
		RequestParams param = new RequestParams();
		// All three values go in the query string; the page number is sent as its decimal text.
		param.addQueryStringParameter("pagenum", pager + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		String url = "https://app.example/api.php?r=found/discoverytopic";

		send = MyHttpUtils.get(context, url, param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						Log.v("aaaaa", "aaaaa_topic=" + result);
						// A null result is treated as a failed request and the same page is
						// retried after 1 s; removing the runnable first keeps at most one retry
						// pending. Example: on the fifth consecutive null, nullTimes becomes 5,
						// the retry just posted is removed, the failure view shows, and a page
						// above 1 is rolled back.
						if (result == null) {
							isRequestNull = true;
							handler.removeCallbacks(runnable);
							handler.postDelayed(runnable, 1000);
							nullTimes++;
							if (nullTimes >= 5) {
								handler.removeCallbacks(runnable);
								showLoadFail();
								staggeredGridView.onRefreshComplete();
								if (pager > 1) {
									loadPager = pager - 1;
									ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
								}
							}
						} else {
							try {
								// Any non-null response resets the retry counter and hides the
								// loading view, even if the status check or parsing below then
								// fails.
								isRequestNull = false;
								nullTimes = 0;
								dismissLoadingView();

								DiscoveryTopicAndShowBean topicBean = gson.fromJson(result, DiscoveryTopicAndShowBean.class);
								// Only status 200 changes the list; page 1 clears it first, while
								// later pages append.
								if (topicBean.status == 200) {
									if (pager == 1) {
										topicItemList.clear();
									}
									topicItemList.addAll(topicBean.result);
									adapter.notifyDataSetChanged();
									refreshSize = topicBean.result.size();
								} else {
									refreshSize = 0;
									Log.v("aaaaa", "aaaaa_DiscoveryTopic状态异常");
								}
							} catch (JsonSyntaxException e) {
								Log.v("aaaaa", "aaaaa_DiscoveryTopic解析异常");
								e.printStackTrace();
								// -1 marks a parse failure so the toast below can tell it apart
								// from an empty page (0).
								refreshSize = -1;
							}
							staggeredGridView.onRefreshComplete();
							// Toasts and rollback apply only to pull-up pages; page 1 never
							// toasts. Example: page 3 returns 0 items, so loadPager goes back to 2
							// and "no more content" shows, and the next pull-up asks for page 3
							// again. A non-200 status also gives 0 and the same toast.
							if (pager > 1) {
								if (refreshSize <= 0)
									loadPager = pager - 1;
								if (refreshSize == 0)
									ToastUtil.show(context, "没有更多内容了", Toast.LENGTH_SHORT);
								else if (refreshSize == -1)
									ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
								else
									ToastUtil.show(context, "加载完成", Toast.LENGTH_SHORT);
							}
						}
					}
				});

		return refreshSize;
	}

	/****************************** 发送请求加入一个社团 ******************************/

	private void requestDatajoin(String communityid, final int position) {
		// The dialog is dismissed first thing in the callback, so it closes on every outcome.
		showLoadingDialog("正在请求加入社团");

		JoinCommunity request = new JoinCommunity();
		// communityid must be numeric text; Integer.parseInt throws NumberFormatException
		// otherwise, and this line is not inside a try.
		request.communityid = Integer.parseInt(communityid);
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();

		// The join request is posted as a JSON body built from JoinCommunity, unlike the two GETs,
		// which use query parameters.
		String requestString = gson.toJson(request);
		MyHttpUtils
				.post(true,
						context,
						"https://app.example/api.php?r=community/joincommunity",
						requestString,
						new MyHttpUtils.RequestCallback() {

							@Override
							public void success(String result) {
								dismissLoadingDialog();
								if (result == null) {
									ToastUtil
											.showShort(context, "请求失败，请重试");
								} else {
									LogUtil.i(context, result);
									try {
										ResponseCommon response = gson
												.fromJson(
														result,
														ResponseCommon.class);
										if (response.status == 200) {
											// Flag "1" means the user joined immediately:
											// subscribers receive BackFromMyCommunityEvent(true)
											// and the detail screen opens. Any other flag means
											// the application awaits approval. This bundle carries
											// no image, name or content keys, unlike the one built
											// in requestIsJoin.
											if ("1".equals(response.flag)) {
												// 发送已加入了社团的事件
												EventBus.getDefault()
														.post(new Event.BackFromMyCommunityEvent(
																true));
												Bundle bundle = new Bundle();
												// The key is spelled "toipcid"; receivers must read
												// it with this exact spelling.
												bundle.putString("toipcid",
														adapter.getItem(
																position).titleid);
												bundle.putInt("mtype", 0);
												bundle.putInt(
														"communityid",
														Integer.parseInt(adapter
																.getItem(position).communityid));
												bundle.putString(
														"communityName",
														adapter.getItem(
																position).communityname);
												bundle.putString("type", "0");
												IntentUtil
														.gotoActivity(
																context,
																GroupTopicDetail.class,
																bundle);
											} else {
												ToastUtil.showShort(context,
														"申请成功，请等待审核");
											}
										} else if (response.status == 308) {
											ToastUtil.showShort(context,
													response.message);
										} else {
											ToastUtil.showShort(context, "请求失败，请重试");
											// Other statuses show the generic failure and also
											// pass the response to checkToken with the hosting
											// activity.
											response.checkToken(getActivity());
										}
									} catch (Exception e) {
										ToastUtil.showShort(context, "请求失败，请重试");
									}
								}
							}
						});

	}

	/****************************** 请求是否已经加入了这个社团 ******************************/

	// 判断是否加入了社团
	public class IsJoinCommunityBean {
		/**
		 * Gson target for the membership check; here flag is an int, while the join response's
		 * flag is compared as the string "1".
		 */
		public int status;
		public String message;
		public int flag;
	}

	// 是否已经加入了这个社团
	private void requestIsJoin(String communityid, final int position) {
		// The loading dialog stays up until the membership response arrives and is dismissed
		// before any branch runs.
		showLoadingDialog("玩命加载中");

		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", communityid);
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());

		String url = "https://app.example/api.php?r=community/arejoincommunity";

		send = MyHttpUtils.get(context, url, param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								IsJoinCommunityBean bean = gson
										.fromJson(
												result,
												DiscoveryTopic.IsJoinCommunityBean.class);
								if (bean.status == 200) {
									// Flag 1 (already a member) opens the detail with the topic's
									// image, title and content as well; any other flag shows the
									// join dialog.
									if (bean.flag == 1) {
										Bundle bundle = new Bundle();
										bundle.putString("toipcid", adapter
												.getItem(position).titleid);
										bundle.putInt("mtype", 0);
										bundle.putInt("communityid", Integer
												.parseInt(adapter.getItem(
														position).communityid));
										bundle.putString(
												"communityName",
												adapter.getItem(position).communityname);
										bundle.putString("image", adapter
												.getItem(position).topicImg);
										bundle.putString("name", adapter
												.getItem(position).title);
										bundle.putString("content", adapter
												.getItem(position).topiccontent);
										bundle.putString("type", "0");
										IntentUtil
												.gotoActivity(
														context,
														GroupTopicDetail.class,
														bundle);
									} else {
										// 提示框，需要加入后进入
										final Dialog dialog = new Dialog(
												context,
												R.style.MyDialogStyle);
										// Only the two buttons close the dialog; touching outside
										// does nothing.
										dialog.setCanceledOnTouchOutside(false);
										dialog.show();
										// The content view is set after show(), and the buttons
										// are looked up only after it is set, since they exist
										// only in that layout.
										dialog.getWindow()
												.setContentView(
														R.layout.discovery_addcommunity_alert);
										Button btn_add = (Button) dialog
												.findViewById(R.id.add);
										Button btn_cancel = (Button) dialog
												.findViewById(R.id.cancel);
										btn_add.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												dialog.dismiss();
												// 发送请求进行加入
												requestDatajoin(
														adapter.getItem(
																position).communityid,
														position);

											}
										});
										btn_cancel
												.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(
															View v) {
														dialog.dismiss();
													}
												});
									}

								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}

							} catch (Exception e) {

								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});

	}

	/** 话题列表适配器的ViewHolder */
	private class ViewHolder {

		/** 头像 */
		public ImageView txpic, contributeGrade;
		/**
		 * Ring drawn behind the avatar, chosen from the item's sex field in getView.
		 */
		public ImageView tx_bg;
		/** 话题标题 */
		public TextView topictitle;
		/** 名字 */
		public TextView name;

		/** 标签 */
		public TextView label;
		/** 社团动态图片 */
		public ImageView topicimage;
		/** 社团动态内容 */
		public TextView content;
		/** 浏览量 */
		public TextView scan;
		/** 回复量 */
		public TextView reply;
		/** 日期 */
		public TextView date;

		/** 社团名称 */
		public TextView communityname;

		/** 是否认证 */
		public ImageView renzheng;

		/** 是否以话说说 */
		public TextView ishuo;

		/** 投票的布局 */
		public LinearLayout ll_toupiao;

		/** 总票数 */
		public TextView votetotal;

		/** 投票选项 */
		public LinearLayout ll_vote_options;
	}

	// 话题列表的数据适配器
	private class DiscoveryTopicAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Count comes straight from topicItemList, so every change to the list must be
			// followed by notifyDataSetChanged, as requestData does.
			return topicItemList.size();
		}

		@Override
		public DiscoveryTopicAndShowBean.DiscoveryTopicAndShowItem getItem(
				int position) {
			return topicItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids are not stable across reloads.
			return position;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Views are inflated once per recycled cell, and their lookups are cached in the tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context,
						R.layout.item_discovery_topic, null);

				holder.topictitle = (TextView) convertView
						.findViewById(R.id.item_discovery_community_topictitle);
				holder.tx_bg = (ImageView) convertView
						.findViewById(R.id.item_discovery_topic_tx_bg);
				holder.txpic = (ImageView) convertView
						.findViewById(R.id.item_discovery_topic_txpic);
				holder.contributeGrade = (ImageView) convertView
						.findViewById(R.id.iitem_discovery_topic_contributeGrade);
				holder.name = (TextView) convertView
						.findViewById(R.id.item_discovery_community_name);
				holder.label = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_label);
				holder.topicimage = (ImageView) convertView
						.findViewById(R.id.item_discovery_topic_topicimage);
				holder.content = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_content);
				holder.scan = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_scan);
				holder.reply = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_reply);
				holder.date = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_date);
				holder.communityname = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_communityname);
				holder.renzheng = (ImageView) convertView
						.findViewById(R.id.item_discovery_topic_renzheng);

				holder.ishuo = (TextView) convertView.findViewById(R.id.ishuo);

				holder.ll_toupiao = (LinearLayout) convertView
						.findViewById(R.id.item_discovery_topic_toupiao);

				holder.votetotal = (TextView) convertView
						.findViewById(R.id.item_discovery_topic_votetotal);

				holder.ll_vote_options = (LinearLayout) convertView
						.findViewById(R.id.ll_vote_options);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// 判断用户的性别id
			if (!TextUtils.isEmpty(getItem(position).sex)) {
				if ("0".equals(getItem(position).sex)) {
					holder.tx_bg
							.setImageResource(R.drawable.mydetail_txring_male);
				} else {
					holder.tx_bg
							.setImageResource(R.drawable.mydetail_txring_female);
				}
			} else {
				holder.tx_bg.setImageDrawable(null);
			}

			// 头像不为空的时候加载数据
			holder.txpic.setImageResource(R.drawable.default_touxiang);
			// The default avatar is set first, so a recycled cell shows it instead of the previous
			// user's picture until the loader replaces it.
			if (!TextUtils.isEmpty(getItem(position).headurl)) {
				imageLoader
						.displayImage(getItem(position).headurl, holder.txpic);
			}

			// 用户的贡献等级
			if (!TextUtils.isEmpty(getItem(position).contributionlevel)) {
				// An empty level falls back to the v1 icon.
				holder.contributeGrade.setImageResource(ContributeLevel
						.getLevelIcon(getItem(position).contributionlevel));
			} else {
				holder.contributeGrade.setImageResource(R.drawable.v1);
			}

			// 是否以话说说
			if (!TextUtils.isEmpty(getItem(position).ishuo)) {
				if ("1".equals(getItem(position).ishuo)) {
					holder.ishuo.setVisibility(View.VISIBLE);
				} else {
					holder.ishuo.setVisibility(View.GONE);
				}
			} else {
				holder.ishuo.setVisibility(View.GONE);
			}

			// 设置投票
			holder.ll_vote_options.removeAllViews();

			// options must be non-null here because size() is called on it. Option rows are
			// rebuilt on each bind, numbered from 1; example: options A and B give "1. A" and "2.
			// B".
			if (getItem(position).options.size() > 0) {
				holder.ll_toupiao.setVisibility(View.VISIBLE);
				holder.votetotal.setText("共" + getItem(position).optionsSumNum
						+ "票");

				for (int i = 0; i < getItem(position).options.size(); i++) {

					DiscoveryTopicAndShowBean.TopicOption option = getItem(position).options.get(i);
					Log.v("ccccc", "name = " + option.optionsName);

					View optionItem = View.inflate(context,
							R.layout.item_discovery_toupiao, null);

					TextView option_title = (TextView) optionItem
							.findViewById(R.id.option_title);
					TextView option_num = (TextView) optionItem
							.findViewById(R.id.option_num);

					option_title.setText((i + 1) + ". " + option.optionsName);
					option_num.setText(option.optionsNum);

					holder.ll_vote_options.addView(optionItem);
				}
			} else {
				holder.ll_toupiao.setVisibility(View.GONE);
			}

			// 说说的图片不为空的时候加载数据
			holder.topicimage.setImageResource(R.drawable.default_banner);
			// The aspect ratio is capped at 1.25. Example: 400×800 (ratio 2) gives cell height =
			// width × 1.25 and a Picasso target of 500×625; 500×250 (ratio 0.5) gives 500×250.
			if (!TextUtils.isEmpty(getItem(position).topicImg)) {
				holder.topicimage.setVisibility(View.VISIBLE);
				float width = getItem(position).imgwidth;
				float height = getItem(position).imgheight;
				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.topicimage
						.getLayoutParams();
				float myWidth = holder.topicimage.getWidth();
				float myHeight;
				int sizeX = 500;
				int sizeY = 0;
				// 高宽比最大按 1.25 处理
				if ((height / width) > 1.25) {
					myHeight = myWidth * 1.25f;
					sizeY = Math.round(500 * 1.25f);
				} else {
					myHeight = myWidth * height / width;
					sizeY = Math.round(500 * height / width);
				}
				linearParams.height = Math.round(myHeight);

				System.out.println("宽和高：" + sizeX + "  " + sizeY);
				// Skips loading when the computed target height rounds to 0 or less, for example
				// when imgheight is 0.
				if (sizeY > 0) {
					try {
						holder.topicimage.setLayoutParams(linearParams);
						if (!TextUtils.isEmpty(getItem(position).topicImg)) {
							Picasso.with(context)
									.load(getItem(position).topicImg)
									.resize(sizeX, sizeY).centerCrop()
									.into(holder.topicimage);
						}
					} catch (Exception e) {
					}
				}

			} else {
				holder.topicimage.setVisibility(View.GONE);
			}

			// 社团名称
			if (!TextUtils.isEmpty(getItem(position).communityname)) {
				holder.communityname.setText("From：" + getItem(position).communityname);
			} else {
				holder.communityname.setText("");
			}

			// 用户昵称
			if (!TextUtils.isEmpty(getItem(position).nickname)) {
				holder.name.setText(getItem(position).nickname);
			} else {
				holder.name.setText("");
			}

			// 标签
			StringBuilder sb = new StringBuilder();
			// The system label comes first, then a comma, then custom labels joined by commas;
			// example: "A" with [x, y] gives "A,x,y".
			if (!TextUtils.isEmpty(getItem(position).issyslableName)) {
				sb.append(getItem(position).issyslableName);
			}
			if (getItem(position).lableName != null
					&& getItem(position).lableName.size() > 0) {
				sb.append(",");
				for (int i = 0; i < getItem(position).lableName.size(); i++) {
					if (i != getItem(position).lableName.size() - 1) {
						sb.append(getItem(position).lableName.get(i)).append(
								",");
					} else {
						sb.append(getItem(position).lableName.get(i));
					}
				}
			}
			holder.label.setText(sb.toString());

			// 说说标题
			if (!TextUtils.isEmpty(getItem(position).title)) {
				holder.topictitle.setText(getItem(position).title);
			} else {
				holder.topictitle.setText("");
			}

			// 说说文字内容
			if (!TextUtils.isEmpty(getItem(position).topiccontent)) {
				// A non-greedy regex removes every tag and newline, so "<p>hi</p>\n" becomes "hi".
				// The Html text set next is then replaced by the smiley spannable built from the
				// same stripped string.
				String topiccontent = getItem(position).topiccontent.replaceAll(
						"\\<.*?>|\\n", "");
				holder.content.setText(Html
						.fromHtml(topiccontent));
				Spannable span = SmileUtilss.getSmiledText(context,
						topiccontent);
				if (holder.content != null) {
					holder.content.setText(span, TextView.BufferType.SPANNABLE);
				}
				// Content is limited to 3 lines when the topic has an image and 6 lines when it
				// has none.
				if (!TextUtils.isEmpty(getItem(position).topicImg)) {
					holder.content.setMaxLines(3);
				} else {
					holder.content.setMaxLines(6);
				}
			} else {
				holder.content.setText("");
			}

			// 浏览量
			if (!TextUtils.isEmpty(getItem(position).titlescan)) {
				holder.scan.setText(getItem(position).titlescan);
			} else {
				holder.scan.setText("");
			}

			// 回复量
			if (!TextUtils.isEmpty(getItem(position).titlereply)) {
				holder.reply.setText(getItem(position).titlereply);
			} else {
				holder.reply.setText("");
			}

			// 时间
			if (!TextUtils.isEmpty(getItem(position).createtime)) {
				holder.date.setText(DateUtils.getTimeFormatText(getItem(position).createtime));
			} else {
				holder.date.setText("");
			}

			// 是否认证
			if (!TextUtils.isEmpty(getItem(position).authenticationheader)) {
				// Any non-empty authentication header shows the badge; its value is not examined.
				holder.renzheng.setVisibility(View.VISIBLE);
			} else {
				holder.renzheng.setVisibility(View.GONE);
			}
			return convertView;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending retry and loading check, so none runs after destroy.
		// ImageLoader is a process-wide singleton, so clearing its caches affects every screen
		// that uses it.
		handler.removeCallbacksAndMessages(null);
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
	}

}
