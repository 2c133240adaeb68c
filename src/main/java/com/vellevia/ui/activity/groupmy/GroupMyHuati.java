/*
 * Shows a paged, refreshable list of the topics the current user has posted in one community, and
 * lets the user open, edit or delete each one. initView reads the community id and topic count
 * from the intent extras, and initData makes the first request. requestData sends `index` as the
 * page number, creates the adapter from the first non-empty page, and later clears or appends rows
 * and works out the next page. Each row's delete and edit buttons open a confirmation dialog;
 * delete posts to the server and removes the row on status 200. A topic-created event reloads page
 * 1.
 */
package com.vellevia.ui.activity.groupmy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.bean.TopicInfo;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.Deletetopic;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseTopic;
import com.vellevia.ui.activity.EditTopic;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.DateUtils;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupMyHuati extends BaseActivity implements RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;

	@ViewInject(R.id.tv_my)
	private TextView tv_my;

	/**
	 * Page number sent as pagenum. It starts at 1, onRefresh resets it to 1, and it is recomputed
	 * from the row count after every non-empty page.
	 */
	public int index = 1;

	private GroupTopicMyAdapter mAdapter;

	private int mCommunityid;

	private LayoutInflater inflater;

	/**
	 * Set to true only when the adapter is first created from a non-empty page.
	 */
	public boolean isLoadSuccess;

	@Override
	protected int setContentViewResId() {
		// Asks the base class for event registration; onEventMainThread below handles the
		// topic-created event.
		setRegisterEvent(true);
		return R.layout.activity_group_topic_my;
	}

	String topicCout = "";
	/**
	 * Icons indexed by the label switch in onInitView: 评论 uses [0] through 作品 at [9]. Their order
	 * must match those cases.
	 */
	private int[] leable = { R.drawable.leabl1, R.drawable.leabl2,
			R.drawable.leabl3, R.drawable.leabl4, R.drawable.leabl5,
			R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8,
			R.drawable.leabl9, R.drawable.leabl10 };

	@Override
	protected void initView() {

		addLeftReturnMenu();
		// getExtras() must be non-null; a missing communityid reads as 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");

		topicCout = getIntent().getExtras().getString("count");

		// If the count extra is missing, string concatenation shows "null个".
		tv_my.setText(topicCout + "个");
		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
		// Load-more starts enabled. It is turned off by an empty page, a first page under five
		// rows, or status 201.
		mListView.setCanLoadMore(true);
		mListView.setOnItemClickListener(this);
		inflater = LayoutInflater.from(this);

	}

	@Override
	public void initData() {
		requestData();
	}

	@Override
	public void onRefresh() {
		index = 1;
		requestData();
	}

	@Override
	public void onLoadMore() {
		// index is not changed here; this uses the value computed after the last successful page.
		LogUtil.i(context, "load more");
		requestData();
	}

	public void requestData() {

		final RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("communityid", mCommunityid + "");
		param.addQueryStringParameter("pagenum", "" + index);
		param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
		MyHttpUtils.get(context,
				"http://app-host.example/api.php?r=community/selmetopic", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingView();
						// A null result only stops both indicators; the list and index stay as
						// they were.
						if (result == null) {
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
							int pageNum = mAdapter != null ? mAdapter.getList()
									.size() : 0;
						} else {
							LogUtil.i(context, result);

							try {

								ResponseTopic response = gson.fromJson(result,
										ResponseTopic.class);

								if (response.status == 200) {

									ArrayList<TopicInfo> activityList = response.topic;

									if (activityList == null
											|| activityList.size() == 0) {

										// With no adapter yet, an empty answer leaves mAdapter
										// null, so a later non-empty answer still takes the
										// creation branch.
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											ToastUtil.showShort(context,
													"没有数据");
											mListView.setCanLoadMore(false);
										} else {
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
											mListView.setCanLoadMore(false);
										}

									} else {
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);

											isLoadSuccess = true;
											mAdapter = new GroupTopicMyAdapter(
													context, activityList);
											mListView.setAdapter(mAdapter);
											mListView.setCanLoadMore(true);

										} else {
											// index 1 with an existing adapter means a refresh, so
											// old rows are dropped before the new page is added.
											if (index == 1) {
												mAdapter.clear();
												mListView.setCanLoadMore(true);
											}

											mAdapter.addAll(activityList);
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
										}

										// A first page with fewer than five rows means there is no
										// second page. For example, 3 rows turns load-more off.
										if (index == 1
												&& mAdapter.getList().size() < 5)
											mListView.setCanLoadMore(false);

										// next page number, 5 items per page
										index = ((mAdapter.getList().size() + 5 - 1) / 5) + 1;
										// Example: 12 rows give (12+4)/5+1 = 4, so after a short
										// third page the next request asks for page 4.
										LogUtil.i(context, "index is " + index
												+ "size is "
												+ mAdapter.getList().size());

									}

								} else {
									// Any status other than 200 goes through checkToken; 201 also
									// stops further load-more.
									if (response.status == 201) {
										mListView.setCanLoadMore(false);
									}
									response.checkToken(getActivity());
									mListView.onRefreshComplete();
									mListView.onLoadMoreComplete();
								}

							} catch (Exception e) {
								// A parse failure or any other exception while handling the
								// response stops both indicators and shows a retry toast.
								e.printStackTrace();
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
								ToastUtil.showShort(context, "请求失败，请重试");
							}

						}
					}
				});
	}

	/**
	 * Deletes a topic on the server by id, then removes the adapter row at `pisition`, which is
	 * the index captured when that row was bound.
	 */
	private void requestdeleteTopic(int tpoicid, final int pisition) {

		// This dialog is dismissed at the start of the callback, whatever the result.
		showLoadingDialog("正在请求，请稍后");

		Deletetopic request = new Deletetopic();
		request.token = mApplication.get_token();
		request.topicid = tpoicid;

		MyHttpUtils.post(GroupMyHuati.this,
				"http://app-host.example/api.php?r=topic/deletetopic", gson.toJson(request),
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

								ResponseCommon response = gson.fromJson(
										result, ResponseCommon.class);
								if (response.status == 200) {
									ToastUtil.showShort(
											getApplicationContext(), "删除成功");
									// An out-of-range position throws here and is swallowed, so
									// the list stays unchanged while the success toast has already
									// shown.
									try {
										mAdapter.getList().remove(pisition);
										mAdapter.notifyDataSetChanged();
									} catch (Exception e) {
									}
								} else {
									ToastUtil.showShort(context,
											"请求失败，请重试");
								}

							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context,
										"请求失败，请重试");
							}

						}
					}
				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The click position is shifted down by one, so list position 1 maps to adapter item 0.
		TopicInfo item = mAdapter.getItem(position - 1);
		if (item != null) {
			Bundle bundle = new Bundle();
			bundle.putString("toipcid", item.titleid);
			bundle.putInt("mtype", 0);
			bundle.putInt("communityid", mCommunityid);

			// The detail screen gets an empty string when the topic has no images, otherwise the
			// first image URL.
			if (item.topicImg == null || item.topicImg.size() == 0) {
				bundle.putString("image", "");
			} else {
				bundle.putString("image", item.topicImg.get(0));
			}

			bundle.putString("name", item.title);
			bundle.putString("content", item.topiccontent);
			bundle.putString("type", "0");
			bundle.putString("communityName",
					getIntent().getExtras().getString("communituname"));
			IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);

		}

	}

	/**
	 * A topic-created event reloads from page 1; any exception is only printed.
	 */
	public void onEventMainThread(Event.CrateTopicSuccEvent event) {
		try {
			onRefresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Binds each TopicInfo to a fragment_group_topic_my_item row; the backing list is held by
	 * MyBaseAdapter.
	 */
	class GroupTopicMyAdapter extends MyBaseAdapter<TopicInfo> {

		private LayoutInflater layoutInflater;

		protected ImageLoader mImageLoader;
		private int width;
		private int width2;

		public GroupTopicMyAdapter(Context context, List<TopicInfo> list) {
			super(context, list, R.layout.fragment_group_topic_my_item);
			layoutInflater = LayoutInflater.from(context);
			mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
			mImageLoader.setDefaultImage(context, R.drawable.default_banner);

			// Screen width minus 138 dp, and below it minus 180 dp.
			width = ScreenUtils.getScreenWidth(context)
					- DensityUtils.dip2px(context, 120 + 18);
			width2 = ScreenUtils.getScreenWidth(context)
					- DensityUtils.dip2px(context, 120 + 60);
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public void onInitView(View convertView, int position) {

			TextView top_tv = get(convertView, R.id.top_tv);
			TextView user_info_tv = get(convertView, R.id.user_info_tv);
			ImageView tipic_img = get(convertView, R.id.tipic_img);
			TextView topic_info = get(convertView, R.id.topic_info);
			TextView top_delete = get(convertView, R.id.top_delete);
			TextView top_edit = get(convertView, R.id.top_edit);

			// 标签类别
			ImageView leable = get(convertView, R.id.id_topic_biaoqian);
			TextView join_tv = get(convertView, R.id.join_tv);

			final TopicInfo activitys = getItem(position);
			System.out.println("每一项为：" + activitys.toString());
			// Unlisted labels clear the icon, so a recycled row does not keep the previous row's
			// label.
			switch (activitys.issyslableName) {
			
			case "评论":
				leable.setImageResource(GroupMyHuati.this.leable[0]);
				break;
			case "杂谈":
				leable.setImageResource(GroupMyHuati.this.leable[1]);
				break;
			case "八卦":
				leable.setImageResource(GroupMyHuati.this.leable[2]);
				break;
			case "投票":
				leable.setImageResource(GroupMyHuati.this.leable[3]);
				break;
			case "活动":
				leable.setImageResource(GroupMyHuati.this.leable[4]);
				break;
			case "求助":
				leable.setImageResource(GroupMyHuati.this.leable[5]);
				break;
			case "资料":
				leable.setImageResource(GroupMyHuati.this.leable[6]);
				break;
			case "推荐":
				leable.setImageResource(GroupMyHuati.this.leable[7]);
				break;
			case "秀图":
				leable.setImageResource(GroupMyHuati.this.leable[8]);
				break;
			case "作品":
				leable.setImageResource(GroupMyHuati.this.leable[9]);
				break;
			// This label uses its own drawable outside the leable array.
			case "社长动态":
				leable.setImageResource(R.drawable.leablesh);
				break;
				
				
			default:
				leable.setImageDrawable(null);
				break;
			}
			// The listener captures this binding's topic and position, which requestdeleteTopic
			// later uses to remove the row.
			top_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dlgDelete = dialogUtils.createSimple("您确定要删除该话题吗？",
							true, true).setCancelListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dlgDelete.dismiss();
								}
							}).setConfirmListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {

									try {

										// titleid is parsed as an int. A non-numeric id throws,
										// the exception is swallowed and no request is sent, but
										// the dialog is still dismissed.
										requestdeleteTopic(
												Integer.parseInt(activitys.titleid),
												position);
									} catch (Exception e) {
									}

									dlgDelete.dismiss();
								}
							}).show();
				}
			});
			top_edit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Opens EditTopic with the community and topic ids after confirmation; the
					// list is not reloaded here.
					dlgedit = dialogUtils.createSimple("您确定要编辑该话题吗？",
							true, true).setCancelListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dlgedit.dismiss();
								}
							}).setConfirmListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {

									Bundle bundle = new Bundle();
									bundle.putInt("communityid", mCommunityid);
									bundle.putString("topicid", activitys.titleid);
									IntentUtil.gotoActivity(context,
											EditTopic.class, bundle);
									
									dlgedit.dismiss();
								}

							}).show();
				}
			});
			
			top_tv.setText(activitys.title);
			// One stats line: praise count, view count and createtime formatted by DateUtils.
			user_info_tv.setText("赞:" + activitys.titlePraiseNum
					+ "  阅读次数:" + activitys.titlescan
					+ "  时间:"
					+ DateUtils.getTimeFormatText(activitys.createtime));

			topic_info.setText(activitys.topiccontent);

			// One name, two names, or the first two plus the total. For example, 5 participants
			// gives "A,B等5个用户参与了本话题".
			if ((activitys.participants != null)
					&& (activitys.participants.size() > 0)) {

				String partic;
				if (activitys.participants.size() == 1) {
					partic = activitys.participants.get(0) + "参与了本话题";

				} else if (activitys.participants.size() == 2) {
					partic = activitys.participants.get(0) + ","
							+ activitys.participants.get(1) + "参与了本话题";
				} else {
					partic = activitys.participants.get(0) + ","
							+ activitys.participants.get(1) + "等"
							+ activitys.participants.size() + "个用户参与了本话题";
				}
				join_tv.setText(partic);
				join_tv.setVisibility(View.VISIBLE);
			} else {
				join_tv.setVisibility(View.GONE);
			}

			// Only the first image is shown; the view is hidden when the topic has no images.
			if ((activitys.topicImg != null) && (activitys.topicImg.size() > 0)) {
				mImageLoader.loadImage(activitys.topicImg.get(0), tipic_img,
						true);
				tipic_img.setVisibility(View.VISIBLE);
			} else {
				tipic_img.setVisibility(View.GONE);
			}

		}
	}

	/**
	 * Kept as fields so the inner listeners can dismiss the dialog they opened; each button press
	 * replaces the reference.
	 */
	private Dialog dlgDelete = null;
	private Dialog dlgedit = null;
}
