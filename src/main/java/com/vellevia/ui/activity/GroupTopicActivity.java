/*
 * Shows one community's topics in a paged, pull-to-refresh list and lets the user filter, sort,
 * search, open or create topics. initView reads the community id and posting-permission extras
 * from the launching intent and builds a popup menu. Its sort and label entries reset the filter
 * fields and `index`, clear the adapter and call requestData. requestData picks one of three
 * endpoints from `m_search_by_scan` and `m_search_lable_id` and sends `index` as the page. A
 * non-null response either creates the adapter or replaces or appends its list, and each time
 * mirrors that list to local storage under "group_topic". Null responses fall back to that copy
 * and schedule a retry on `handler`, stopping after five in a row.
 */
package com.vellevia.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.video.widget.MediaHelp;
import com.vellevia.R;
import com.vellevia.adapter.GroupTopicAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.bean.TopicInfo;
import com.vellevia.util.SpUtil;
import com.vellevia.response.ResponseTopic;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.ui.refresh.RefreshListView.OnLoadMoreListener;
import com.vellevia.ui.refresh.RefreshListView.OnRefreshListener;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.PreferenceUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.LablePopupwindow;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own refresh, load-more and item-click listener, so pulling down, scrolling
 * to the end and tapping a row all lead back into requestData or onItemClick.
 */
public class GroupTopicActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener, OnItemClickListener {

	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;
	/**
	 * Stays null until the first non-empty response or a restored cache, which is why every
	 * handler null-checks it before clearing or notifying.
	 */
	private GroupTopicAdapter mAdapter;
	private int mCommunityid;
	@ViewInject(R.id.nodata)
	private RelativeLayout nodata;
	/**
	 * Neither this nor indexPostion is reassigned here; both are only passed unchanged into each
	 * GroupTopicAdapter constructor.
	 */
	private boolean isPlaying;
	private int indexPostion = -1;
	private View headView;
	private RelativeLayout search_head;
	@ViewInject(R.id.tv_nodata)
	private TextView tv_nodata;	
	@ViewInject(R.id.tv_nodata2)
	private TextView tv_nodata2;

	/**
	 * Label badges indexed by the label list position minus one, so the ten entries line up with
	 * the ten ids in tid.
	 */
	private int[] leable = { R.drawable.leabl1, R.drawable.leabl2,
			R.drawable.leabl3, R.drawable.leabl4, R.drawable.leabl5,
			R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8,
			R.drawable.leabl9, R.drawable.leabl10 };
	/**
	 * Eleven icons: images[0] belongs to the "all" entry and images[i + 1] to tid[i].
	 */
	private int[] images = { R.drawable.imageg1, R.drawable.imageg2,
			R.drawable.imageg3, R.drawable.imageg4, R.drawable.imageg5,
			R.drawable.imageg6, R.drawable.imageg7, R.drawable.imageg8,
			R.drawable.imageg9, R.drawable.imageg10, R.drawable.imageg11 };

	/**
	 * Same layout as images: data[0] is the "all" entry and data[i + 1] names tid[i].
	 */
	private String[] data = { "全部", "评论", "杂谈", "八卦", "投票", "活动", "求助",
			"资料", "推荐", "秀图", "作品" };// 标签名

	/**
	 * Label ids sent as the lableid query parameter; the tenth is 18, so ids are not simply
	 * positions.
	 */
	private int[] tid = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 18 };

	private PopupWindow pop;
	private LayoutInflater layoutInflater;
	@ViewInject(R.id.leabel)
	private ImageView image;
	@ViewInject(R.id.leabelt)
	private ImageView leableb;
	private LablePopupwindow lableWindow;
	private PopupWindow popshaixuan;
	private String currentDate;
	private String communityName;
	/**
	 * Set only when the adapter is first created from a network response, not from the cache.
	 */
	public boolean isLoadSuccess;
	/**
	 * Counts consecutive null responses; reset by initData and by any non-null response.
	 */
	private int nullTimes;
	/**
	 * Starts true so the delayed loading view posted in initData appears unless a non-null
	 * response has already arrived.
	 */
	private boolean isRequestNull = true;
	private Handler handler = new Handler();
	// 请求结果为空时延迟重试
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			requestData();
		}
	};
	@Override
	protected int setContentViewResId() {
		// Turns on event registration so the two onEventMainThread handlers below receive create
		// and delete notifications.
		setRegisterEvent(true); // need event
		return R.layout.activity_group_topic;
	}

	@Override
	protected void initView() {

		addLeftReturnMenu();

		// Requires the launching intent to carry extras; getInt yields 0 when communityid is
		// absent.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		communityName=getIntent().getExtras().getString("communityName");
		titleView.setTitle("话题");
		titleView.addRightDrawableMenu(this, R.drawable.ic_right,  20,  20,
				new MenuClickListener());

		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
		mListView.setCanLoadMore(true);
		mListView.setOnItemClickListener(this);
		headView = LayoutInflater.from(context).inflate(
				R.layout.fragment_search_head, null);
		mListView.addHeaderView(headView);
		headView.setClickable(true);
		search_head = (RelativeLayout) headView.findViewById(R.id.search_rl);
		search_head.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, SearchGroupTopicActivity.class,
						bundle);
			}
		});
		// load_retry may be null. Retrying hides the failure view and reruns initData, which also
		// resets nullTimes so five more retries are allowed.
		if (load_retry != null) {
			load_retry.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dismissLoadFail();
					initData();
				}
			});
		}
		
		layoutInflater = LayoutInflater.from(context);
		View contentView = layoutInflater.inflate(R.layout.layout_pop_topic,
				null);
		// A background drawable together with outside-touchable lets a touch outside the menu
		// close it.
		pop = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, false);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		
		// These extras arrive as strings and are parsed to ints only when a create entry is
		// tapped.
		final String myContributionlevel = getIntent().getExtras().getString("contributionlevel");
		final String myCreatetopiclevel=getIntent().getExtras().getString("createtopiclevel");
		final String myCreateusername=getIntent().getExtras().getString("createusername");
		final  String myName = SpUtil.getString(context, "my_nick_name","");
		contentView.findViewById(R.id.add_newtopic).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// createtopiclevel must be a numeric string, because it is parsed before any other
				// check runs.
				int createTopicLevel=Integer.parseInt(myCreatetopiclevel);
				// Posting is refused only when the contribution level is known, the user's
				// nickname differs from the creator's and the level is below the requirement. For
				// example, contribution "2" against required "3" shows the toast, but the creator
				// passes at any level.
				if(myContributionlevel!=null&&(!myCreateusername.equals(myName))&&Integer.parseInt(myContributionlevel)<createTopicLevel){
					ToastUtil.showShort(context, "您还未获得发表话题的资格，请提升贡献值");
				}else {
					Bundle bundle = new Bundle();
					bundle.putInt("communityid", mCommunityid);
					bundle.putString("voteid", "");
					bundle.putString("communityname", communityName);
					IntentUtil.gotoActivity(context, AddNewTopic.class, bundle);
					pop.dismiss();
				}
			}
		});
		contentView.findViewById(R.id.add_newtoupiao).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int createTopicLevel=Integer.parseInt(myCreatetopiclevel);
				if(myContributionlevel!=null&&(!myCreateusername.equals(myName))&&Integer.parseInt(myContributionlevel)<createTopicLevel){
					ToastUtil.showShort(context, "您还未获得发表投票的资格，请提升贡献值");
				}else {
					Bundle bundle=new Bundle();
					bundle.putInt("communityid", mCommunityid);
					bundle.putString("communityname", communityName);
					IntentUtil.gotoActivity(context, AddNewTouPiao.class, bundle);
					pop.dismiss();
				}
				
			}
		});
		contentView.findViewById(R.id.biaoqian_saixuan).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Rebuilds the label list each time before showing it, so the window
						// always starts from the same eleven entries.
						requestLableData();
						lableWindow.show();
						pop.dismiss();
					}
				});
		contentView.findViewById(R.id.paixu_time).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Time order clears both the view-count and label filters and restarts at
						// page 1. Emptying the adapter first keeps old rows from showing while the
						// new page loads.
						m_search_by_scan = 0;
						m_search_lable_id = -1;
						index = 1;
						showLoadingView();
						if (mAdapter != null) {
							mAdapter.clear();
							mAdapter.notifyDataSetChanged();
						}
						requestData();
						mListView.smoothScrollToPosition(0);
						pop.dismiss();
					}
				});
		contentView.findViewById(R.id.paixu_liulan).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// View-count order also drops any label, because requestData checks scan
						// first and would ignore the label anyway.
						m_search_by_scan = 1;
						m_search_lable_id = -1;
						index = 1;
						if (mAdapter != null) {
							mAdapter.clear();
							mAdapter.notifyDataSetChanged();
						}
						showLoadingView();
						requestData();
						mListView.smoothScrollToPosition(0);
						pop.dismiss();
					}
				});
		InitPopShuaixuan();
	}

	private void InitPopShuaixuan() {

		// Must be created during initView, because the label menu entry calls requestLableData and
		// show on it.
		lableWindow = new LablePopupwindow(this);

		lableWindow.listView
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Swaps the empty-state text so an empty filtered result reads as a filter
						// miss.
						tv_nodata.setText("该分类下暂时没有话题");
						tv_nodata2.setText("重新筛选看看吧~");
						try {
							SelectInfo info = lableWindow.adapter
									.getItem(position);
							LogUtil.d("click id is" + info.id + "string "
									+ info.info);
							// The "all" entry is recognised by its empty id and name together. It
							// resets the filter like time order and hides the badge.
							if (info.id.equals("") && info.info.equals("全部")) {

								lableWindow.dismiss();
								m_search_by_scan = 0;
								m_search_lable_id = -1;
								index = 1;
								leableb.setVisibility(View.INVISIBLE);
								if (mAdapter != null) {
									mAdapter.clear();
									mAdapter.notifyDataSetChanged();
								}
								showLoadingView();
								requestData();
								mListView.smoothScrollToPosition(0);

							} else {
								lableWindow.dismiss();
								m_search_by_scan = 0;
								// A non-numeric id throws here; the catch below swallows it
								// silently.
								m_search_lable_id = Integer.parseInt(info.id);
								leableb.setVisibility(View.VISIBLE);
								// List position 0 is the "all" entry, so position 3 (id 3) shows
								// leable[2].
								leableb.setImageResource(leable[position - 1]);
								index = 1;
								if (mAdapter != null) {
									mAdapter.clear();
									mAdapter.notifyDataSetChanged();
								}
								showLoadingView();
								requestData();
								mListView.smoothScrollToPosition(0);
							}
						} catch (Exception e) {
						}
					}
				});

	}

	public void requestLableData() {
		List<SelectInfo> ListLable = new ArrayList<SelectInfo>();
		// Result: eleven entries, "all" first with an empty id, then ten labels. For example, i =
		// 9 yields name data[10], id "18", icon images[10].
		ListLable.add(new SelectInfo("全部", "", 0, images[0]));
		for (int i = 0; i < tid.length; i++) {
			SelectInfo info = new SelectInfo();
			info.info = data[i + 1];
			info.id = tid[i] + "";
			info.icon = images[i + 1];
			ListLable.add(info);
		}
		lableWindow.setData(ListLable);
	}
	

	/**
	 * 发表新话题成功，刷新回到首页
	 * 
	 * @param event
	 */
	public void onEventMainThread(Event.CrateTopicSuccEvent event) {
		try {
			// Waits 1250 ms before refreshing; onRefresh then resets index to 1 so the list
			// reloads from its first page.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					onRefresh();
				}
			}, 1250);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onEventMainThread(Event.DeleteTopicSuccEvent event) {
		try {
			// event.position is an adapter index, the same minus-two value onItemClick sends as
			// "position". A null adapter or bad index lands in the catch.
			mAdapter.delete(event.position);
			mAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void initData() {
		// The loading view appears only if no non-null response has arrived within 1.5 s, so a
		// quick response never shows it.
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
	
	@Override
	public void onRefresh() {
		// Refresh keeps the current sort and label filter and only restarts paging.
		index = 1;
		requestData();
	}

	@Override
	public void onLoadMore() {
		LogUtil.i(context, "load more");
		requestData();
	}

	/**
	 * The next 1-based page to request; it advances only after a non-empty page.
	 */
	public int index = 1;
	private int m_search_by_scan = 0;// 根据阅读量排序
	/**
	 * -1 means no label filter.
	 */
	private int m_search_lable_id = -1;// 根据标签id请求话题

	public void requestData() {

		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("communityid", "" + mCommunityid);
		param.addQueryStringParameter("pagenum", "" + index);
		System.out.println("话题页数：" + index);
		String RequstRul = "https://api.example/api.php?r=topic/seltopic";
		// Scan mode wins; the label endpoint is used only when scan is 0 and a label is set.
		// Example: scan 0 with label 5 calls seltopicbylabel with lableid=5.
		if (m_search_by_scan == 1) {
			// 根据阅读量排序
			RequstRul = "https://api.example/api.php?r=topic/seltopicorderbysan";
			param.addQueryStringParameter("scan", "" + m_search_by_scan);

		} else {
			if (m_search_lable_id != -1) {
				// 根据标签请求话题
				RequstRul = "https://api.example/api.php?r=topic/seltopicbylabel";
				param.addQueryStringParameter("lableid", ""
						+ m_search_lable_id);
			}
		}
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());

		MyHttpUtils.get(context, RequstRul,
				param, new RequestCallback() {

					@Override
					public void success(String result) {
						Log.v("aaaaa", "grouptopicactivity_"+result);
						System.out.println(result);
						// A null result stops both spinners, shows cached rows if the list is
						// empty, and schedules the same request again in one second with the
						// current page and filters.
						if (result == null) {
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
							if (mAdapter == null
									|| mAdapter.getList().size() == 0) {
								showCacheData();
							}
							isRequestNull = true;
							handler.removeCallbacks(runnable);
							handler.postDelayed(runnable, 1000);
							nullTimes++;
							// nullTimes is checked after incrementing, so nulls one to four each
							// retry and the fifth cancels the pending retry and shows the failure
							// view.
							if (nullTimes == 5) {
								handler.removeCallbacks(runnable);
								showLoadFail();
							}
							return;
						} else {
							LogUtil.i(context, result);
							dismissLoadingView();
							try {
								isRequestNull = false;
								nullTimes = 0;
								// A parse failure, or a null response object, falls into the catch
								// below, which stops the spinners and shows a toast.
								ResponseTopic response = gson.fromJson(result,
										ResponseTopic.class);
								if (response.status == 200) {
									ArrayList<TopicInfo> activityList = response.topic;
									if (activityList != null
											&& activityList.size() != 0) {
										nodata.setVisibility(View.GONE);
										// The first non-empty response creates the adapter and
										// writes its list to the "group_topic" cache.
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											isLoadSuccess = true;
											mAdapter = new GroupTopicAdapter(
													GroupTopicActivity.this, activityList,
													isPlaying, indexPostion,
													mListView);
											mListView.setAdapter(mAdapter);
											mListView.setCanLoadMore(true);
											SerializableUtil
													.SerializableToLocal(
															"group_topic",
															context, mAdapter
																	.getList());
										} else {
											// Page 1 with an existing adapter means refresh or a
											// filter change, so the list is replaced instead of
											// appended.
											if (index == 1) {
												mAdapter.clear();
												mListView.setCanLoadMore(true);
											}
											mAdapter.addAll(activityList);
											SerializableUtil
													.SerializableToLocal(
															"group_topic",
															context, mAdapter
																	.getList());
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
											mAdapter.notifyDataSetChanged();
										}

										// A first page with fewer than five rows turns off
										// load-more. For example, 3 topics means no further page
										// is requested.
										if (index == 1
												&& mAdapter.getList().size() < 5) {
											mListView.setCanLoadMore(false);
										}
										index++;
										LogUtil.i(context, "index is " + index
												+ "size is "
												+ mAdapter.getList().size());
										
										System.out.println("数据的总数为："+mAdapter.getList().size()+"页数"+index);
										
									} else {
										// Status 200 with no topics also disables paging. Only
										// when no adapter exists yet does it show the empty view
										// (on page 1) and try the cache.
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											if (index == 1) {
												nodata.setVisibility(View.VISIBLE);
											}
											mListView.setCanLoadMore(false);
											showCacheData();
										} else {
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
											mListView.setCanLoadMore(false);
										}
									}
								} else {
									// Status 201 means nothing more: page 1 shows the empty view
									// and later pages show a toast.
									if (response.status == 201) {
										if (index == 1) {
											nodata.setVisibility(View.VISIBLE);
										} else {
											ToastUtil.showShort(context, "已经没有更多的话题");
										}
										mListView.setCanLoadMore(false);
									}
									mListView.onRefreshComplete();
									mListView.onLoadMoreComplete();
									// Every non-200 status also goes through the response's token
									// check.
									response.checkToken(GroupTopicActivity.this.getActivity());
								}
							} catch (Exception e) {
								e.printStackTrace();
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
								ToastUtil.showShort(context, "加载失败，请稍后重试");
							}
						}
					}

				});
	}

	private void showCacheData() {
		// Resets index so the next refresh or load-more starts from page 1. Load-more stays off
		// while only cached rows are shown.
		index = 1;
		ArrayList<TopicInfo> activityList = (ArrayList<TopicInfo>) SerializableUtil
				.SerializableFromLocal("group_topic", context, List.class);
		if (activityList != null && activityList.size() > 0) {
			currentDate = PreferenceUtils
					.getPrefString(context, "currentDate_my", null);
			dismissLoadingView();
			// Replaces any existing adapter with one built from the cached list.
			mAdapter = new GroupTopicAdapter(this, activityList, isPlaying,
					indexPostion, mListView);
			mListView.setAdapter(mAdapter);
			mListView.setCanLoadMore(false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			Bundle bundle = new Bundle();
			// List positions are shifted by two before indexing the adapter. The same shifted
			// value is sent on as "position".
			TopicInfo comm = mAdapter.getItem(position - 2);
			bundle.putString("toipcid", comm.titleid);
			bundle.putString("ownerid", comm.userid);
			bundle.putString("communityName", comm.communityName);// 话题所属圈子名称
			bundle.putBoolean("isTouPiao", comm.options != null && comm.options.size() > 0);
			bundle.putInt("mtype", 0);
			bundle.putInt("communityid", mCommunityid);
			bundle.putInt("position", position - 2);
			// The digits-only check keeps parseInt away from non-numeric platform values.
			if (comm.releaseplatform != null && comm.releaseplatform.matches("\\d+")) {
				bundle.putInt("TAG", Integer.parseInt(comm.releaseplatform));
			}
			// Only the first topic image is passed on; with no images, an empty string is sent
			// instead.
			if (comm.topicImg == null || comm.topicImg.size() == 0) {
				bundle.putString("image", "");
			} else {
				bundle.putString("image", comm.topicImg.get(0));
			}
			bundle.putString("name", comm.title);
			bundle.putString("content", comm.topiccontent);
			bundle.putString("type", "0");
			IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
			
		} catch (Exception e) {
			Log.e("GroupTopicActivity", "cannot open topic", e);
		}

	}

	@Override
	protected void onPause() {
		// Pauses media playback whenever the activity leaves the foreground.
		MediaHelp.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Drops the pending retry and any delayed refresh or loading-view runnables, so none run
		// after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private class MenuClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Opens the create, filter and sort menu anchored below the title bar's right icon.
			pop.showAsDropDown(v);
		}
	}

}
