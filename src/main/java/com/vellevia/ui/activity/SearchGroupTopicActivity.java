/*
 * Searches topics inside one community and keeps a short, persisted keyword history. A search from
 * the button, the keyboard's search action or a tapped history entry clears old results, resets
 * the page index, records the keyword through MyAdapter.addData, and calls requestData.
 * requestData fetches one page and either creates GroupTopicAdapter or appends to it. The page
 * index, the last keyword and the result adapter are shared between requestData and onLoadMore, so
 * a load-more continues the last search from the page computed after the previous success. History
 * is saved under the key "searchActivity" through SerializableUtil and restored in getData.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.GroupTopicAdapter;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.TopicInfo;
import com.vellevia.response.ResponseTopic;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGroupTopicActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, RefreshListView.OnLoadMoreListener {
	@ViewInject(R.id.nomember)
	private RelativeLayout nomember;
	@ViewInject(R.id.clear_search)
	private MyAdapter myAdapter;
	@ViewInject(R.id.mlistview)
	private ListView mlistview2;
	@ViewInject(R.id.history_view)
	private LinearLayout history_view;
	@ViewInject(R.id.zixun_search)
	private ImageView mSearchBtn;
	/**
	 * Result list that supports load-more; it is bound to the view with id mlistview2, while the
	 * field mlistview2 holds the history list.
	 */
	private RefreshListView mListView;
	/**
	 * Null only until a search first returns topics; later searches clear it instead of replacing
	 * it, and requestData uses null to tell that first result apart.
	 */
	private GroupTopicAdapter mAdapter;
	/**
	 * Community whose topics are searched; it stays 0 when the starting intent carries no extras.
	 */
	private int mCommunityid;
	private String currentDate;
	@ViewInject(R.id.et_search)
	private EditText editText;
	@ViewInject(R.id.ivDeleteText)
	private ImageView ivDeleteText;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_activity_search;
	}

	@OnClick({ R.id.clear_search, R.id.zixun_search, R.id.go_back })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clear_search:
			SerializableUtil.SerializableToLocal("searchActivity", context,
					null);
			myAdapter.clear();
			myAdapter.notifyDataSetChanged();
			history_view.setVisibility(View.GONE);
			break;
		case R.id.zixun_search:
			// Empty or whitespace-only input shows a prompt and sends nothing.
			if (MyTextUtils.isEmpty(editText.getText().toString().trim())) {
				ToastUtil.showShort(context, "请输入关键字");
			} else {
				KeyBoardUtils.closeKeybordByEditText(editText, context);
				myAdapter.addData(editText.getText().toString().trim());

				// Before a new keyword is searched, old results are cleared and paging restarts at
				// page 1; on the very first search mAdapter is null and index has not left 1.
				if (null != mAdapter) {
					mAdapter.clear();
					mAdapter.notifyDataSetChanged();
					index = 1;
				}
				requestData(editText.getText().toString().trim());

			}
			break;
		case R.id.go_back:
			KeyBoardUtils.closeKeybordByEditText(editText, context);
			finish();
			break;

		default:
			break;

		}
	}

	@Override
	protected void initView() {
		mListView = (RefreshListView) this.findViewById(R.id.mlistview2);
		// getExtras() is null when no extras were passed; the resulting exception is swallowed and
		// mCommunityid keeps 0.
		try {
			mCommunityid = getIntent().getExtras().getInt("communityid");
		} catch (Exception e) {

		}
		// 如果输入框有内容 则显示有点叉号 如果没有内容则隐藏
		ivDeleteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
		myAdapter = new MyAdapter(context, getData());
		mlistview2.setAdapter(myAdapter);
		// getData hides the panel only when nothing was stored; this also covers a stored list
		// that is empty.
		if (myAdapter.getList() == null || myAdapter.getList().size() == 0) {
			history_view.setVisibility(View.GONE);
		}
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					ivDeleteText.setVisibility(View.GONE);
				} else {
					ivDeleteText.setVisibility(View.VISIBLE);
				}
			}
		});
		// 设置搜索键点击事件
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Runs the same flow as the search button; returning false leaves the action
				// unconsumed.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (MyTextUtils.isEmpty(editText.getText().toString()
							.trim())) {
						ToastUtil.showShort(context, "请输入关键字");
					} else {
						KeyBoardUtils.closeKeybordByEditText(editText, context);
						myAdapter.addData(editText.getText().toString()
								.trim());
						if (null != mAdapter) {
							mAdapter.clear();
							mAdapter.notifyDataSetChanged();
							index = 1;
						}
						requestData(editText.getText().toString().trim());

					}
				}
				return false;
			}
		});
		mlistview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping a history entry re-runs that keyword as a fresh search from page 1.
				if (null != mAdapter) {
					mAdapter.clear();
					mAdapter.notifyDataSetChanged();
					index = 1;
				}
				requestData(myAdapter.getList().get(position));
				editText.setText(myAdapter.getList().get(position));

				// Moves the tapped entry to the front: for [a, b, c] and position 2, inserting c
				// at 0 gives [c, a, b, c], and removing index 3 leaves [c, a, b], which is then
				// saved.
				if (position == 0) {
				} else {
					myAdapter.getList()
							.add(0, myAdapter.getList().get(position));
					myAdapter.getList().remove(position + 1);
					myAdapter.notifyDataSetChanged();

					SerializableUtil.SerializableToLocal("searchActivity",
							context, myAdapter.getList());
				}

			}
		});

		mListView.setOnItemClickListener(this);
		mListView.setOnLoadListener(this);
		mListView.setCanLoadMore(true);

	}

	/**
	 * Restores the saved history; when nothing is stored it returns a new empty list and hides the
	 * history panel, so the adapter is never given null.
	 */
	private List<String> getData() {
		List<String> list = (List<String>) SerializableUtil
				.SerializableFromLocal("searchActivity", context, List.class);
		if (null == list) {
			list = new ArrayList<String>();
			history_view.setVisibility(View.GONE);
		}

		return list;
	}

	/**
	 * 历史输入框适配器
	 */
	class MyAdapter extends MyBaseAdapter<String> {
		public MyAdapter(Context context, List<String> optionList) {
			super(context, optionList, R.layout.activity_activity_search_item);
		}

		/**
		 * Puts the keyword at the front of the history, saves the list and refreshes the view.
		 */
		public void addData(String keyword) {

			// For a keyword already present, a copy is inserted at index 0, then entries equal to
			// it found while scanning from index 1 are removed.
			if (getList().contains(keyword)) {
				getList().add(0, keyword);
				for (int i = 1; i < getList().size(); i++) {
					if (getList().get(i).equals(keyword)) {
						getList().remove(i);
					}
				}
			} else {
				getList().add(0, keyword);
			}

			for (int i = 0; i < getList().size(); i++) {
				if (i > 2) {
					getList().remove(i);
				}
			}

			SerializableUtil.SerializableToLocal("searchActivity", context,
					getList());

			notifyDataSetChanged();
		}

		@Override
		public void onInitView(View view, int i) {
			TextView search_text_up = get(view, R.id.item_search);
			search_text_up.setText(getItem(i));
		}
	}

	@Override
	protected void initData() {

	}

	public int index = 1;

	private String mKeyword;

	/**
	 * Sends one page request with the token, community id, current index and keyword; mKeyword is
	 * stored first so onLoadMore can repeat the same search.
	 */
	public void requestData(String search) {
		mKeyword = search;

		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("communityid", mCommunityid + "");
		param.addQueryStringParameter("pagenum", index + "");
		param.addQueryStringParameter("searchcontent", search);

		MyHttpUtils.get(context, "https://app.example/api.php?r=topic/seltopic", param,
				new MyHttpUtils.RequestCallback() {
					public void success(String result) {
						dismissLoadingView();
						// A null result shows the empty view and ends the list's refresh and
						// load-more states.
						if (result == null) {
							nomember.setVisibility(View.VISIBLE);
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
							return;
						}

						LogUtil.i(context, result);
						// If the body is not JSON with an integer status, status stays 0 and the
						// server-error branch below turns load-more off.
						int status = 0x00;
						try {
							status = new JSONObject(result).getInt("status");
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
						if (status == 200) {
							try {
								ResponseTopic response = gson.fromJson(result,
										ResponseTopic.class);
								if (response.status == 200) {
									nomember.setVisibility(View.GONE);
									// 获取新添加的数据
									final ArrayList<TopicInfo> activityList = response.topic;
									if (null == activityList
											|| activityList.size() == 0) {
										// With no adapter yet, meaning no search has returned
										// topics, an empty page shows a toast, hides the result
										// list and shows history again; with an adapter it means
										// no further pages, so load-more is turned off.
										if (mAdapter == null) {
											loadingView.setVisibility(View.GONE);
											ToastUtil.showShort(context,
													"没有数据");
											history_view
													.setVisibility(View.VISIBLE);
											mListView
													.setVisibility(View.GONE);
											mListView.setCanLoadMore(false);
										} else {
											// 没有更多了
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
											mListView.setCanLoadMore(false);
										}
									} else {
										if (mAdapter == null) {
											isLoadSuccess = true;
											history_view
													.setVisibility(View.GONE);
											mListView
													.setVisibility(View.VISIBLE);
											mAdapter = new GroupTopicAdapter(
													context, activityList);
											mListView.setAdapter(mAdapter);
											mListView.setCanLoadMore(true);
										} else {
											// Index 1 here means a new search, so old topics are
											// dropped and load-more is re-enabled before
											// appending.
											if (index == 1) {
												mAdapter.clear();
												mListView.setCanLoadMore(true);
											}
											mAdapter.addAll(activityList);
											mListView.onRefreshComplete();
											mListView.onLoadMoreComplete();
										}
										// 第一页不足5条时不再加载更多
										if (index == 1
												&& mAdapter.getList().size() < 5) {
											mListView.setCanLoadMore(false);
										}
										// 按每页5条计算下一页页码
										index = (mAdapter.getList().size() + 5 - 1)
												/ 5 + 1;
										// The index just computed is the next page at 5 per page:
										// 5 topics give (5+4)/5+1 = 2, and 12 topics give
										// (12+4)/5+1 = 4.
										LogUtil.i(context, "index is " + index
												+ "size is "
												+ mAdapter.getList().size());
									}
								} else {
									// Any parsed status other than 200 shows the empty view; 201
									// also stops load-more, and the response is then passed to
									// checkToken with this activity.
									nomember.setVisibility(View.VISIBLE);
									if (response.status == 201) {
										mListView.setCanLoadMore(false);
									}
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								// 解析异常
								nomember.setVisibility(View.VISIBLE);
							}
						} else {
							// 服务器返回异常状态
							mListView.setCanLoadMore(false);
							if (mAdapter == null) {
								nomember.setVisibility(View.VISIBLE);
							}
						}
					}
				});
	}

	@Override
	public void onLoadMore() {
		// Load-more sends the last searched keyword with the page number computed after the last
		// success.
		requestData(mKeyword != null ? mKeyword : editText.getText().toString().trim());
	}

	public boolean isLoadSuccess;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			Bundle bundle = new Bundle();
			// The adapter index is the list position minus one; any failure, such as a null
			// adapter, a non-numeric releaseplatform or null options, is swallowed and nothing
			// opens.
			TopicInfo comm = mAdapter.getItem(position - 1);
			bundle.putString("toipcid", comm.titleid);
			bundle.putString("ownerid", comm.userid);
			bundle.putString("communityName", comm.communityName);
			// A topic counts as a poll when it has at least one option.
			bundle.putBoolean("isTouPiao", comm.options.size() > 0 ? true
					: false);
			bundle.putInt("mtype", 0);
			bundle.putInt("communityid", mCommunityid);
			bundle.putInt("position", position - 1);
			bundle.putInt("TAG", Integer.parseInt(comm.releaseplatform));
			System.out.println("topic id " + comm.titleid + "title" + comm.title
					+ comm.toString() + "comm");
			IntentUtil.gotoActivity(context, GroupTopicDetail.class, bundle);
		} catch (Exception e) {

		}

	}
}
