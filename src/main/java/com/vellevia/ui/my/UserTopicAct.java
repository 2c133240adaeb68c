/*
 * Shows the topics posted by the user passed in the launching intent, loaded page by page from the
 * server into a pull-to-refresh list. `initView` binds the views and builds an adapter that starts
 * empty. `initData` reads the user, sets the titles and calls `onRefresh`, which requests page 1.
 * Load-more requests the next page, tracked in the shared `pagenum` field. Tapping a row first
 * asks the server whether the current user has joined that topic's community. A member goes
 * straight to the topic detail; anyone else gets a dialog whose add button sends a join request.
 */
package com.vellevia.ui.my;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.TopicInfo;
import com.vellevia.fragment.discovery.DiscoveryTopic;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseTopic;
import com.vellevia.response.UserSelmedata;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class UserTopicAct extends BaseActivity implements RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener {

	/**
	 * Besides being bound, this list's item clicks are routed to `onItemClick` by the generated
	 * binder.
	 */
	@Bind(R.id.mlistview)
	RefreshListView listView;
	@Bind(R.id.tv_topic_num)
	TextView tv_topic_num;

	/**
	 * Format string filled per row with three values: praise count, view count and creation time.
	 */
	@BindString(R.string.praise_scan_time)
	String praise_scan_time;

	private QuickAdapter<TopicInfo> adapter;
	private LayoutInflater inflater;

	private UserSelmedata userSelmedata;

	/**
	 * A response with fewer topics than this is treated as the last page.
	 */
	private static final int PAGE_SIZE = 4;
	/**
	 * Last page requested; reset to 1 by refresh and advanced by load-more.
	 */
	private int pagenum = 1;

	private HttpHandler<String> send;

	/**
	 * Ten label drawables, indexed by `getImage`.
	 */
	private int[] leable = new int[] { R.drawable.leabl1, R.drawable.leabl2,
			R.drawable.leabl3, R.drawable.leabl4, R.drawable.leabl5,
			R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8,
			R.drawable.leabl9, R.drawable.leabl10 };

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_user_topic;
	}

	/**
	 * 选择本地图片的标签
	 */
	private int getImage(String handlername) {
		// Unmatched names leave 0, so the row's label image gets resource id 0. A null name makes
		// the string switch throw `NullPointerException`. "推荐" uses index 7 and "资料" index 6.
		int image = 0;
		switch (handlername) {
		case "评论":
			image = leable[0];
			break;
		case "杂谈":
			image = leable[1];
			break;
		case "八卦":
			image = leable[2];
			break;
		case "投票":
			image = leable[3];
			break;
		case "活动":
			image = leable[4];
			break;
		case "求助":
			image = leable[5];
			break;
		case "推荐":
			image = leable[7];
			break;
		case "秀图":
			image = leable[8];
			break;
		case "作品":
			image = leable[9];
			break;
		case "资料":
			image = leable[6];
			break;

		}
		return image;

	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		// Must run before `listView` is used below, or the field is still null.
		ButterKnife.bind(this);
		inflater = LayoutInflater.from(context);

		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		// Load-more stays off until a response returns a full page.
		listView.setCanLoadMore(false);
		adapter = new QuickAdapter<TopicInfo>(getActivity(),
				R.layout.item_user_topic, new ArrayList<TopicInfo>()) {

			@Override
			protected void convert(BaseAdapterHelper helper, TopicInfo item) {
				helper.setText(R.id.top_tv, item.title)
						.setText(
								R.id.user_info_tv,
								String.format(praise_scan_time,
										item.titlePraiseNum, item.titlescan,
										item.createtime))
						.setImageResource(
								R.id.leable,
								getImage(item.issyslableName))
						.setText(R.id.topic_info, item.topiccontent);

				// Rows are recycled, so the tag container is emptied before refilling; otherwise
				// tags from a previous topic would pile up. `lableName` is read without a null
				// check, so it must be non-null.
				LinearLayout lyt_tags = (LinearLayout) helper
						.getView(R.id.lyt_tags);
				int count = item.lableName.size();
				lyt_tags.removeAllViews();
				for (int i = 0; i < count; i++) {
					TextView targView = (TextView) inflater.inflate(
							R.layout.item_user_topic_tag, null);
					targView.setText(item.lableName.get(i));
					lyt_tags.addView(targView);
				}
				// 是否有图片
				if (item.topicImg != null && item.topicImg.size() > 0) {
					helper.setVisible(R.id.my_icon, true).setImageUrl(
							R.id.my_icon, item.topicImg.get(0));
				} else {
					helper.setVisible(R.id.my_icon, false);
				}
			}
		};
		listView.setAdapter(adapter);
	}

	public String getList(List<String> list){
		if (list!=null&&list.size()>0){
			return list.get(0);
		}
		return "";
	}

	@OnItemClick(R.id.mlistview)
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// A null item ignores the click; otherwise the membership check decides where the tap
		// leads.
		TopicInfo item = (TopicInfo) parent.getItemAtPosition(position);
		if (item != null) {

			requestIsJoin(item, position);

		}
	}

	@Override
	protected void initData() {

		// Requires extras holding a serializable "user"; without any extras `getExtras()` returns
		// null and this line throws.
		userSelmedata = (UserSelmedata) getIntent().getExtras().getSerializable(
				"user");

		titleView.setTitle(userSelmedata.getNickname() + "的话题");
		tv_topic_num.setText(userSelmedata.getNickname() + "的话题："
				+ userSelmedata.getTopicnum() + "个");

		showLoadingView();
		// The loading view shown here is dismissed in the `requestData` success callback.
		onRefresh();
	}

	@Override
	public void onLoadMore() {
			// Pre-increment advances the field before requesting. From page 1 this asks for page
			// 2; a parse failure steps it back.
			requestData(++pagenum);
	}

	@Override
	public void onRefresh() {
		pagenum = 1;
		requestData(pagenum);
	}

	/**
	 * The parameter shadows the field, so the rollback below writes through `UserTopicAct.this`.
	 */
	private void requestData(final int pagenum) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("friendid", userSelmedata.getFriendid());
		param.addQueryStringParameter("pagenum", String.valueOf(pagenum));
		String url = "http://server.example/api.php?r=user/seltopicbyfriend";

		MyHttpUtils.get(getActivity(), url, param,
				new MyHttpUtils.RequestCallback() {

					public void success(String result) {
						dismissLoadingView();
						// Both completions are called, so whichever indicator, refresh or
						// load-more, is running stops.
						listView.onRefreshComplete();
						listView.onLoadMoreComplete();
						try {
							ResponseTopic ret = gson.fromJson(result,
									ResponseTopic.class);
							if (ret.isSuccess()) {
								// Page 1 replaces the list and scrolls to the top; later pages
								// append.
								if (1 == pagenum) {
									adapter.clear();
								}
								if (ret.topic != null && ret.topic.size() > 0) {
									adapter.addAll(ret.topic);
								}
								if (1 == pagenum) {
									listView.scrollTo(0, 0);
								}
								// For example, 4 topics enable load-more, while 3 topics or a null
								// list disable it.
								listView.setCanLoadMore(ret.topic == null || ret.topic.size() < PAGE_SIZE ? false
										: true);
							} else {
								ret.checkToken(getActivity());
							}
						} catch (Exception e) {
							e.printStackTrace();
							ToastUtil.showShort(context, "请求失败，请重试");
							// Restores the previous page so the next load-more retries the same
							// page; page 1 needs no rollback.
							if (pagenum > 1) {
								UserTopicAct.this.pagenum = pagenum - 1;
							}
						}
					}
				}, 0L);

	}

	/**
	 * Posts a JSON join body. Status 200 with flag "1" opens the detail; any other flag only
	 * announces that approval is pending. Status 308 shows the server's message, and other
	 * statuses toast and check the token.
	 */
	private void requestDatajoin(final TopicInfo item, final int position) {
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		// `parseInt` throws `NumberFormatException` for a non-numeric id, outside the callback's
		// try.
		request.communityid = Integer.parseInt(item.communityid);
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		String requestString = gson.toJson(request);
		LogUtil.i(context, requestString);

		MyHttpUtils.post(true, context, "http://server.example/api.php?r=community/joincommunity", requestString,
				new MyHttpUtils.RequestCallback() {
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							return;
						}
						LogUtil.i(context, result);
						try {
							ResponseCommon response = gson.fromJson(result,
									ResponseCommon.class);
							if (response.status == 200) {
								if ("1".equals(response.flag)) {
									Bundle bundle = new Bundle();
									// The same bundle keys, including "toipcid", are built in
									// `requestIsJoin`.
									bundle.putString("toipcid", item.titleid);
									bundle.putInt("mtype", 0);
									bundle.putInt("communityid",
											Integer.parseInt(item.communityid));
									bundle.putString("communityName",
											item.communityName);
									IntentUtil.gotoActivity(context,
											GroupTopicDetail.class, bundle);
								} else {
									ToastUtil.showShort(context, "申请成功，请等待审核");
								}
							} else if (response.status == 308) {
								ToastUtil.showShort(context, response.message);
							} else {
								ToastUtil.showShort(context, "请求失败，请重试");
								response.checkToken(getActivity());
							}
						} catch (Exception e) {
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	/**
	 * Asks whether the current user has joined the item's community. Flag 1 opens the detail
	 * directly; any other flag shows the join dialog.
	 */
	private void requestIsJoin(final TopicInfo item, final int position) {

		showLoadingDialog("玩命加载中");

		RequestParams param = new RequestParams();

		param.addQueryStringParameter("communityid", item.communityid);

		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());

		String targLoadUrl = "http://server.example/api.php?r=community/arejoincommunity";
		send = MyHttpUtils.get(context, targLoadUrl, param,
				new MyHttpUtils.RequestCallback() {
					public void success(String result) {
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
							return;
						}
						LogUtil.i(context, result);
						try {
							DiscoveryTopic.IsJoinCommunityBean bean = gson.fromJson(result,
									DiscoveryTopic.IsJoinCommunityBean.class);
							if (bean.status == 200) {
								if (bean.flag == 1) {
									Bundle bundle = new Bundle();
									bundle.putString("toipcid", item.titleid);
									bundle.putInt("mtype", 0);
									bundle.putInt("communityid",
											Integer.parseInt(item.communityid));
									bundle.putString("communityName",
											item.communityName);
									IntentUtil.gotoActivity(context,
											GroupTopicDetail.class, bundle);
								} else {
									final Dialog dialog = new Dialog(
											UserTopicAct.this,
											R.style.MyDialogStyle);
									// Touching outside does not close the dialog, so one of the
									// two buttons must be pressed.
									dialog.setCanceledOnTouchOutside(false);
									dialog.show();
									dialog.getWindow().setContentView(
											R.layout.discovery_addcommunity_alert);
									// The buttons are found only after `setContentView` on the
									// window; before that call the dialog has no such views.
									Button btn_add = (Button) dialog
											.findViewById(R.id.add);
									Button btn_cancel = (Button) dialog
											.findViewById(R.id.cancel);
									btn_add.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											dialog.dismiss();
											// The dialog closes before the join request starts its
											// own loading dialog.
											requestDatajoin(item, position);

										}
									});
									btn_cancel
											.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													dialog.dismiss();
												}
											});
								}
							} else {
								// A non-200 status only shows a toast; unlike the join path, no
								// token check is made.
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} catch (Exception e) {
                            ToastUtil.showShort(context, "请求失败，请重试");
						}
					}

				});
	}

}
