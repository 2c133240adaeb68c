/*
 * Runs a paged keyword search for one result category (types 1 to 4, chosen by the "searchtype"
 * extra) and shows the rows in a pull-to-refresh list. The search button, the keyboard search
 * action, pull-down refresh and pull-up load-more all reset or advance the shared page counter
 * `index`, then call requestData. requestData's callback fills the shared `dataList` that
 * SearchMoreAdapter renders. In that adapter, the row layout and fields depend on `searchtype`,
 * and matches of the keyword in the text are colored. Tapping a topic or show row first asks the
 * server whether the user belongs to its community and, if not, offers to join before opening the
 * detail screen.
 */
package com.vellevia.ui.discover;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.fragment.discovery.DiscoveryTopic;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.activity.GroupTopicDetail;
import com.vellevia.ui.my.UserInfoAct;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.CircleImageView;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现界面搜索更多页
 */
public class DiscoverySearchMoreAct extends BaseActivity implements RefreshListView.OnLoadMoreListener,
		RefreshListView.OnRefreshListener {
	
	@ViewInject(R.id.zixun_search)
	private ImageView mSearchBtn;
	@ViewInject(R.id.et_search)
	private EditText editText;
	@ViewInject(R.id.tv_type)
	private TextView tv_type;
	@ViewInject(R.id.lv_discovery_searchmore)
	private RefreshListView lv_discovery_searchmore;
	@ViewInject(R.id.search_nodata)
	private RelativeLayout search_nodata;// 存放nodata的relativelayout
	
	/**
	 * Shared row store: the adapter reads it and the request callbacks append to it; created once
	 * in initView, so it is never null after that.
	 */
	private List<SearchMoreResponse.SearchMoreBean> dataList;
	private SearchMoreAdapter searchMoreAdapter;
	/**
	 * Category code from the launching intent (1 community, 2 topic, 3 show, 4 user); it picks the
	 * item layout, the click target and the request parameter.
	 */
	private int searchtype;
	private String searchcontent;
	/**
	 * One-based page number sent as "pagenum"; reset to 1 for a new search or refresh and
	 * incremented by onLoadMore.
	 */
	private int index = 1;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	/**
	 * Holds only the most recent membership-check request, so onDestroy can cancel it; the search
	 * requests are not stored here.
	 */
	private HttpHandler<String> send;
	
	
	
	/**
	 * The keyboard is closed before the switch, so it also closes when going back. A blank trimmed
	 * keyword only shows a toast and leaves the current results and page unchanged.
	 */
	@OnClick({ R.id.zixun_search, R.id.go_back})
	public void onClick(View v) {
		// 点击搜索,软键盘消失
		KeyBoardUtils.closeKeybordByEditText(editText, context);
		switch (v.getId()) {
		case R.id.zixun_search:
			if (MyTextUtils.isEmpty(editText.getText().toString().trim())) {
				ToastUtil.showShort(context, "请输入关键字");
				break;
			}
			// A new search starts from page 1 with an emptied list, so old rows are not shown
			// under the new keyword while the request is in flight.
			index = 1;
			searchcontent = editText.getText().toString().trim();
			dataList.clear();
			searchMoreAdapter.notifyDataSetChanged();
			requestData(searchcontent);
			break;
		case R.id.go_back:
			finish();
			break;
		
		default:
			break;
		}
	}
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_discovery_searchmore;
	}
	
	/**
	 * Sets up the list storage, the image loader and the category label. It prefills the search
	 * box from the intent extras, then wires the listeners through initEvent.
	 */
	@Override
	protected void initView() {
		
		editText.setFocusable(true);
		
		if (dataList == null) {
			dataList = new ArrayList<SearchMoreResponse.SearchMoreBean>();
			
		}
		// The image loader and these cache options are used only for user avatars (type 4);
		// community logos go through Picasso instead.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		
		// 获取搜索类型
		Bundle bundle = getIntent().getExtras();
		// A type outside 1 to 4 leaves searchType null, so the label keeps its layout text.
		searchtype = bundle.getInt("searchtype");
		searchcontent = bundle.getString("searchcontent");
		String searchType = null;
		switch (searchtype) {
		case 1:
			searchType = "社团";
			break;
		case 2:
			searchType = "话题";
			break;
		case 3:
			searchType = "秀场";
			break;
		case 4:
			searchType = "用户";
			break;
		
		default:
			break;
		}
		if (searchType != null) {
			tv_type.setText(searchType);
		}
		
		// The passed keyword is kept in searchcontent even when the box is not prefilled, and
		// initData searches with it.
		if (!TextUtils.isEmpty(searchcontent)) {
			editText.setText(searchcontent);
		}
		// The adapter is created here but only attached to the list when the first non-empty page
		// arrives in requestData.
		searchMoreAdapter = new SearchMoreAdapter();
		
		initEvent();
	}
	
	/**
	 * Registers this activity for pull-down refresh and pull-up load-more, and hooks up row taps
	 * and the keyboard's search key.
	 */
	private void initEvent() {
		
		lv_discovery_searchmore.setOnRefreshListener(this); // 下拉发生刷新控件注册监听器
		lv_discovery_searchmore.setOnLoadListener(this); // 上拉发送加载更多注册监听器
		lv_discovery_searchmore.setCanLoadMore(true); // 上拉加载更多
		
		// 条目点击
		lv_discovery_searchmore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				switch (searchtype) {
				case 1: // 社团
					// The clicked position is reduced by one before indexing dataList, so the
					// list's first position is not treated as a data row. Example: tapping
					// position 3 opens dataList.get(2).
					bundle.putInt("communityid", Integer.parseInt(dataList.get(position - 1).communityid));
					bundle.putInt("isjoin", 0);
					bundle.putBoolean("isFromDiscovery", true);
					IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle);
					break;
				case 2: // 话题
					// Topics and shows cannot be opened directly; a membership check runs first
					// and decides between opening the detail and offering to join.
					requestTopicIsJoin(dataList.get(position - 1).communityid, position - 1);
					break;
				case 3: // 秀场
					requestShowIsJoin(dataList.get(position - 1).communityid, position - 1);
					break;
				case 4: // 用户
					bundle.putString("friendid", dataList.get(position - 1).userid);
					bundle.putString("friendname", dataList.get(position - 1).nickname);
					bundle.putString("flag", "0");
					// The user profile is opened for a result with request code 1.
					IntentUtil.gotoActivityForResult(getActivity(), UserInfoAct.class, 1, bundle);
					break;
				
				default:
					break;
				}
			}
		});
		//搜索软键盘的搜索
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Same reset-and-search sequence as the search button, but triggered by the
				// keyboard's search action.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					 if (MyTextUtils.isEmpty(editText.getText().toString().trim())) {
						ToastUtil.showShort(context, "请输入关键字");
					} else {
						// 点击搜索,软键盘消失
						KeyBoardUtils.closeKeybordByEditText(editText, context);
						index = 1;
						searchcontent = editText.getText().toString().trim();
						dataList.clear();
						searchMoreAdapter.notifyDataSetChanged();
						requestData(searchcontent);
					}
				}
				// Returning false leaves the event unconsumed, so the editor still performs its
				// default handling.
				return false;
			}
		});
		
	}
	
	@Override
	protected void initData() {
		
		// The first load uses the keyword from the intent with index still at its initial value of
		// 1.
		requestData(searchcontent);
		
	}
	
	/** 请求数据的网络操作 */
	public void requestData(String seCon) {
		
		// Each request starts by hiding the empty view and re-enabling load-more; the response
		// then decides whether they stay that way.
		search_nodata.setVisibility(View.GONE); // 默认不显示nodata界面
		lv_discovery_searchmore.setCanLoadMore(true);// 上拉加载更多
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", "" + MyApplication.getApplication().get_userId());
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("searchcontent", seCon);
		param.addQueryStringParameter("searchtype", searchtype + "");
		// The page number is taken from `index` at call time, so callers must set `index` before
		// calling.
		param.addQueryStringParameter("pagenum", "" + index);
		
		MyHttpUtils.get(context, "http://api.example/api.php?r=found/discoverysearchmore", param,
				new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				Log.v("aaaaa", "discoverymore_search_" + result);
				// A null result rolls back the page counter. Example: a failed load of page 3 sets
				// index back to 2, so the next pull-up requests page 3 again.
				if (result == null) {
					Log.v("aaaaa", "DiscoverySearchMoreAct_request_null");
					if (index > 1) {
						index--;
					}
					lv_discovery_searchmore.onRefreshComplete();
					lv_discovery_searchmore.onLoadMoreComplete();
				} else {
					try {
						SearchMoreResponse response = gson.fromJson(result, SearchMoreResponse.class);
						if (response.status == 200) {
							// Page 1 replaces the list contents; later pages append.
							if (index == 1) {
								dataList.clear();
								if (response.result == null || response.result.size() == 0) {
									ToastUtil.showShort(context, "没有数据");
									lv_discovery_searchmore.setCanLoadMore(false);
									lv_discovery_searchmore.onRefreshComplete();
									lv_discovery_searchmore.onLoadMoreComplete();
									search_nodata.setVisibility(View.VISIBLE);
								} else {
									dataList.addAll(response.result);
									// The adapter is attached here on the first page, while later
									// pages only call notifyDataSetChanged.
									lv_discovery_searchmore.setAdapter(searchMoreAdapter);
									lv_discovery_searchmore.onRefreshComplete();
									lv_discovery_searchmore.onLoadMoreComplete();
									// A full first page of 10 rows suggests more may exist.
									// Example: 10 rows keeps load-more on, while 7 rows turns it
									// off.
									if (response.result.size() == 10) {
										lv_discovery_searchmore.setCanLoadMore(true);
									} else {
										lv_discovery_searchmore.setCanLoadMore(false);
									}
								}
							} else {
								// On later pages an empty result turns load-more off. Any
								// non-empty page turns it back on, whatever its size.
								if (response.result == null || response.result.size() == 0) {
									ToastUtil.showShort(context, "没有更多内容了");
									lv_discovery_searchmore.setCanLoadMore(false);
									lv_discovery_searchmore.onRefreshComplete();
									lv_discovery_searchmore.onLoadMoreComplete();
								} else {
									dataList.addAll(response.result);
									searchMoreAdapter.notifyDataSetChanged();
									lv_discovery_searchmore.setCanLoadMore(true);
									lv_discovery_searchmore.onRefreshComplete();
									lv_discovery_searchmore.onLoadMoreComplete();
								}
							}
							
						} else {
							// A non-200 status ends both refresh states and disables load-more.
							// The empty view appears only for page 1; later pages just toast.
							Log.v("aaaaa", "DiscoverySearchMoreAct_" + response.message);
							lv_discovery_searchmore.onRefreshComplete();
							lv_discovery_searchmore.onLoadMoreComplete();
							lv_discovery_searchmore.setCanLoadMore(false);
							if (index != 1) {
								ToastUtil.showShort(context, "没有更多内容了");
							}else{
								search_nodata.setVisibility(View.VISIBLE);
							}
						}
						
					} catch (Exception e) {
						// A parse or handling exception rolls back the page counter in the same
						// way as a null result, so the same page is retried.
						if (index > 1) {
							index--;
						}
						lv_discovery_searchmore.onRefreshComplete();
						lv_discovery_searchmore.onLoadMoreComplete();
						ToastUtil.showShort(context, "请求失败，请重试");
					}
					
				}
				
			}			
		});
		
	}
	
	/**
	 * Gson target for the search response: `status` 200 means success and `result` holds one page
	 * of rows. One row type serves all four categories, and each category fills only the fields
	 * its layout uses.
	 */
	public class SearchMoreResponse {
		public int status;
		public String message;
		public List<SearchMoreBean> result;
		
		public class SearchMoreBean {
			public String communityid;
			public String communitylogn;
			public String titleid;
			public String nickname;
			public String title;
			public String communityName;
			public String headurl;
			public String sex;
			public String userid;
			public String productUrl;
			public String createuserName;
			public String productName;
			public int isJoin;
		}
		
	}
	
	/**
	 * Renders dataList with a layout chosen by searchtype. Since searchtype is fixed for the
	 * activity's lifetime, every recycled row has the same layout.
	 */
	public class SearchMoreAdapter extends BaseAdapter {
		
		@Override
		public int getCount() {
			return dataList.size();
		}
		
		@Override
		public SearchMoreResponse.SearchMoreBean getItem(int position) {
			return dataList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// A fresh holder is built only for a new row; for a recycled row it is replaced by the
			// tagged holder. Only the views for the current searchtype are looked up, so the other
			// holder fields stay null.
			ViewHolder holder = new ViewHolder();
			if (convertView == null) {
				switch (searchtype) {
				case 1:
					convertView = View.inflate(context, R.layout.item_discovery_search_community, null);
					holder.community_logo = (ImageView) convertView.findViewById(R.id.search_community_logo);
					holder.community_name = (TextView) convertView.findViewById(R.id.search_community_name);
					holder.community_creator = (TextView) convertView.findViewById(R.id.search_community_creator);
					break;
				case 2:
					convertView = View.inflate(context, R.layout.item_discovery_search_topic, null);
					holder.topic_title = (TextView) convertView.findViewById(R.id.search_topic_title);
					holder.topic_from = (TextView) convertView.findViewById(R.id.search_topic_from);
					break;
				case 3:
					convertView = View.inflate(context, R.layout.item_discovery_search_show, null);
					holder.show_title = (TextView) convertView.findViewById(R.id.search_show_title);
					holder.show_download = (TextView) convertView.findViewById(R.id.search_show_download);
					holder.show_from = (TextView) convertView.findViewById(R.id.search_show_from);
					break;
				case 4:
					convertView = View.inflate(context, R.layout.item_discovery_search_user, null);
					holder.user_head = (CircleImageView) convertView.findViewById(R.id.search_user_head);
					holder.user_name = (TextView) convertView.findViewById(R.id.search_user_name);
					break;
				
				default:
					break;
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// Each text field is written only when its value is non-empty; otherwise the view
			// keeps whatever it showed before.
			switch (searchtype) {
			case 1:
				if (!TextUtils.isEmpty(getItem(position).communitylogn)) {
					Picasso.with(context).load(getItem(position).communitylogn).resize(50, 50).centerCrop()
							.into(holder.community_logo);
				}
				if (!TextUtils.isEmpty(getItem(position).communityName)) {
					setHighLight(editText.getText().toString(), getItem(position).communityName, holder.community_name);
				}
				if (!TextUtils.isEmpty(getItem(position).createuserName)) {
					holder.community_creator.setText(getItem(position).createuserName);
				}
				break;
			case 2:
				if (!TextUtils.isEmpty(getItem(position).title)) {
					setHighLight(editText.getText().toString(), getItem(position).title, holder.topic_title);
				}
				// Builds the source line, e.g. community "A" and nickname "B" give "来自A     B".
				// The five spaces appear only when a community name exists.
				StringBuilder sb = new StringBuilder();
				sb.append("来自");
				if (!TextUtils.isEmpty(getItem(position).communityName)) {
					sb.append(getItem(position).communityName).append("     ");
				}
				if (!TextUtils.isEmpty(getItem(position).nickname)) {
					sb.append(getItem(position).nickname);
				}
				holder.topic_from.setText(sb.toString());
				break;
			case 3:
				if (!TextUtils.isEmpty(getItem(position).title)) {
					holder.show_title.setText(getItem(position).title);
					// The highlighted text from setHighLight replaces the plain title set on the
					// previous line.
					setHighLight(editText.getText().toString(), getItem(position).title, holder.show_title);
				}
				// The product name is shown only when both a product URL and a name are present.
				if (!TextUtils.isEmpty(getItem(position).productUrl) && !TextUtils.isEmpty(getItem(position).productName)) {
					setHighLight(editText.getText().toString(), getItem(position).productName, holder.show_download);
				}
				StringBuilder sb1 = new StringBuilder();
				sb1.append("来自");
				if (!TextUtils.isEmpty(getItem(position).communityName)) {
					sb1.append(getItem(position).communityName).append("     ");
				}
				if (!TextUtils.isEmpty(getItem(position).nickname)) {
					sb1.append(getItem(position).nickname);
				}
				holder.show_from.setText(sb1.toString());
				break;
			case 4:
				if (!TextUtils.isEmpty(getItem(position).headurl)) {
					imageLoader.displayImage(getItem(position).headurl, holder.user_head, options);
				}
				if (!TextUtils.isEmpty(getItem(position).sex)) {
					// The value "0" selects one border color, and any other non-empty value
					// selects the other; an empty value leaves the border unchanged.
					if ("0".equals(getItem(position).sex)) {
						holder.user_head.setBorderColor(0xFF3373DE);
					} else {
						holder.user_head.setBorderColor(0xFFDE5160);
					}
				}
				if (!TextUtils.isEmpty(getItem(position).nickname)) {
					setHighLight(editText.getText().toString(), getItem(position).nickname, holder.user_name);
				}
				break;
			
			default:
				break;
			}
			
			return convertView;
		}
		
	}
	
	/**
	 * Row view cache stored as the row's tag; it holds every view any of the four layouts needs.
	 */
	public class ViewHolder {
		public CircleImageView user_head;
		public ImageView community_logo;
		public TextView user_name, community_name, community_creator, topic_title, topic_from, show_title, show_from,
				show_download;
		
	}
	
	/**
	 * 高亮显示搜索结果中的关键字(不区分大小写)
	 * 
	 * @param keyword
	 * @param searchResult
	 * @param tv
	 */
	private void setHighLight(String keyword, String searchResult, TextView tv) {
		// Colors only the first case-insensitive match of the keyword in the result. Example:
		// keyword "ab" in "xAbcab" gives start 1 and end 3, coloring "Ab". An empty keyword gives
		// start 0 and end 0, so nothing is colored. If there is no match, the plain text is still
		// set.
		SpannableString ss = new SpannableString(searchResult);
		int start = searchResult.toLowerCase().indexOf(keyword.toLowerCase());
		if (start >= 0) {
			int end = start + keyword.length();
			ss.setSpan(new ForegroundColorSpan(0xFFFFA500), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		tv.setText(ss);
	}
	
	@Override
	public void onLoadMore() {
		// Advances to the next page. requestData rolls this back if the request fails or cannot be
		// parsed.
		index++;
		requestData(searchcontent);
	}
	
	@Override
	public void onRefresh() {
		// Refresh reloads from page 1 with the current keyword, emptying the list first.
		index = 1;
		dataList.clear();
		searchMoreAdapter.notifyDataSetChanged();
		requestData(searchcontent);
	}
	
	/**
	 * 话题跳转需要判断是否加入社团
	 */
	private void requestTopicIsJoin(String communityid, final int position) {
		// Asks the server whether the user has joined the community before opening a topic.
		// `position` is already a dataList index, and the callback reads that position from the
		// adapter again when the response arrives.
		showLoadingDialog("玩命加载中");
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", communityid);
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		String url = "http://api.example/api.php?r=community/arejoincommunity";
		send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						DiscoveryTopic.IsJoinCommunityBean bean = gson.fromJson(result,
								DiscoveryTopic.IsJoinCommunityBean.class);
						if (bean.status == 200) {
							// A flag of 1 means the user is a member, so the topic opens directly
							// with mtype 0. Any other flag shows the join dialog.
							if (bean.flag == 1) {
								Bundle bundle = new Bundle();
								bundle.putString("toipcid", searchMoreAdapter.getItem(position).titleid);
								bundle.putInt("mtype", 0);
								bundle.putInt("communityid", Integer.parseInt(searchMoreAdapter.getItem(position).communityid));
								bundle.putString("communityName", searchMoreAdapter.getItem(position).communityName);
								IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
							} else {
								// 弹出对话框
								final Dialog dialog = new Dialog(DiscoverySearchMoreAct.this, R.style.MyDialogStyle);
								// The dialog only closes through its buttons, not by touching
								// outside it.
								dialog.setCanceledOnTouchOutside(false);
								dialog.show();
								dialog.getWindow().setContentView(R.layout.discovery_addcommunity_alert);
								
								Button btn_add = (Button) dialog.findViewById(R.id.add);
								Button btn_cancel = (Button) dialog.findViewById(R.id.cancel);
								btn_add.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										dialog.dismiss();
										// Dismisses the dialog first, then sends the join request
										// for the same row.
										requestTopicDatajoin(searchMoreAdapter.getItem(position).communityid, position);
										
									}
								});
								
								btn_cancel.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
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
	
	/**
	 * 加入话题社团逻辑
	 * 
	 * @param communityid
	 */
	private void requestTopicDatajoin(String communityid, final int position) {
		// Posts a JSON join request for the community; communityid must parse as an integer, or
		// Integer.parseInt throws before any request is sent.
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		request.communityid = Integer.parseInt(communityid);
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "http://api.example/api.php?r=community/joincommunity", requestString,
				new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
						if (response.status == 200) {
							// After a 200 status, a flag of "1" means the user has joined and the
							// topic opens with mtype 0; any other flag means the application
							// awaits approval.
							if ("1".equals(response.flag)) {
								Bundle bundle = new Bundle();
								bundle.putString("toipcid", searchMoreAdapter.getItem(position).titleid);
								bundle.putInt("mtype", 0);
								bundle.putInt("communityid", Integer.parseInt(searchMoreAdapter.getItem(position).communityid));
								bundle.putString("communityName", searchMoreAdapter.getItem(position).communityName);
								IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
							} else {
								ToastUtil.showShort(context, "申请成功，请等待审核");
							}
						} else if (response.status == 308) {
							ToastUtil.showShort(context, response.message);
						} else {
							ToastUtil.showShort(context, "请求失败，请重试");
							// On other statuses, the response's token check is run after the
							// toast.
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
	 * 秀场跳转需要判断是否加入社团
	 */
	private void requestShowIsJoin(String communityid, final int position) {
		// Same membership check as requestTopicIsJoin, but for show rows. It leads to
		// requestShowDatajoin and opens the detail with mtype 1.
		showLoadingDialog("玩命加载中");
		
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("communityid", communityid);
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("userid", mApplication.get_userId());
		String url = "http://api.example/api.php?r=community/arejoincommunity";
		send = MyHttpUtils.get(context, url, param, new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						DiscoveryTopic.IsJoinCommunityBean bean = gson.fromJson(result,
								DiscoveryTopic.IsJoinCommunityBean.class);
						if (bean.status == 200) {
							if (bean.flag == 1) {
								Bundle bundle = new Bundle();
								bundle.putString("toipcid", searchMoreAdapter.getItem(position).titleid);
								bundle.putInt("mtype", 1);
								bundle.putInt("communityid", Integer.parseInt(searchMoreAdapter.getItem(position).communityid));
								bundle.putString("communityName", searchMoreAdapter.getItem(position).communityName);
								IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
							} else {
								// 弹出对话框
								final Dialog dialog = new Dialog(DiscoverySearchMoreAct.this, R.style.MyDialogStyle);
								dialog.setCanceledOnTouchOutside(false);
								dialog.show();
								dialog.getWindow().setContentView(R.layout.discovery_addcommunity_alert);
								
								Button btn_add = (Button) dialog.findViewById(R.id.add);
								Button btn_cancel = (Button) dialog.findViewById(R.id.cancel);
								btn_add.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										dialog.dismiss();
										requestShowDatajoin(searchMoreAdapter.getItem(position).communityid, position);
										
									}
								});
								
								btn_cancel.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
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
	
	/**
	 * Same join flow as requestTopicDatajoin, but it opens the detail screen with mtype 1 for show
	 * rows.
	 */
	private void requestShowDatajoin(String communityid, final int position) {
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		request.communityid = Integer.parseInt(communityid);
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "http://api.example/api.php?r=community/joincommunity", requestString,
				new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
						if (response.status == 200) {
							if ("1".equals(response.flag)) {
								Bundle bundle = new Bundle();
								bundle.putString("toipcid", searchMoreAdapter.getItem(position).titleid);
								bundle.putInt("mtype", 1);
								bundle.putInt("communityid", Integer.parseInt(searchMoreAdapter.getItem(position).communityid));
								bundle.putString("communityName", searchMoreAdapter.getItem(position).communityName);
								IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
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
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// Cancels the last membership-check request before the activity is torn down.
		if (send != null) {
			send.cancel(true);
		}
		super.onDestroy();
		// Empties the image loader's disk and memory caches after the activity is destroyed.
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
	}
}
