/*
 * Shows a paged, pull-to-refresh staggered grid of communities fetched from a discovery endpoint,
 * and lets the user open a community or ask to join it. initView builds the grid, adapter and
 * retry runnable and then calls initEvent to wire the listeners; initData starts the first
 * request. requestData fills the shared communityItemList, which the inner adapter reads directly:
 * page 1 replaces its contents and later pages append to it. A null response is retried after one
 * second, and the failure view is shown after five nulls in a row. A joined community leaves the
 * list either from the join response or from a JoinGroupEvent matched against the last clicked
 * item.
 */
package com.vellevia.fragment.discovery;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.bean.Event.BackFromMyCommunityEvent;
import com.vellevia.bean.discovery.DiscoveryCommunityBean;
import com.vellevia.bean.discovery.DiscoveryCommunityBean.DiscoveryCommunityItem;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyHttpUtils.RequestCallback;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshStaggeredGridView;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 发现页面社团界面
 * 
 */
public class DiscoveryCommunity extends BaseFragment {

	private PullToRefreshStaggeredGridView staggeredGridView;
	private DiscoveryCommunityAdapter adapter;
	/**
	 * The one list the adapter reads; every change to it is followed by notifyDataSetChanged.
	 */
	private ArrayList<DiscoveryCommunityItem> communityItemList = new ArrayList<DiscoveryCommunityBean.DiscoveryCommunityItem>();

	/**
	 * Page number sent as pagenum; set to 1 by pull-down and initData, and increased before each
	 * pull-up request.
	 */
	private int loadPager;
	/**
	 * Size of the last page on status 200, or 0 for any other status; pages after the first report
	 * it as a toast.
	 */
	private int refreshSize;
	/**
	 * Set on every item click and compared with JoinGroupEvent.communid in onEventMainThread.
	 */
	private String addCommunityId;// 用户添加的项目ID
	private int addPosition;// 用户添加的项目位置
	/**
	 * Handle of the latest list request, cancelled in onDestroy.
	 */
	private HttpHandler<String> send;
	/**
	 * Repeats the list request after a null response; it reads loadPager when it runs, so it asks
	 * for the page current at that moment.
	 */
	private Runnable runnable;
	/**
	 * Count of consecutive null responses; reset by a non-null response and by initData.
	 */
	private int nullTimes;
	/**
	 * Starts true, so the delayed check in initData shows the loading view unless a non-null
	 * response has already arrived.
	 */
	private boolean isRequestNull = true;
	private Handler handler = new Handler();

	@Override
	protected int setContentViewResId() {
		return R.layout.discovery_community;
	}

	@Override
	protected void initView() {
		setRegisterEvent(true);
		((Activity) context)
				.getWindow()
				.setSoftInputMode(
						LayoutParams.SOFT_INPUT_ADJUST_PAN
								| LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		staggeredGridView = (PullToRefreshStaggeredGridView) rootView
				.findViewById(R.id.discovery_community_staggeredgridview);
		// BOTH allows pull-down to reload page 1 and pull-up to fetch the next page.
		staggeredGridView.setMode(Mode.BOTH);

		adapter = new DiscoveryCommunityAdapter();
		staggeredGridView.setAdapter(adapter);

		runnable = new Runnable() {

			@Override
			public void run() {
				requestData(loadPager);
			}
		};

		initEvent();
	}

	private void initEvent() {
		staggeredGridView
				.setOnRefreshListener(new OnRefreshListener2() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase refreshView) {
						loadPager = 1;
						requestData(loadPager);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase refreshView) {
						// Pre-increment, so with loadPager at 1 this asks for page 2.
						requestData(++loadPager);
					}
				});

		staggeredGridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position and id are stored so onEventMainThread can later remove this row; the
				// string id goes through Integer.parseInt, which throws on non-numeric text.
				addPosition = position;
				addCommunityId = adapter.getItem(position).communityid;
				// isJoin 1 opens the group main screen with a Community built from the row; any
				// other value opens the info screen flagged as coming from discovery.
				if (adapter.getItem(position).isJoin == 1) {
					Community mComm = new Community();
					mComm.communityid = Integer.parseInt(addCommunityId);
					mComm.isJoin = 1;
					mComm.communityname = adapter.getItem(position).communityname;
					mComm.imgurl = adapter.getItem(position).imgurl;

					Bundle bundle = new Bundle();
					bundle.putInt("communityid", Integer.parseInt(addCommunityId));
					bundle.putInt("isjoin", 1);
					bundle.putSerializable("comm", mComm);
					IntentUtil.gotoActivity(context,
							GroupMainActivity_1.class, bundle);
				} else {
					Bundle bundle = new Bundle();
					bundle.putInt("communityid",
							Integer.parseInt(adapter.getItem(position).communityid));
					bundle.putInt("isjoin", adapter.getItem(position).isJoin);
					bundle.putBoolean("isFromDiscovery", true);
					IntentUtil.gotoActivity(context,
							GroupInfoActivity_1.class, bundle);
				}
			}
		});
		
		// The retry button may not exist in this layout, hence the null check.
		if (load_retry != null) {
			load_retry.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dismissLoadFail();
					// initData resets the page to 1 and the null count to 0, so a retry starts
					// over.
					initData();
				}
			});
		}
	}

	@Override
	protected void initData() {
		// The loading view appears only if no non-null response has arrived within 1.5 seconds.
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

	/**
	 * The request is asynchronous, so the returned refreshSize is the value left by an earlier
	 * response, not by this one.
	 */
	private int requestData(final int pager) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("pagenum", pager + "");
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		String url = "http://api.example/api.php?r=found/discoverycommunity";
		send = MyHttpUtils.get(context, url, param,
				new RequestCallback() {

					@Override
					public void success(String result) {
						System.out.println(result);
						// Ends the pull animation whatever the response holds.
						staggeredGridView.onRefreshComplete();
						if (result == null) {
							isRequestNull = true;
							// Removing first keeps at most one pending retry.
							handler.removeCallbacks(runnable);
							handler.postDelayed(runnable, 1000);
							nullTimes++;
							// Example: five null responses in a row take nullTimes from 1 to 5; on
							// the fifth, the retry just posted is cancelled and the failure view
							// is shown.
							if (nullTimes >= 5) {
								handler.removeCallbacks(runnable);
								showLoadFail();
							}
						} else {
							try {
								isRequestNull = false;
								nullTimes = 0;
								dismissLoadingView();
								DiscoveryCommunityBean communityBean = gson
										.fromJson(
												result,
												DiscoveryCommunityBean.class);
								if (communityBean.status == 200) {
									// Page 1 replaces the list, so a pull-down refresh does not
									// duplicate items.
									if (pager == 1) {
										communityItemList.clear();
									}
									communityItemList
											.addAll(communityBean.result);
									adapter.notifyDataSetChanged();
									refreshSize = communityBean.result.size();
								} else {
									refreshSize = 0;
									Log.v("aaaaa", "aaaaa_DiscoveryCommunity状态异常");
								}
								// Toasts follow a pull-up only: 0 items gives the "no more
								// content" message, and any other count gives the "loaded"
								// message.
								if (pager > 1) {
									showLoadResult(refreshSize);
								}
							} catch (JsonSyntaxException e) {
								Log.v("aaaaa", "aaaaa_DiscoveryCommunity解析异常");
								e.printStackTrace();
							}
						}
					}
				});
		return refreshSize;
	}

	/**
	 * Maps an item count to a toast: 0 means nothing more, -1 means failure, anything else means
	 * loaded.
	 */
	private void showLoadResult(int result) {
		if (result == 0) {
			ToastUtil.show(context, "没有更多内容了", Toast.LENGTH_SHORT);
		} else if (result == -1) {
			ToastUtil.show(context, "加载失败", Toast.LENGTH_SHORT);
		} else {
			ToastUtil.show(context, "加载完成", Toast.LENGTH_SHORT);
		}
	}

	@Override
	public void onDestroy() {
		// Drops the pending retry and the delayed loading check so neither runs after the fragment
		// is destroyed.
		handler.removeCallbacksAndMessages(null);
		if (send != null) {
			send.cancel(true);
		}
		super.onDestroy();
	}
	
	/**
	 * 提交申请加入社团
	 */
	private void requestDatajoin(final String communityid,  final int position) {
		// The blocking dialog is dismissed as soon as any response, null or not, reaches the
		// callback.
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		request.communityid = Integer.parseInt(communityid);
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "http://api.example/api.php?r=community/joincommunity", requestString,
				new RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								ResponseCommon response = gson.fromJson(result,
										ResponseCommon.class);
								if (response.status == 200) {
									// Flag "1" means the user joined at once, so the event is
									// posted and the row at position is removed; any other flag
									// means the request awaits approval.
									if ("1".equals(response.flag)) {
										EventBus.getDefault().post(
												new BackFromMyCommunityEvent(true));
										//列表删除该条
										communityItemList.remove(position);
										adapter.notifyDataSetChanged();
									}else {
										ToastUtil.showShort(context, "申请成功，请等待审核");
									}
								} else if (response.status == 308) {// 失败
									ToastUtil.showShort(context, response.message);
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
	
	/**
	 * greenrobot EventBus calls onEventMainThread methods on the main thread; the row removed is
	 * addPosition, so it relies on the list not having shifted since the click.
	 */
	public void onEventMainThread(Event.JoinGroupEvent event) {
		if (addCommunityId != null
				&& event.communid == Integer.parseInt(addCommunityId)) {
			//列表删除该条
			communityItemList.remove(addPosition);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Item ids are positions; every binding reads the current communityItemList.
	 */
	private class DiscoveryCommunityAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return communityItemList.size();
		}

		@Override
		public DiscoveryCommunityItem getItem(int position) {
			return communityItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context,
						R.layout.item_discovery_community, null);
				holder.logo = (ImageView) convertView
						.findViewById(R.id.item_discovery_community_logo);
				holder.renzheng  = (ImageView) convertView
						.findViewById(R.id.item_discovery_community_renzheng);
				holder.add = (ImageView) convertView
						.findViewById(R.id.item_discovery_community_add);
				holder.name = (TextView) convertView
						.findViewById(R.id.item_discovery_community_name);
				holder.authenticationheader = (TextView) convertView
						.findViewById(R.id.item_discovery_community_authenticationheader);
				holder.member = (TextView) convertView
						.findViewById(R.id.item_discovery_community_member);
				holder.heat = (TextView) convertView
						.findViewById(R.id.item_discovery_community_heat);
				holder.creator = (TextView) convertView
						.findViewById(R.id.item_discovery_community_creator);
				// The tag goes on the grid, not the cell, so it holds only the position of the
				// most recently inflated cell.
				staggeredGridView.setTag(position);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			//logo
			holder.logo.setImageResource(R.drawable.default_banner);
			if (!TextUtils.isEmpty(getItem(position).imgurl)) {
				// Scales the image to 500 by 315 and crops the centre to fill it.
				Picasso.with(context).load(getItem(position).imgurl).resize(500, 315).centerCrop().into(holder.logo);
			}

			//添加按钮
			if (getItem(position).isJoin == 0) {
				holder.add.setVisibility(View.VISIBLE);
			}else {
				holder.add.setVisibility(View.GONE);
			}
			
			//社团名称
			if (!TextUtils.isEmpty(getItem(position).communityname)) {
				holder.name.setText(getItem(position).communityname);
			}else {
				// Text is cleared rather than left alone, since a recycled cell would otherwise
				// keep the previous row's name.
				holder.name.setText("");
			}
			
			//认证名称
			if (!TextUtils.isEmpty(getItem(position).authenticationheader)) {
				holder.renzheng.setVisibility(View.VISIBLE);
				holder.authenticationheader.setVisibility(View.VISIBLE);
				holder.authenticationheader.setText(getItem(position).authenticationheader);
			}else {
				holder.renzheng.setVisibility(View.GONE);
				holder.authenticationheader.setVisibility(View.GONE);
			}
			
			//成员数量
			if (!TextUtils.isEmpty(getItem(position).number)) {
				holder.member.setText(getItem(position).number);
			}else {
				holder.member.setText("");
			}
			
			//热度
			if (!TextUtils.isEmpty(getItem(position).communityheat)) {
				holder.heat.setText(getItem(position).communityheat);
			}else {
				holder.heat.setText("");
			}
			
			//创建者
			if (!TextUtils.isEmpty(getItem(position).createuserName)) {
				holder.creator.setText(getItem(position).createuserName);
			}else {
				holder.creator.setText("");
			}
			
			// The listener is replaced on each bind so it captures this cell's current position.
			holder.add.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					requestDatajoin(getItem(position).communityid, position);
				}
			});

			return convertView;
		}
		

	}

	/**
	 * Holds the cell's views, stored as the convertView tag so recycled cells skip findViewById.
	 */
	private class ViewHolder {
		public ImageView logo;
		public ImageView renzheng;
		public ImageView add;
		public TextView name;
		public TextView authenticationheader;
		public TextView member;
		public TextView heat;
		public TextView creator;
	}

}
