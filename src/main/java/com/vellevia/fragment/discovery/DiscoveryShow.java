/*
 * Shows a pull-to-refresh staggered grid of discovery items that are fetched page by page from the
 * server, and routes a tap on an item into its community. initData resets paging and asks for page
 * 1. Pull-down reloads page 1, and pull-up advances loadPager and asks for the next page. The
 * success callback clears or appends showItemList, which the adapter reads directly. A null
 * response queues the shared runnable to retry the current loadPager after one second, and five
 * consecutive nulls show the failure view. A tap first checks membership, then either opens the
 * topic detail screen or offers a join request.
 */
package com.vellevia.fragment.discovery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.bean.discovery.DiscoveryTopicAndShowBean;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.util.DateUtils;
import com.vellevia.util.DialogUtils;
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

public class DiscoveryShow extends BaseFragment {
	private PullToRefreshStaggeredGridView staggeredGridView;

	private DiscoveryShowAdapter adapter;

	public DialogUtils dialogUtils;

	DisplayImageOptions options;

	// 展示列表的数据
	private ArrayList<DiscoveryTopicAndShowBean.DiscoveryTopicAndShowItem> showItemList = new ArrayList<DiscoveryTopicAndShowBean.DiscoveryTopicAndShowItem>();

	// 图片加载器，销毁时清除其缓存
	private ImageLoader imageLoader;

	/**
	 * Item count of the last page that returned status 200, or 0 for any other status. It is set
	 * inside the response callback and picks the "no more content" or "load complete" toast for
	 * pages above 1.
	 */
	private int refreshSize;

	/**
	 * Current page number, starting at 1. The retry runnable reads it when it fires, so a retry
	 * repeats whatever page is current at that moment.
	 */
	private int loadPager;

	/**
	 * Handle of the most recent GET from either requestData or requestIsJoin. onDestroy cancels
	 * only this one.
	 */
	private HttpHandler<String> send;

	/**
	 * Count of consecutive null responses. It resets to 0 on any non-null response and in
	 * initData.
	 */
	private int nullTimes;

	/**
	 * Starts true so that the 1.5 second check in initData shows the loading view when no non-null
	 * response has arrived yet.
	 */
	private boolean isRequestNull = true;

	@Override
	protected int setContentViewResId() {
		return R.layout.discovery_show;
	}

	@Override
	protected void initView() {
		imageLoader = ImageLoader.getInstance();
		// getInstance returns the shared singleton, which is set up here with the default
		// configuration for this context.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).displayer(new SimpleBitmapDisplayer()).build();
		dialogUtils = DialogUtils.init(context);
		((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		staggeredGridView = (PullToRefreshStaggeredGridView) rootView.findViewById(R.id.discovery_show_staggeredgridview);
		// BOTH turns on pull-down, which reloads, and pull-up, which loads more. Both are routed
		// in initEvent.
		staggeredGridView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new DiscoveryShowAdapter();
		staggeredGridView.setAdapter(adapter);

		runnable = new Runnable() {
			@Override
			public void run() {
				// Posted by the null-result branch of requestData as the delayed retry.
				requestData(loadPager);
			}
		};

		initEvent();
	}

	private void initEvent() {
		staggeredGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Going back to page 1 makes the success branch clear the list before adding,
				// instead of appending.
				loadPager = 1;
				requestData(loadPager);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Pre-increment moves the page forward before the request. If the response is
				// null, the retry asks for this same advanced page again.
				requestData(++loadPager);
			}
		});

		// 列表的item点击事件
		staggeredGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 此处需要判断该用户是否加入了此社团

				requestIsJoin(adapter.getItem(position).communityid, position);

			}
		});

		// load_retry comes from the base class and may be null. Retry hides the failure view and
		// restarts from page 1 through initData.
		if (load_retry != null)
			load_retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissLoadFail();
					initData();
				}
			});
	}

	@Override
	protected void initData() {
		// The loading view appears only if 1.5 seconds pass without a non-null response. A fast
		// reply sets isRequestNull to false first, so the view never shows.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isRequestNull) {
					showLoadingView();
				}
			}
		}, 1500);

		loadPager = 1;
		nullTimes = 0;
		requestData(loadPager);
	}

	private Handler handler = new Handler();

	private Runnable runnable;

	/**
	 * Sends the paged GET with token and userid. A null result means failure and triggers a retry,
	 * unparseable JSON shows an error, and status 200 fills the list. The returned int is
	 * refreshSize as it stands when the call returns.
	 */
	private int requestData(int pager) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("pagenum", pager + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		String url = "https://app.example/api.php?r=found/discoveryshow";
		send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				Log.v("aaaaa", "aaaaa_show=" + result);
				// Runs before any branch, so the pull indicator stops on both success and failure.
				staggeredGridView.onRefreshComplete();
				if (null == result) {
					isRequestNull = true;

					// 请求失败时一秒后重试，连续五次失败则显示加载失败
					handler.removeCallbacks(runnable);
					// Removing the runnable before posting it keeps at most one retry queued, even
					// if several null callbacks arrive close together.
					handler.postDelayed(runnable, 1000);

					++nullTimes;
					// When loading more, the toast appears only on the first null in a run, so the
					// one-second retries do not repeat it.
					if (pager > 1 && nullTimes == 1)
						ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
					// Nulls one to four each queue a retry. On the fifth, the retry just queued is
					// removed and the failure view replaces the grid until the user taps retry.
					if (nullTimes >= 5) {
						handler.removeCallbacks(runnable);
						showLoadFail();
					}
				} else
					try {

						isRequestNull = false;// 表示请求成功
						nullTimes = 0;
						dismissLoadingView();

						DiscoveryTopicAndShowBean showBean = gson.fromJson(result, DiscoveryTopicAndShowBean.class);
						if (showBean != null && !showBean.equals(""))
							if (showBean.status == 200) {// 正常状态
								// Page 1 replaces the whole list. Any higher page appends, so the
								// positions of earlier items stay the same.
								if (pager == 1)
									showItemList.clear();
								showItemList.addAll(showBean.result);
								adapter.notifyDataSetChanged();
								refreshSize = showBean.result.size();
							} else {
								refreshSize = 0;
								Log.v("aaaaa", "aaaaa_DiscoveryTopic状态异常");
							}
						if (pager > 1)
							ToastUtil.show(context, refreshSize == 0 ? "没有更多内容了" : "加载完成", Toast.LENGTH_SHORT);
					} catch (JsonSyntaxException e) {
						Log.v("aaaaa", "aaaaa_DiscoveryTopic解析异常");
						e.printStackTrace();
						// A parse error neither counts toward nullTimes nor queues a retry. Later
						// pages only show a toast, while page 1 ends on the failure view.
						if (pager > 1)
							ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
						else {
							showLoadingView();
							showLoadFail();
						}
					}
			}
		});
		return refreshSize;
	}

	/** 用于请求加入社团(当用户第一次加入社团时) */
	private void requestDatajoin(String communityid, final int position) {
		// Sends a POST with a JSON body built from JoinCommunity. The first argument to
		// MyHttpUtils.post is passed as true here.
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		// parseInt runs before any request is sent and outside the try block, so a non-numeric
		// communityid throws from here.
		request.communityid = Integer.parseInt(communityid);
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		String json = gson.toJson(request);
		MyHttpUtils.post(true, context, "https://app.example/api.php?r=community/joincommunity", json, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (null == result)
					ToastUtil.showShort(context, "请求失败，请重试");
				else {
					LogUtil.i(context, result);
					try {
						ResponseCommon data = gson.fromJson(result, ResponseCommon.class);
						// With status 200, flag "1" leads to the detail screen, and any other flag
						// only reports that the application is awaiting approval.
						if (data.status == 200)
							if ("1".equals(data.flag)) {// 当已经在社团里了
								// 通知社团返回已加入社团
								EventBus.getDefault().post(new Event.BackFromMyCommunityEvent(true));
								// Same bundle as the already-joined branch of requestIsJoin, keys
								// included ("toipcid", "mtype", "type"), so the detail screen gets
								// identical extras on both paths.
								Bundle mBundle = new Bundle();
								mBundle.putString("toipcid", adapter.getItem(position).titleid);
								mBundle.putInt("mtype", 1);

								mBundle.putInt("communityid", Integer.parseInt(adapter.getItem(position).communityid));
								mBundle.putString("communityName", adapter.getItem(position).communityname);
								mBundle.putString("image", adapter.getItem(position).topicImg);
								mBundle.putString("name", adapter.getItem(position).title);
								mBundle.putString("type", "1");
								// Share text built from the item's community name and
								// issyslableName. Both are read from the adapter at the current
								// position.
								String content = "#干货推荐#我在【" +
										adapter.getItem(position).communityname +
										"】社团内找到一个有意思的作品(" +
										adapter.getItem(position).issyslableName +
										"),分享给你了，还不快来看看~";
								mBundle.putString("content", content);
								IntentUtil.gotoActivity(context, GroupTopicDetail.class, mBundle);
							} else// 这条意味着已经提交申请，但还没有被社团同意
								ToastUtil.showShort(context, "申请成功，请等待审核");

						else if (data.status == 308)
							ToastUtil.showShort(context, data.message);
						else {
							ToastUtil.showShort(context, "请求失败，请重试");
							// For any status other than 200 or 308 this shows a generic toast,
							// then checkToken runs on the response with the host activity.
							data.checkToken(getActivity());
						}
					} catch (Exception e) {
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});
	}

	/**
	 * Called from an item tap. The membership check decides between opening the detail screen
	 * directly and showing the join dialog, whose confirm button calls requestDatajoin.
	 */
	private void requestIsJoin(final String communityid, final int position) {
		showLoadingDialog("玩命加载中");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", communityid);
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		String url = "https://app.example/api.php?r=community/arejoincommunity";
		send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (null == result) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						DiscoveryTopic.IsJoinCommunityBean isJoin =
								gson.fromJson(result, DiscoveryTopic.IsJoinCommunityBean.class);
						// flag is compared as an int here, while the join response compares it as
						// the string "1".
						if (isJoin.status == 200)
							if (isJoin.flag == 1) {// 当用户已经加入社团时
								Bundle mBundle = new Bundle();
								mBundle.putString("toipcid", adapter.getItem(position).titleid);
								mBundle.putInt("mtype", 1);

								mBundle.putInt("communityid", Integer.parseInt(adapter.getItem(position).communityid));
								mBundle.putString("communityName", adapter.getItem(position).communityname);
								mBundle.putString("image", adapter.getItem(position).topicImg);
								mBundle.putString("name", adapter.getItem(position).title);
								mBundle.putString("type","1");
								String content = "#干货推荐#我在【" +
										adapter.getItem(position).communityname +
										"】社团内找到一个有意思的作品(" +
										adapter.getItem(position).issyslableName +
										"),分享给你了，还不快来看看~";
								mBundle.putString("content", content);
								IntentUtil.gotoActivity(context, GroupTopicDetail.class, mBundle);
							} else {
								// 发起申请加入社团
								final Dialog dialog = new Dialog(context,
										R.style.MyDialogStyle);
								dialog.setCanceledOnTouchOutside(false);
								dialog.show();
								// The layout is set after show(). findViewById below depends on it
								// being set first to find the add and cancel buttons.
								dialog.getWindow().setContentView(R.layout.discovery_addcommunity_alert);
								Button btn_add = (Button) dialog.findViewById(R.id.add);
								Button btn_cancel = (Button) dialog.findViewById(R.id.cancel);
								btn_add.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
										// Reads the item at position when the button is clicked,
										// not when the dialog opened.
										requestDatajoin(adapter.getItem(position).communityid, position);
									}
								});
								btn_cancel.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.dismiss();
									}
								});
							}
						else
							ToastUtil.showShort(context, "请求失败，请重试");
					} catch (Exception e) {
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});
	}

	// 打开外链接的确认对话框
	private Dialog dlgopenlink;

	/**
	 * Reads showItemList directly with no copy. Every change to that list must be followed by
	 * notifyDataSetChanged, as requestData does.
	 */
	private class DiscoveryShowAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return showItemList.size();
		}

		@Override
		public DiscoveryTopicAndShowBean.DiscoveryTopicAndShowItem getItem(int position) {
			return showItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Uses the position as the id. Ids are not stable when page 1 reloads and the list is
			// cleared.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row inflates the layout once and caches its views in a ViewHolder tag.
			// Recycled rows reuse those views, so every field below is reset or overwritten on
			// each bind.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context, R.layout.item_discovery_show, null);
				holder.title = (TextView) convertView.findViewById(R.id.item_discovery_community_showtitle);
				holder.communityname = (TextView) convertView.findViewById(R.id.item_discovery_show_communityname);
				holder.downloadUrl = (TextView) convertView.findViewById(R.id.item_discovery_show_url);
				holder.renzheng = (ImageView) convertView.findViewById(R.id.item_discovery_show_renzheng);

				holder.showimage = (ImageView) convertView.findViewById(R.id.item_discovery_show_showimage);

				holder.content = (TextView) convertView.findViewById(R.id.item_discovery_show_content);

				holder.scan = (TextView) convertView.findViewById(R.id.item_discovery_show_scan);

				holder.downloadtimes = (TextView) convertView.findViewById(R.id.item_discovery_show_downloadtimes);

				holder.date = (TextView) convertView.findViewById(R.id.item_discovery_show_date);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (!TextUtils.isEmpty(getItem(position).title)) {
				// 如果不为空
				holder.title.setText(getItem(position).title);
			} else {
				holder.title.setText("");
			}

			// 显示图片的配置
			holder.showimage.setImageResource(R.drawable.default_banner);
			// The default banner set first replaces the image left from a recycled row. Picasso
			// then loads the picture resized to 500x300 and center-cropped.
			if (!TextUtils.isEmpty(getItem(position).topicImg)) {
				holder.showimage.setVisibility(View.VISIBLE);
				Picasso.with(context)
						.load(getItem(position).topicImg)
						.resize(500, 300)
						.centerCrop().into(holder.showimage);

			} else {
				holder.showimage.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(getItem(position).communityname)) {
				holder.communityname.setText("From：" + getItem(position).communityname);
			} else {
				holder.communityname.setText("");
			}

			if (!TextUtils.isEmpty(getItem(position).topiccontent)) {
				// 去掉html标签和换行
				String str = getItem(position).topiccontent.replaceAll("\\<.*?>|\\n", "");
				// The pattern strips tags and newline characters. For example, "<p>Hi</p>\nthere"
				// becomes "Hithere".
				holder.content.setText(str);

				// 判断是否有图片，来显示行数
				if (!TextUtils.isEmpty(getItem(position).topicImg)) {
					// 有图片，显示3行
					holder.content.setMaxLines(3);
					holder.content.setEllipsize(TextUtils.TruncateAt.END);
				} else {
					// 没有图片，显示6行
					holder.content.setMaxLines(6);
					holder.content.setEllipsize(TextUtils.TruncateAt.END);
				}

			} else {
				holder.content.setText("");
			}

			// 下载地址
			if (!TextUtils.isEmpty(getItem(position).productUrl)) {
				holder.downloadUrl.setVisibility(View.VISIBLE);
				holder.downloadUrl.setText(getItem(position).productName);
				// A new listener is attached on each bind and captures this row's position. A
				// recycled row therefore never keeps an old item's link.
				holder.downloadUrl.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String text = "是否转到：" + getItem(position).productUrl;
						dlgopenlink = dialogUtils
								.createSimple(text, true, true)
								.setCancelListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dlgopenlink.dismiss();
									}
								})
								.setConfirmListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										try {
											// link can throw, for example when no app can handle
											// the URI. The toast covers that case, and the dialog
											// is dismissed either way.
											link(getItem(position).productUrl);

										} catch (Exception e) {
											ToastUtil.showShort(context, "无法打开该链接");
										}
										dlgopenlink.dismiss();

									}
								}).show();

					}
				});
			} else {
				holder.downloadUrl.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(getItem(position).titlescan)) {
				holder.scan.setText(getItem(position).titlescan);
			} else {
				holder.scan.setText("");
			}

			if (!TextUtils.isEmpty(getItem(position).downloadnumber)) {
				holder.downloadtimes.setText(getItem(position).downloadnumber);
			} else {
				holder.downloadtimes.setText("");
			}

			if (!TextUtils.isEmpty(getItem(position).createtime)) {
				// The raw createtime string is passed to DateUtils for display formatting.
				holder.date.setText(DateUtils.getTimeFormatText(getItem(position).createtime));
			} else {
				holder.date.setText("");
			}

			if (!TextUtils.isEmpty(getItem(position).authenticationheader)) {
				// 认证头像
				holder.renzheng.setVisibility(View.VISIBLE);

			} else {
				holder.renzheng.setVisibility(View.GONE);
			}

			return convertView;
		}
	}

	private class ViewHolder {

		// 标题
		public TextView title;

		// 下载地址
		public TextView downloadUrl;

		// 来自哪个社团
		public TextView communityname;

		// 分区的图片
		public ImageView showimage;

		// 分区的内容
		public TextView content;

		// 浏览量
		public TextView scan;

		// 下载量
		public TextView downloadtimes;

		// 作品上传时间，发布时间
		public TextView date;

		// 用户认证
		public ImageView renzheng;

	}

	// 用来调用外链接
	private void link(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setAction("android.intent.action.VIEW");
		if (!url.startsWith("http://") && !url.startsWith("https://"))
			url = "http://" + url;
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null clears every pending callback, including the queued retry and the delayed
		// loading-view check, so neither runs after destruction.
		handler.removeCallbacksAndMessages(null);
		if (send != null)
			send.cancel(true);
		// The caches belong to the ImageLoader singleton obtained in initView, not to a
		// per-fragment instance.
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
	}
}
