/*
 * Shows a user's topics in four tabs, with profile counters, pull-to-refresh, paging and
 * multi-select delete. Checking a tab sets seltype and calls onRefresh, which requests page 1;
 * load-more requests the page after the last one loaded. The response callback fills the header
 * and tab counts, replaces or appends rows, and enables load-more only after a full page.
 * mSelectedIds is shared by the row tap listener, select-all, the row checkbox state and delete. A
 * confirmed delete posts those ids and drops the matching rows locally.
 */
package com.vellevia.ui.my;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.TopicInfo;
import com.vellevia.response.BaseRet;
import com.vellevia.response.MyTopicRet;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.DateUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTopicInfoAct extends BaseActivity implements RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener {
	/**
	 * A page with fewer rows than this is taken as the last one, which turns load-more off.
	 */
	private static final int PAGE_SIZE = 10;
	/**
	 * Last page loaded successfully; only the request callback advances it, so a failed load-more
	 * asks for the same next page again.
	 */
	private int pagenum = 1;
	@Bind(R.id.my_icon)
	ImageView my_icon;
	@Bind(R.id.my_name)
	TextView my_name;
	@BindString(R.string.my_topic_tips)
	String my_topic_tips;
	/**
	 * getImage indexes this array, so its order must match that method's cases.
	 */
	private int[] leable = { R.drawable.leabl1, R.drawable.leabl2,
			R.drawable.leabl3, R.drawable.leabl4, R.drawable.leabl5,
			R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8,
			R.drawable.leabl9, R.drawable.leabl10, };
	@Bind(R.id.listview)
	RefreshListView listView;
	private QuickAdapter<TopicInfo> adapter;
	@Bind(R.id.titlePraiseNum)
	TextView titlePraiseNum;
	@Bind(R.id.titlereplyNum)
	TextView titlereplyNum;
	@Bind(R.id.titlescanNum)
	TextView titlescanNum;
	@Bind(R.id.replytopicNum)
	RadioButton replytopicNum;
	@Bind(R.id.topicnum)
	RadioButton topicnum;
	@Bind(R.id.collectionNum)
	RadioButton collectionNum;
	@Bind(R.id.draftNum)
	RadioButton draftNum;
	@Bind(R.id.lyt_edit)
	View lyt_edit;
	@Bind(R.id.tv_all)
	TextView tv_all;
	@Bind(R.id.tv_delete)
	TextView tv_delete;
	// 1 = my topics, 2 = replies, 3 = collections, 4 = drafts
	private int seltype = 1;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_my_topic_info;
	}

	/**
	 * Holds titleid values rather than positions, so a selection survives reloads and appended
	 * pages, and selecting the same id twice leaves one entry.
	 */
	private HashSet<String> mSelectedIds = new HashSet<>();

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		addLeftReturnMenu();

		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		// Load-more stays off until a response shows a full page.
		listView.setCanLoadMore(false);
		adapter = new QuickAdapter<TopicInfo>(getActivity(),
				R.layout.item_my_topic_info, new ArrayList<TopicInfo>()) {
			@Override
			protected void convert(BaseAdapterHelper helper,
					final TopicInfo item) {
				// The checkbox reflects whether mSelectedIds holds this row's id, and it is
				// visible only in tabs 1 and 4. The stats line joins scan, reply and praise counts
				// into one string.
				helper.setText(R.id.tv_title, item.title)
						.setImageResource(R.id.leable,
								getImage(item.issyslableName))
						.setSelected(R.id.cb_title,
								mSelectedIds.contains(item.titleid))
						.setVisible(
								R.id.cb_title,
								1 == seltype || 4 == seltype)
						.setText(R.id.tv_content, item.topiccontent)
						.setText(
								R.id.tv_time,
								DateUtils.format(item.createtime,
										"yyyy-MM-dd HH:mm:ss", "yyyy.M.d HH:mm"))
						.setText(
								R.id.tv_stat,
								"浏览：" + item.titlescan + "    回复："
										+ item.titlereply + "    赞："
										+ item.titlePraiseNum)
						.setOnClickListener(R.id.lyt_title,
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// Removing one id means the list is no longer fully
										// selected, so the select-all flag and label reset. Adding
										// an id never sets the flag, even when every row ends up
										// selected.
										if (mSelectedIds.contains(item.titleid)) {
											mSelectedIds.remove(item.titleid);
											tv_all.setText("全选");
											isAllChoice = false;
										} else {
											mSelectedIds.add(item.titleid);
										}
										// Redraws every row so the checkboxes match the set.
										notifyDataSetChanged();
									}
								});
			}
		};
		listView.setAdapter(adapter);
	}

	// Maps a system label name to its label drawable, 0 if unknown
	private int getImage(String issyslableName) {
		int n = 0;
		// A switch on a null String would throw, so null becomes the empty string, which matches
		// no case.
		switch (issyslableName == null ? "" : issyslableName) {
		case "评论":
			n = leable[0];
			break;
		case "杂谈":
			n = leable[1];
			break;
		case "八卦":
			n = leable[2];
			break;
		case "投票":
			n = leable[3];
			break;
		case "活动":
			n = leable[4];
			break;
		case "求助":
			n = leable[5];
			break;
		case "资料":
			n = leable[6];
			break;
		case "推荐":
			n = leable[7];
			break;
		case "秀图":
			n = leable[8];
			break;
		case "作品":
			n = leable[9];
			break;
		}
		return n;
	}

	@OnCheckedChanged({ R.id.topicnum, R.id.replytopicNum, R.id.collectionNum,
			R.id.draftNum })
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Uncheck events are ignored, so only the button being checked changes the tab and
		// triggers a reload.
		if (isChecked) {
			// The edit bar with select-all and delete is shown only in tab 1.
			lyt_edit.setVisibility(buttonView == topicnum ? View.VISIBLE
					: View.GONE);
			if (buttonView == topicnum) {
				seltype = 1;
				topicnum.setTextColor(Color.parseColor("#F39d01"));
				replytopicNum.setTextColor(Color.parseColor("#94949c"));
				collectionNum.setTextColor(Color.parseColor("#94949c"));
				draftNum.setTextColor(Color.parseColor("#94949c"));
				// Entering tab 1 drops any earlier selection and resets select-all; the other tabs
				// keep the set as it is.
				mSelectedIds.clear();
				isAllChoice = false;
				tv_all.setText("全选");
			} else if (buttonView == replytopicNum) {
				seltype = 2;
				replytopicNum.setTextColor(Color.parseColor("#F39d01"));
				topicnum.setTextColor(Color.parseColor("#94949c"));
				collectionNum.setTextColor(Color.parseColor("#94949c"));
				draftNum.setTextColor(Color.parseColor("#94949c"));
			} else if (buttonView == collectionNum) {
				seltype = 3;
				collectionNum.setTextColor(Color.parseColor("#F39d01"));
				replytopicNum.setTextColor(Color.parseColor("#94949c"));
				topicnum.setTextColor(Color.parseColor("#94949c"));
				draftNum.setTextColor(Color.parseColor("#94949c"));
			} else {
				seltype = 4;
				draftNum.setTextColor(Color.parseColor("#F39d01"));
				replytopicNum.setTextColor(Color.parseColor("#94949c"));
				collectionNum.setTextColor(Color.parseColor("#94949c"));
				topicnum.setTextColor(Color.parseColor("#94949c"));
			}
			// Reloads page 1 with the new seltype; the old rows are cleared only when that
			// response arrives.
			onRefresh();
		}

	}

	@OnItemClick(R.id.listview)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is looked up through the parent list, and a null item opens nothing.
		TopicInfo item = (TopicInfo) parent.getItemAtPosition(position);
		if (item != null) {
			Bundle bundle = new Bundle();
			bundle.putString("toipcid", item.titleid);
			bundle.putInt("mtype", 0);
			// communityid is parsed to an int here, so a non-numeric value makes parseInt throw.
			bundle.putInt("communityid", Integer.parseInt(item.communityid));
			bundle.putString("communityName", item.communityName);
			bundle.putString("image", "");
			bundle.putString("name", item.title);
			bundle.putString("content", item.topiccontent);
			bundle.putString("type", "0");
			IntentUtil
					.gotoActivity(context, GroupTopicDetail.class, bundle);
		}
	}

	private boolean isAllChoice;

	@OnClick({ R.id.tv_all, R.id.tv_delete })
	public void OnClick(View v) {
		switch (v.getId()) {
		case R.id.tv_all:
			// Select-all adds only the rows loaded so far; rows appended by later pages are not
			// selected.
			if (!isAllChoice) {
				isAllChoice = true;
				tv_all.setText("取消全选");
				for (TopicInfo topic : adapter.getData()) {
					mSelectedIds.add(topic.titleid);
				}
				adapter.notifyDataSetChanged();
			} else {
				isAllChoice = false;
				tv_all.setText("全选");
				mSelectedIds.clear();
				adapter.notifyDataSetChanged();
			}
			break;
		case R.id.tv_delete:
			// The dialog opens only with at least one id selected; otherwise a toast asks the user
			// to pick topics.
			if (mSelectedIds.size() > 0) {
				showDelectDialog();
			} else {
				ToastUtil.showShort(getActivity(), "请选择要删除的话题");
			}
			break;
		}
	}

	@Override
	protected void initData() {
		// The loading view is dismissed in the request's success callback.
		showLoadingView();
		onRefresh();

	}

	@Override
	public void onLoadMore() {
		// Requests the page after the last successful one without changing pagenum; the callback
		// stores it once the page parses.
		requestData(pagenum + 1);
	}

	@Override
	public void onRefresh() {
		pagenum = 1;
		requestData(pagenum);
	}

	public void showDelectDialog() {
		final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(true);
		// The dialog is shown before its window gets the layout, and the buttons are found in that
		// window afterwards, so the lookups follow setContentView.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.delect_topiclist);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.img_confirm:
					// Passes the live selection set itself; the delete callback filters rows by it
					// and then clears it.
					deletemultiselecttopic(mSelectedIds);
					dialog.dismiss();
					break;
				case R.id.img_cancel:
					dialog.dismiss();
					break;
				}
			}
		};
		window.findViewById(R.id.img_confirm).setOnClickListener(listener);
		window.findViewById(R.id.img_cancel).setOnClickListener(listener);
	}

	/**
	 * The parameter shadows the field; the field takes this value only after a successful
	 * response.
	 */
	private void requestData(final int pagenum) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("pagenum", String.valueOf(pagenum));
		// seltype is read when the request is built, so the response belongs to the tab that was
		// active then.
		param.addQueryStringParameter("seltype", String.valueOf(seltype));
		MyHttpUtils.get(context, "https://api.example/api.php?r=user/selmealltopic", param,
				new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				// Both list indicators stop before parsing, so they stop even when the body turns
				// out to be bad.
				dismissLoadingView();
				listView.onRefreshComplete();
				listView.onLoadMoreComplete();
				try {
					MyTopicRet ret = gson.fromJson(result, MyTopicRet.class);
					if (ret.isSuccess()) {
						if (!TextUtils.isEmpty(ret.result.getHeadImgUrl())) {
							Picasso.with(getActivity())
									.load(ret.result.getHeadImgUrl())
									.into(my_icon);
						}
						my_name.setText(String.format(my_topic_tips, ret.result
								.getNickname()));
						titlescanNum
								.setText(ret.result.getTitlescanNum() + "次阅读");
						titlereplyNum
								.setText(ret.result.getTitlereplyNum() + "条回复");
						titlePraiseNum.setText(ret.result.getTitlePraiseNum()
								+ "个赞");

						ArrayList<TopicInfo> topic = ret.topic;

						topicnum.setText("我的(" + ret.result.getTopicnum() + ")");
						replytopicNum.setText("回复("
								+ ret.result.getReplytopicNum() + ")");
						collectionNum.setText("收藏("
								+ ret.result.getCollectionNum() + ")");
						draftNum.setText("草稿(" + ret.result.getDraftnum() + ")");

						MyTopicInfoAct.this.pagenum = pagenum;
						// Page 1 replaces the rows and later pages append. For example, a
						// load-more from page 2 sends pagenum 3 and appends its rows.
						if (1 == pagenum) {
							adapter.clear();
						}
						adapter.addAll(ret.topic);
						System.out.println("数据为：  " + ret.topic.toString()
								+ "   " + seltype + "收藏"
								+ String.valueOf(ret.result) + "回复"
								+ ret.result.getReplytopicNum());
						// With PAGE_SIZE 10, a page of 10 rows keeps load-more on and a page of 7
						// turns it off.
						listView.setCanLoadMore(ret.topic.size() >= PAGE_SIZE);
					} else {
						listView.setCanLoadMore(false);
						// An unsuccessful response disables paging and hands the result to
						// checkToken with this activity.
						ret.checkToken(getActivity());
					}
				} catch (Exception e) {
					e.printStackTrace();
					listView.setCanLoadMore(false);
					ToastUtil.showShort(context, "请求失败，请重试");
				}
			}
		}, 0L);
	}

	private void deletemultiselecttopic(final HashSet<String> ids) {
		showLoadingDialog();
		// The body holds userid, token and topicidArr, a JSON array built from the set's ids.
		JSONObject json = new JSONObject();
		try {
			json.put("userid", mApplication.get_userId());
			json.put("token", mApplication.get_token());
			JSONArray array = new JSONArray();
			for (String id : ids) {
				array.put(id);
			}
			json.put("topicidArr", array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(context, "https://api.example/api.php?r=user/deletemultiselecttopic",
				json.toString(), new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingDialog();
						// A null body is treated as a failed request and only shows the retry
						// toast.
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							try {
								BaseRet<String> ret = gson.fromJson(result,
										new TypeToken<BaseRet<String>>() {
										}.getType());
								if (ret.isSuccess()) {
									// Keep only the topics that were not deleted
									List<TopicInfo> infos = new ArrayList<>();
									// Rebuilds the list from the rows whose titleid is not in the
									// deleted set, so the remaining rows keep their order.
									for (TopicInfo ti : adapter.getData()) {
										if (!ids.contains(ti.titleid)) {
											infos.add(ti);
										}
									}
									adapter.clear();
									// ids is the same set as mSelectedIds, so this clears the
									// selection as well.
									ids.clear();
									isAllChoice = false;
									tv_all.setText("全选");
									adapter.addAll(infos);
								} else {
									ret.checkToken(getActivity());
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}
}
