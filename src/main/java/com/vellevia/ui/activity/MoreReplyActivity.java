/*
 * Shows one reply of a topic with its nested replies listed below it, loaded 20 at a time, and
 * sends new replies through requestreplay. Intent extras fix the ids at start. initData restarts
 * location and fetches page one, and requestData runs again on pull-to-refresh and on load-more,
 * with index as the page cursor shared between them. The first non-empty page creates the adapter
 * and fills the header view from the same response. TopicReplyReplyFrame holds the current reply
 * target: onItemClick points it at a nested reply's author, and a successful post points it back
 * at the top reply.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseMapActivity;
import com.vellevia.bean.ReplayResult;
import com.vellevia.bean.TopicReply;
import com.vellevia.request.CreateReply;
import com.vellevia.response.ResponseMoreReply;
import com.vellevia.response.ResponseTopicReplyReply;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class MoreReplyActivity extends BaseMapActivity implements RefreshListView.OnRefreshListener,
		RefreshListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

	@ViewInject(R.id.mlistview)
	private RefreshListView mListView;

	/**
	 * Next page number to request; reset to 1 on refresh and recomputed from the loaded item count
	 * after each non-empty page.
	 */
	public int index = 1;
	private ReplyReplyAdapter mAdapter;
	private String mtitleid;
	private String mreplyid;
	private String mreplyname;

	private TopicReplyReplyFrame replylayout;

	private View headView;
	/**
	 * Lets only the first location fix set mStrLocation; later fixes are ignored.
	 */
	private boolean hasLocate=false;
	/**
	 * Address text from the first location fix, empty until then; get_addr returns it.
	 */
	public String mStrLocation = "";
	public boolean isLoadSuccess;

	/**
	 * Filled from the topicid extra and sent as titleid when posting, while mtitleid comes from
	 * the titleid extra and is used for the list query.
	 */
	private String mtoipcid;

	private String mtuserid;
	private String misreply = "";

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_more_reply;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		// Every extra is read once here; a missing extra leaves its field null.
		mtitleid = getIntent().getExtras().getString("titleid");
		mreplyid = getIntent().getExtras().getString("replyid");
		mreplyname = getIntent().getExtras().getString("replyname");
		mtoipcid = getIntent().getExtras().getString("topicid");
		mtuserid = getIntent().getExtras().getString("tuserid");
		misreply = getIntent().getExtras().getString("isreply");
		replylayout = (TopicReplyReplyFrame) findViewById(R.id.lay_comment);
		replylayout.set_reply_name(mreplyname);
		// A null misreply makes equals throw, and the empty catch then skips setMisReply entirely.
		try {
			if (misreply.equals("0")) {
				replylayout.setMisReply(false);
			} else {
				replylayout.setMisReply(true);
			}
		} catch (java.lang.Exception e) {
		}
		titleView.setTitle(mreplyname);
		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
		mListView.setCanLoadMore(true);
		mListView.setOnItemClickListener(this);
		// Inflated with no parent and added before any adapter is set; it stays blank until
		// Init_head_view fills it from the first non-empty page.
		headView = LayoutInflater.from(this).inflate(R.layout.fragment_more_replay_top_item, null);
		mListView.addHeaderView(headView);
		headView.setClickable(false);
		String address="";
		LogUtil.d("mtuserid"+mtuserid+"mreplyid"+mreplyid);
		// The default reply target is the top reply's author, with an empty address.
		replylayout.setReplyTopic(null,mtuserid,mreplyname,mreplyid,address);
	}
	
	public String get_addr(){
		return mStrLocation;
	}

	@Override
	public void initData() {

		// Location is restarted each time data is initialised; the first fix then feeds
		// mStrLocation.
		mApplication.stopLocation();
		mApplication.startLocation();
		showLoadingView();
		requestData();
	}
	
	@Override
	public void onEventMainThread(BDLocation location) {
		super.onEventMainThread(location);
		if (!hasLocate) {
			hasLocate = true;
			LogUtil.d("sfsdfsd" + location.getAddrStr());
			mStrLocation=location.getAddrStr();
		}
	}


	@Override
	public void onRefresh() {
		// Refresh restarts from page one; requestData clears the adapter when index is 1.
		index = 1;
		requestData();
	}

	@Override
	public void onLoadMore() {
		LogUtil.i(context, "load more");
		// Load-more reuses the index left by the previous response, so nothing is incremented
		// here.
		requestData();
	}

	/**
	 * Fills the header from response.reply. It is called only when the adapter is first created,
	 * so later refreshes leave the header as it was. A null reply throws, and requestData's catch
	 * turns that into a failure toast.
	 */
	void Init_head_view(ResponseMoreReply response) {
		ImageView headurl = (ImageView) headView.findViewById(R.id.head);
		ImageView reply_img = (ImageView) headView.findViewById(R.id.reply_img);
		final TopicReply pp = response.reply;
		mImageLoader.loadImage(pp.headurl, headurl, true);
		// The image is hidden when imgurl is null or empty; otherwise tapping it opens
		// ScanImageActivity with the url under "path".
		if(TextUtils.isEmpty(pp.imgurl)){
			reply_img.setVisibility(View.GONE);
		}else{
			reply_img.setVisibility(View.VISIBLE);
			mImageLoader.loadImage(pp.imgurl, reply_img, true);
			reply_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("path", pp.imgurl);
					IntentUtil.gotoActivity(context,ScanImageActivity.class, bundle);

				}
			});
		}
		TextView usr_name_tv = (TextView) headView.findViewById(R.id.usr_name_tv);
		usr_name_tv.setText(pp.tusername);
		TextView user_level = (TextView) headView.findViewById(R.id.user_level);//等级
		// Level and role labels are shown only when their text is non-empty.
		if (!TextUtils.isEmpty(pp.contributeName)) {
			user_level.setText(pp.contributeName);
			user_level.setVisibility(View.VISIBLE);
		} else {
			user_level.setVisibility(View.GONE);
		}
		TextView usr_zhiwu_tv = (TextView) headView.findViewById(R.id.usr_zhiwu_tv);
		if (!TextUtils.isEmpty(pp.roleName)) {
			usr_zhiwu_tv.setText(pp.roleName);
			usr_zhiwu_tv.setVisibility(View.VISIBLE);
		} else {
			usr_zhiwu_tv.setVisibility(View.GONE);
		}
		TextView usr_data = (TextView) headView.findViewById(R.id.usr_data);
		usr_data.setText(pp.replytime);
		TextView repaly_contex = (TextView) headView.findViewById(R.id.repaly_contex);
		repaly_contex.setText(pp.replycontent);
		TextView zan = (TextView) headView.findViewById(R.id.zan_ni_y);
		zan.setText("赞:" + pp.replyPraiseNum);
		TextView cai = (TextView) headView.findViewById(R.id.cai_ni_y);
		cai.setText("踩:");
	}

	/**
	 * The callback does all result handling: it stops the refresh and load-more indicators, merges
	 * the page into the adapter and moves index on.
	 */
	public void requestData() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("pagenum", index + "");
		param.addQueryStringParameter("titleid", mtitleid);
		param.addQueryStringParameter("replyid", mreplyid);
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("orderby", "3");
		MyHttpUtils.get(context, "https://api.example/api.php?r=topic/selreply", param, new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String s) {
				dismissLoadingView();
				// A null body counts as a failed request: only the indicators are stopped, and
				// index is unchanged, so the same page is requested next time.
				if (s == null) {
					mListView.onRefreshComplete();
					mListView.onLoadMoreComplete();
					if (mAdapter != null) {
						mAdapter.getList().size();
					}
				} else {
					LogUtil.i(context, s);
					try {
						ResponseMoreReply response = gson.fromJson(s, ResponseMoreReply.class);
						if (response.status == 200) {
							ArrayList<ReplayResult> activityList = response.reply.result;
							// An empty page ends paging; on the very first load it also removes
							// the loading view and shows the no-data toast.
							if (activityList == null || activityList.size() == 0) {
								if (mAdapter == null) {
									loadingView.setVisibility(View.GONE);
									ToastUtil.showShort(context, "没有数据");
									mListView.onRefreshComplete();
									mListView.onLoadMoreComplete();
									mListView.setCanLoadMore(false);
								} else {
									mListView.onRefreshComplete();
									mListView.onLoadMoreComplete();
									mListView.setCanLoadMore(false);
								}

							} else {
								// First non-empty page: build the adapter and fill the header from
								// this response.
								if (mAdapter == null) {
									loadingView.setVisibility(View.GONE);
									isLoadSuccess = true;

									mAdapter = new ReplyReplyAdapter(context, activityList);
									mListView.setAdapter(mAdapter);
									mListView.setCanLoadMore(true);
									Init_head_view(response);
								} else {
									// Page one on an existing adapter means a refresh, so old rows
									// are dropped and load-more is re-enabled before appending.
									if (index == 1) {
										mAdapter.clear();
										mListView.setCanLoadMore(true);
									}
									mAdapter.addAll(activityList);
									mListView.onRefreshComplete();
									mListView.onLoadMoreComplete();
								}
								// A first page shorter than 20 rows means nothing more can be
								// loaded. Index then becomes one past the number of pages held: 20
								// items give (20+19)/20+1 = 2, and 45 items give 64/20+1 = 4.
								if (index == 1 && mAdapter.getList().size() < 20) {

									mListView.setCanLoadMore(false);

								}

								// 每页20条，按已加载条数计算下一页页码
								index = (mAdapter.getList().size() + 20 - 1) / 20 + 1;
								LogUtil.i(context, "index is " + index + "size is " + mAdapter.getList().size());

							}
						} else {
							// Any other status is first passed to checkToken; status 201 also
							// turns load-more off.
							response.checkToken(getActivity());
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
							if (response.status == 201) {
								mListView.setCanLoadMore(false);
							}
						}
					} catch (java.lang.Exception e) {
						// Parse errors and null fields in the response end up here; index is left
						// unchanged.
						mListView.onRefreshComplete();
						mListView.onLoadMoreComplete();
						ToastUtil.showShort(context, "请求失败，请重试");
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * Hides the keyboard using the focused view's window and does nothing when no view has focus;
	 * isInputMethodShown is not touched.
	 */
	protected void hideSoftInputFromWindow() {

		if (getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void showInputMethod(View focusView) {

		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(focusView,
				InputMethodManager.SHOW_FORCED);
		// The flag records only calls to these methods, not the keyboard's real state.
		isInputMethodShown = true;
	}

	private boolean isInputMethodShown = false;

	public boolean isInputMethodShown() {

		return isInputMethodShown;
	}

	public void hideInputMethod() {

		// Uses the decor view's token, so no focused view is needed; the flag is cleared only when
		// that token exists.
		View view = getWindow().peekDecorView();
		if (view != null && view.getWindowToken() != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			isInputMethodShown = false;
		}
	}

	/**
	 * Posts a reply as JSON. tuserid and replyid name the target, titleid comes from mtoipcid and
	 * huserid from the logged-in user.
	 */
	public void requestreplay(String tuserid, String content, String replyid, final String address) {

		showLoadingDialog("正在提交，请稍后");
		CreateReply request006 = new CreateReply();
		request006.token = mApplication.get_token();
		// Parsing stops at the first non-numeric id, and the empty catch lets the request go out
		// with the remaining id fields unassigned.
		try {
			request006.titleid = Integer.parseInt(mtoipcid);
			request006.tuserid = Integer.parseInt(tuserid);
			request006.huserid = Integer.parseInt(mApplication.get_userId());
			request006.replyid = Integer.parseInt(replyid);
		} catch (java.lang.Exception e1) {
		}
		request006.content = content;
		request006.imgdata = "";
		request006.address = address;
		String requestString = gson.toJson(request006);
		MyHttpUtils.post(getApplicationContext(), "https://api.example/api.php?r=topic/createreply", requestString,
				new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String s) {
						dismissLoadingDialog();
						if (s == null) {
							ToastUtil.showShort(context, "请求失败，请重试");

						} else {
							LogUtil.i(context, s);
							try {
								ResponseTopicReplyReply common = gson.fromJson(s, ResponseTopicReplyReply.class);
								if (common.status == 200) {
									replylayout.hiddenCommentAreaAndInputMethod();
									// Points the target back at the top reply's author, undoing
									// any change made by onItemClick.
									replylayout.setReplyTopic(null, mtuserid, mreplyname, mreplyid, address);
									// The new reply is added locally only when the list exists and
									// every page is loaded. Otherwise it would sit ahead of pages
									// not yet fetched, so the user is asked to refresh instead.
									if(mAdapter != null && mListView.isLoadComplete()){
										mAdapter.getList().add(common.result);
										mAdapter.notifyDataSetChanged();
										ToastUtil.showShort(getApplicationContext(), "回复成功!");
									}else{
										ToastUtil.showShort(getApplicationContext(), "回复成功!请上拉刷新回复!");
									}
									
								} else {
									ToastUtil.showShort(context, "请求失败，请重试");

								}
							} catch (JsonSyntaxException e) {
								ToastUtil.showShort(context, "请求失败，请重试");
								e.printStackTrace();
							}
						}
					}
				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// Subtracts two to turn the list position into an adapter index past the rows placed
			// before the data, headView among them. A null mAdapter or any other exception is
			// swallowed, and the click then does nothing.
			ReplayResult comm = mAdapter.getItem(position - 2);
			String address="";
			LogUtil.d("comm.tusername" + comm.tusername);
			// The nested reply's author becomes the target, while mreplyid stays as the parent
			// reply id.
			replylayout.setReplyTopic(null, comm.huserid, comm.husername, mreplyid,address);
			replylayout.showCommentArea();
		} catch (java.lang.Exception e) {
		}
	}

	/**
	 * Renders each nested reply as one styled line of text.
	 */
	class ReplyReplyAdapter extends MyBaseAdapter<ReplayResult> {

		public ReplyReplyAdapter(Context context, List<ReplayResult> list) {
			super(context, list, R.layout.fragment_more__replay_replay_item);
		}

		@Override
		public void onInitView(View view, int position) {
			TextView item_context = (TextView) get(view, R.id.item_context);
			ReplayResult activitys = getItem(position);

			// Example: husername ab and content hi give "ab:  hi   " followed by the time. The
			// first span covers indexes 0 to 5, and the grey, 0.8-size span runs from 10 to the
			// end. A null field appears as the text null.
			String temp1 = activitys.husername + ":  ";
			String temp2 = activitys.replycontent + "   ";
			String temp3 = activitys.replytime;

			String strtemp = temp1 + temp2 + temp3;
			SpannableString sp = new SpannableString(strtemp);
			// EXCLUSIVE_INCLUSIVE spans grow to include text inserted at their end.
			sp.setSpan(new ForegroundColorSpan(Color.rgb(225, 162, 23)), 0, temp1.length(),
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			sp.setSpan(new ForegroundColorSpan(Color.rgb(0xc0, 0xc0, 0xc0)), temp1.length() + temp2.length(),
					strtemp.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

			RelativeSizeSpan sp2 = new RelativeSizeSpan(0.8f);
			sp.setSpan(sp2, temp1.length() + temp2.length(), strtemp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			item_context.setText(sp);
		}
	}

}
