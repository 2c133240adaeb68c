/*
 * Shows a community's showcase topics in a paged, pull-to-refresh list and lets a manager pin,
 * recommend, edit or delete each one. requestData fetches the page numbered by index, then either
 * builds GroupShowAdapter or adds to it, and advances index after each non-empty page; onRefresh
 * resets index to 1 after a one-second delay. Tapping a row's operator icon stores that row in
 * mCurrentShow and mCurrentIndex and opens the bottom popup built in initView, whose buttons act
 * on those two fields. Pinning and recommending go through showoperation and deletion through
 * deleteShow; each updates or reloads the adapter when the server answers status 200.
 */
package com.vellevia.ui.activity.groupmanager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.EditTopicInfo;
import com.vellevia.bean.Event;
import com.vellevia.fragment.BaseView;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.DeleteShowReq;
import com.vellevia.request.ShowOperationReq;
import com.vellevia.response.ResponseGroupManagerShow;
import com.vellevia.response.ResponseGroupManagerShow.ShowResult;
import com.vellevia.ui.activity.EditShow;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动和成果展示管理界面
 */
public class GroupShowManagerView extends BaseView implements RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

	/**
	 * Full-screen action popup for one row, built in initView and opened from a row's operator
	 * icon.
	 */
	private PopupWindow pop;
	/**
	 * Next page number to request: starts at 1, goes up by one after each non-empty page, and is
	 * set back to 1 by onRefresh. In showoperation and deleteShow a parameter of the same name
	 * hides this field and holds a row position instead.
	 */
	private int index = 1;
	private String mordertype = "0";
	private int mCommunityid;
	/**
	 * Starts as the constructor's type, but onInitView overwrites it with the type of each row it
	 * binds, so the fallback in showTypeOf returns the type of the row bound most recently.
	 */
	private int mtype = 1;// "1","2","3"（不填默认为1）
	/**
	 * Position in the adapter list of the row whose popup is open; stays -1 until a row's operator
	 * icon is tapped.
	 */
	private int mCurrentIndex = -1;

	private LayoutInflater layoutInflater;

	protected ImageLoader mImageLoader;


	// ========================================================================================
	// Get View
	// ========================================================================================
	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;


	private TextView show_canceltop;// 取消置顶

	/**
	 * Holds the confirmation dialog so its confirm listener can dismiss it after starting the
	 * request.
	 */
	private Dialog dlginfo = null;

	/**
	 * Stays null until the first non-empty page arrives, so the response handlers check it before
	 * touching the list.
	 */
	private GroupShowAdapter mAdapter;

	/**
	 * Set together with mCurrentIndex just before the popup opens, so every popup action reads the
	 * row the user chose.
	 */
	private ResponseGroupManagerShow.ShowResult mCurrentShow;

	// ======================================================================================
	// End
	// ======================================================================================

	// ========================================================================================
	// Data
	// ========================================================================================

	private String mSearchContext = "";// 搜索的条件

	private Handler handler = new Handler();// 发送延迟消息

	/**
	 * Custom font from assets, applied to each row title by the adapter.
	 */
	public Typeface dq;

	// ======================================================================================
	// Init
	// ======================================================================================
	public GroupShowManagerView(Context context, int type, int commid) {
		// After super returns, mListView must already be injected; if any setup step below throws,
		// the rest, including the first requestData, is skipped without notice.
		super(context, 4);
		// Registering here is what makes onEventMainThread receive topic-creation events.
		EventBus.getDefault().register(this);
		mCommunityid = commid;
		mtype = type;
		try {
			mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
			mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
			mListView.setOverScrollMode(RefreshListView.OVER_SCROLL_NEVER);
			mListView.setOnItemClickListener(this);
			mListView.setOnRefreshListener(this);
			mListView.setOnLoadListener(this);
			mListView.setCanLoadMore(true);
			mListView.setCanRefresh(true);
			requestData();

		} catch (Exception e) {
		}
		dq = Typeface.createFromAsset(context.getAssets(), "fonts/dq.otf");

	}

	/**
	 * 创建话题成功后刷新列表
	 * 
	 * @param event
	 */
	public void onEventMainThread(Event.CrateTopicSuccEvent event) {
		try {
			onRefresh();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void initView() {
		layoutInflater = LayoutInflater.from(context);
		View contentView = layoutInflater.inflate(
				R.layout.layout_pop_group_manager_show, null);
		pop = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, false);
		// Giving the popup a background drawable lets outside touches and the back key dismiss it
		// together with setOutsideTouchable and setFocusable.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);
		show_canceltop = (TextView) contentView.findViewById(R.id.show_canceltop1);
		// The root fills the screen, so a tap anywhere outside the buttons closes the popup.
		contentView.findViewById(R.id.root).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						pop.dismiss();
					}
				});
		// 取消置顶
		contentView.findViewById(R.id.show_canceltop1).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						if ("1".equals(mCurrentShow.titleIstop)) {
							// 修改取消置顶
						}
						System.out.println("是否置顶：" + mCurrentShow.titleIstop);
						// Toggles pinning: a row whose titleIstop is "1" gets operation type 2
						// with flag 0 (unpin), any other row flag 1 (pin).
						if ("1".equals(mCurrentShow.titleIstop)) {
							showoperation(mCurrentShow, mCurrentIndex, 2, 0);
						} else {
							showoperation(mCurrentShow, mCurrentIndex, 2, 1);
						}
						pop.dismiss();
					}

				});
		// 编辑
		contentView.findViewById(R.id.show_edit1).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 修改
						Bundle bundle = new Bundle();
						bundle.putInt("communityid", mCommunityid);
						bundle.putInt("type", 1);
						// The type sent to the editor comes from the row's topicType when it is 1
						// to 3, otherwise from mtype.
						bundle.putInt("mtype", showTypeOf(mCurrentShow));
						bundle.putString("topicid", mCurrentShow.titleid);
						IntentUtil.gotoActivity(context, EditShow.class, bundle);
						pop.dismiss();
					}

				});
		// 删除
		contentView.findViewById(R.id.show_delete1).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The popup closes at once while the confirmation dialog stays up; the
						// delete runs only on confirm and uses the current row fields as they
						// stand then.
						dlginfo = dialogUtils.createSimple(
								"注意：删除以后将无法恢复", true, true)
								.setConfirmText(R.string.confrim_delete)
								.setConfirmListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										deleteShow(mCurrentShow, mCurrentIndex);
										dlginfo.dismiss();
									}
								}).show();
						pop.dismiss();

					}

				});
		// 设为推荐
		contentView.findViewById(R.id.show_cancelsuggest).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						String dlgstr = "";
						// Chooses between cancelling and setting the recommendation by titleIstop,
						// and the confirm step below makes the same choice for operation type 1.
						if ("1".equals(mCurrentShow.titleIstop)) {
							dlgstr = "确定要取消封推么？";
						} else {
							dlgstr = "确定要设置为封推么？";
						}
						dlginfo = dialogUtils.createSimple(dlgstr, true, true)
								.setConfirmListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										if ("1".equals(mCurrentShow.titleIstop)) {
											// 修改取消封推
											showoperation(mCurrentShow,
													mCurrentIndex, 1, 0);
										} else {
											showoperation(mCurrentShow,
													mCurrentIndex, 1, 1);
										}
										dlginfo.dismiss();
									}

								}).show();
						pop.dismiss();
					}

				});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onLoadMore() {
		// 上拉加载更多
		requestData();
	}

	@Override
	public void onRefresh() {
		// 重置延时1秒
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				index = 1;
				requestData();
			}
		}, 1000);
	}

	// ======================================================================================
	// End
	// ======================================================================================

	// ========================================================================================
	// Methods
	// ========================================================================================

	/*
	 * 活动和成果展示的一些操作，如删除封推等，flag为0和1，1表示打开封推和置顶 operactiontype 是 1为封推和
	 * 2 为置顶
	 */
	public void showoperation(final ShowResult result, final int index,
			final int operactiontype, final int flag) {

		// The loading dialog is closed only in the success callback.
		showLoadingDialog("正在操作,请稍等");

		ShowOperationReq request = new ShowOperationReq();
		request.token = MyApplication.getApplication().get_token();
		try {
			// If titleid is not a number, the exception is swallowed and topicid, showtype and
			// communityid keep the request object's defaults, so the request is still sent.
			request.topicid = Integer.parseInt(result.titleid);
			request.showtype = showTypeOf(result);
			request.communityid = mCommunityid;
		} catch (Exception e) {
		}
		request.flag = flag;
		request.operactiontype = operactiontype;

		LogUtil.d(gson.toJson(request).toString());

		String iptu = "https://app.example/api.php?r=communitymanage/showoperation";
		MyHttpUtils.post(context, iptu, gson.toJson(request),
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								EditTopicInfo response = gson.fromJson(result,
										EditTopicInfo.class);
								if (response.status == 200) {
									ToastUtil.showShort(context, "操作成功");
									if(mAdapter!=null){
										// Recommend changes (type 1) reload the whole list;
										// pinning sets the row's flag to "1" locally and also
										// reloads; unpinning only sets "0" locally and redraws
										// without a reload.
										if (operactiontype != 2) {
											onRefresh();
										} else if (flag == 1) {
											mAdapter.getList().get(index).titleIstop = "1";
											onRefresh();
										} else {
											mAdapter.getList().get(index).titleIstop = "0";
										}
										mAdapter.notifyDataSetChanged();
									}
								} else
									ToastUtil.showShort(context, "请求失败，请重试");
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}

					}
				});
	}

	private int showTypeOf(ShowResult show) {
		// Comparing the literals first means a null or unknown topicType falls back to mtype: for
		// example "2" yields 2, while "5" or null yields mtype.
		if ("1".equals(show.topicType) || "2".equals(show.topicType)
				|| "3".equals(show.topicType)) {
			return Integer.parseInt(show.topicType);
		}
		return mtype;
	}

	/**
	 * 删除活动和成果展示
	 * 
	 * @param index
	 *            数据源中的位置
	 */
	public void deleteShow(final ShowResult result, final int index) {
		showLoadingDialog("正在删除,请稍等");

		DeleteShowReq request = new DeleteShowReq();
		try {
			request.token = MyApplication.getApplication().get_token();
			// As in showoperation, a non-numeric titleid leaves topicid and communityid at their
			// defaults and the request is still sent.
			request.topicid = Integer.parseInt(result.titleid);
			request.communityid = mCommunityid;
			
		} catch (Exception e) {
		}

		LogUtil.d(gson.toJson(request).toString());

		String iptu = "https://app.example/api.php?r=communitymanage/deleteshowproduct";
		MyHttpUtils.post(context, iptu, gson.toJson(request),
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);
							try {
								EditTopicInfo response = gson.fromJson(result,
										EditTopicInfo.class);
								if (response.status == 200) {
									if(mAdapter != null){
										// Removes by the position saved when the popup opened; the
										// row removed is whatever sits at that position in the
										// list now.
										mAdapter.getList().remove(index);
										mAdapter.notifyDataSetChanged();
									}
									ToastUtil.showShort(context, "删除成功");
									
								}
								else{

									ToastUtil.showShort(context, "请求失败，请重试");
							}
							}
							 catch (Exception e) {
									ToastUtil.showShort(context, "请求失败，请重试");
							}
						}

					}
				});

	}

	/**
	 * 获取展示管理列表
	 */
	public void requestData() {
		RequestParams param = new RequestParams();

		param.addQueryStringParameter("token", MyApplication
				.getApplication().get_token());
		// The list request always sends showtype 0; mtype is only logged below.
		param.addQueryStringParameter("showtype", "0");
		param.addQueryStringParameter("communityid", mCommunityid + "");
		// pagenum takes the current index, so after a refresh this is 1 and after two non-empty
		// pages it is 3.
		param.addQueryStringParameter("pagenum", index + "");

		System.out.println("communityid " + mCommunityid + " " + index);

		if (!TextUtils.isEmpty(mSearchContext)) {
			param.addQueryStringParameter("searchcontent", mSearchContext);
		}

		LogUtil.i(context, "mtype is " + mtype);
		// 请求数据
		MyHttpUtils.get(context, "https://app.example/api.php?r=communitymanage/showmanagementlist", param,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {

						// 关闭加载更多视图
						dismissLoadingView();

						System.out.println(result + "result");

						// 请求到了数据
						if (result != null) {

							LogUtil.i(context, result);
							try {
								ResponseGroupManagerShow response = gson
										.fromJson(result,
												ResponseGroupManagerShow.class);
								// 请求成功
								if (response.status == 200) {
									ArrayList<ShowResult> activityList = response.result;

									// 将数据显示,首先判断是否有数据
									if (activityList != null
											&& activityList.size() != 0) {

										// The first non-empty page creates the adapter; later
										// pages either replace the contents (page 1) or add to
										// them.
										if (mAdapter == null) { // 活动列表数据
											loadingView
													.setVisibility(View.GONE);
											mAdapter = new GroupShowAdapter(
													context, activityList);
											mListView.setAdapter(mAdapter);
											mListView.setCanLoadMore(true);
										} else {
											if (index == 1) {
												mAdapter.clear();
												mListView.setCanLoadMore(true);
											}
											mAdapter.addAll(activityList);
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
										}

										// 判断是否加载更多
										if (index == 1) {
											// When page 1 holds fewer than 20 rows, for example
											// 12, there is no next page, so load-more is turned
											// off.
											if (mAdapter.getList().size() < 20)
												mListView.setCanLoadMore(false);
										}

										// Advanced only after rows arrive, so a failed or empty
										// response retries the same page next time.
										index++;
										LogUtil.i(context, "index is " + index);
									}
									// 没数据显示
									else {
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											mListView.setCanLoadMore(false);
										} else {
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
											mListView.setCanLoadMore(false);
										}
									}
								} else {
									// 已经没有更多数据
									if (response.status == 201) {
										mListView.onRefreshComplete();
										mListView.onLoadMoreComplete();
										mListView.setCanLoadMore(false);
									}
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								// Completes both indicators so the list is not left spinning after
								// a parsing failure.
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
							}

						}

					}
				});

	}

	// ======================================================================================
	// Adpter
	// ======================================================================================

	/**
	 * 活动、成果展示、作品征集的数据
	 */
	class GroupShowAdapter extends MyBaseAdapter<ShowResult> {

		public GroupShowAdapter(Context context, List<ShowResult> list) {
			super(context, list, R.layout.fragment_group_manager_show);
		}

		@Override
		public void onInitView(View view, final int position) {
			TextView my_title = get(view, R.id.my_title);
			final ImageView leable = get(view, R.id.leable);
			TextView my_info = get(view, R.id.my_info);
			TextView my_time = get(view, R.id.my_time);
			ImageView my_operator = get(view, R.id.my_operator);
			final Button istop = get(view, R.id.settop);

			final ShowResult activitys = getItem(position);

			System.out.println("数据为：" + activitys.toString());
			final int pos = position;
			// 根据数据类型显示对应的标签
			if (activitys.topicType.equals("1")) {
				mtype = 1;
				leable.setImageResource(R.drawable.wenxue);
			} else if (activitys.topicType.equals("2")) {
				mtype = 2;
				leable.setImageResource(R.drawable.shipin);
			} else if (activitys.topicType.equals("3")) {
				mtype = 3;
				leable.setImageResource(R.drawable.youxi);
			}

			// The pinned badge shows only when titleIstop is exactly "1"; empty or any other value
			// hides it.
			if (!TextUtils.isEmpty(activitys.titleIstop)) {
				if (activitys.titleIstop.equals("1")) {
					istop.setVisibility(View.VISIBLE);
				} else {
					istop.setVisibility(View.GONE);
				}
			}else {
				istop.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(activitys.titleIstop)) {

				if (activitys.titleIstop.equals("1")) {
					my_title.setText(activitys.title);
				} else
					my_title.setText(activitys.title);
			} else
				my_title.setText(activitys.title);

			my_title.setTypeface(dq);

			// Builds the counters line, for example 5 views, 2 downloads and 1 reply give "5次访问
			// 2次下载 1次回复".
			my_info.setText(activitys.titlescan + "次访问 "
					+ activitys.titledownloadnumber + "次下载 "
					+ activitys.titlereply + "次回复");
			my_time.setText(activitys.createtime + "发表");

			my_operator.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The null check covers the time before initView has created the popup label.
					if (show_canceltop != null) {
						if ("1".equals(activitys.titleIstop)) {
							show_canceltop.setText("取消置顶");
							istop.setVisibility(View.VISIBLE);
						} else {
							show_canceltop.setText("置顶");
							istop.setVisibility(View.GONE);
						}
					}
					// These two assignments must come before the popup opens, because every popup
					// action reads them.
					mCurrentShow = activitys;
					mCurrentIndex = pos;
					pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
				}
			});
		}
	}
	// ======================================================================================
	// End
	// ======================================================================================
}
