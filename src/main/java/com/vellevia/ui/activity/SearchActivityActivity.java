/*
 * Search screen that looks up communities by keyword and keeps a short search history saved on the
 * device under the key "searchActivity". A keyword comes from the search button, the keyboard's
 * search action or a tap on a history entry. Each of these updates the history, clears the shown
 * results, resets the page counter and calls requestData. requestData fetches one page and either
 * creates the results adapter or appends to it, then works out the next page number. onLoadMore
 * and onRefresh reuse the last keyword in mSearchText, and tapping a result opens one of two group
 * screens depending on whether the user has joined.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.response.CommunityRet;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动搜索页面
 */
public class SearchActivityActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, RefreshListView.OnLoadMoreListener,
		RefreshListView.OnRefreshListener {

	@ViewInject(R.id.clear_search)
	private TextView clear;

	/**
	 * History list; its adapter is built from the saved entries in initView.
	 */
	@ViewInject(R.id.mlistview)
	private ListView mlistview2;

	/**
	 * Paged results list; refresh and load-more callbacks are attached to it in initView.
	 */
	@ViewInject(R.id.mlistview2)
	private RefreshListView mListView;
	@ViewInject(R.id.history_view)
	private LinearLayout history_view;

	@ViewInject(R.id.search_no_data)
	private FrameLayout search_no_data;
	private MyAdapter myAdapter;
	@ViewInject(R.id.et_search)
	private EditText editText;

	@ViewInject(R.id.zixun_search)
	private ImageView mSearchBtn;

	@ViewInject(R.id.ivDeleteText)
	private ImageView ivDeleteText;
	/**
	 * Stays null until the first search that returns items, so searches before that have no
	 * results to clear.
	 */
	private ActivityAdapter mAdapter;
	/**
	 * Page number sent with the next request; it is reset to 1 by each new keyword or refresh and
	 * recomputed from the loaded item count after each non-empty page.
	 */
	private int index = 1;
	/**
	 * Last submitted keyword; load-more and refresh resend it and do nothing while it is empty.
	 */
	private String mSearchText = "";

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_activity_search;
	}

	@OnClick({ R.id.back, R.id.zixun_search, R.id.go_back, R.id.browser,
			R.id.clear_search })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.go_back:
			KeyBoardUtils.closeKeybordByEditText(editText, context);
			finish();
			break;
		case R.id.browser:
			EventBus.getDefault().post(new Event.LookAroundEvent(true));
			finish();
			break;
		case R.id.zixun_search:
			// A keyword that is blank after trimming shows a toast and sends no request.
			if (MyTextUtils.isEmpty(editText.getText().toString().trim())) {
				ToastUtil.showShort(context, "请输入关键字");
				return;

			}
			// 隐藏软键盘
			KeyBoardUtils.closeKeybordByEditText(editText, context);
			// 添加并保存记录
			myAdapter.addData(editText.getText().toString().trim());

			// Old results are cleared and the page reset so the new keyword starts from page 1
			// instead of appending to the previous search.
			if (mAdapter != null) {
				// 清空，
				mAdapter.clear();
				mAdapter.notifyDataSetChanged();
				index = 1;
			}

			mSearchText = editText.getText().toString().trim();
			// 搜索
			requestData(editText.getText().toString().trim());
			break;
		case R.id.clear_search:
			// Saving null replaces the stored history, and the in-memory list is emptied so the
			// screen matches what is saved.
			SerializableUtil.SerializableToLocal("searchActivity", context,
					null);
			myAdapter.clear();
			myAdapter.notifyDataSetChanged();
			history_view.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	@Override
	protected void initView() {
		ivDeleteText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editText.setText("");
			}
		});
		myAdapter = new MyAdapter(context, getData());
		mlistview2.setAdapter(myAdapter);
		// Hides the history panel when nothing was saved; getData may already have hidden it when
		// nothing was found at all.
		if (myAdapter.getList() == null || myAdapter.getList().size() == 0)
			history_view.setVisibility(View.GONE);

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
				// The clear-text icon is shown only while the field holds text.
				if (s.length() == 0)
					ivDeleteText.setVisibility(View.GONE);
				else
					ivDeleteText.setVisibility(View.VISIBLE);
			}
		});
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Repeats the search-button steps for the keyboard's search key; other editor
				// actions are ignored, and returning false leaves the event to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if (MyTextUtils.isEmpty(editText.getText().toString()
							.trim())) {
						ToastUtil.showShort(context, "请输入关键字");

					} else {
						// 隐藏软键盘
						KeyBoardUtils.closeKeybordByEditText(editText, context);
						// 添加并保存记录
						myAdapter.addData(editText.getText().toString()
								.trim());

						if (mAdapter != null) {
							// 清空，
							mAdapter.clear();
							mAdapter.notifyDataSetChanged();
							index = 1;
						}

						mSearchText = editText.getText().toString().trim();
						// 搜索
						requestData(editText.getText().toString().trim());
					}

				}
				return false;
			}

		});
		mlistview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {

				// Guards against row positions that do not map to an entry.
				if (position == -1) {
					return;
				}

				// Empty history entries are not searched.
				if (myAdapter.getList().get(position).equals("")) {
					return;
				}
				editText.setText(myAdapter.getList().get(position));
				editText.setSelection(editText.getText().toString().length());

				if (mAdapter != null) {
					// 清空，
					mAdapter.clear();
					mAdapter.notifyDataSetChanged();
					index = 1;
				}

				mSearchText = editText.getText().toString().trim();
				// 搜索
				requestData(editText.getText().toString().trim());

				// 把点击的记录移到最前面并保存
				myAdapter.getList().add(0, myAdapter.getList().get(position));
				// After inserting the tapped entry at index 0, its old copy has moved down one
				// place. For example, tapping position 2 inserts it at 0, the original shifts to
				// 3, and remove(3) deletes it.
				myAdapter.getList().remove(position + 1);
				myAdapter.notifyDataSetChanged();

				SerializableUtil.SerializableToLocal("searchActivity", context,
						myAdapter.getList());

			}

		});

		mListView.setOnItemClickListener(this);
		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
		mListView.setCanLoadMore(true);
	}

	private List<String> getData() {

		// Reads the saved history; when nothing is stored, an empty list is used and the history
		// panel is hidden.
		List<String> searchList = SerializableUtil
				.SerializableFromLocal("searchActivity", context, List.class);
		if (searchList == null) {
			searchList = new ArrayList<String>();
			history_view.setVisibility(View.GONE);
		}

		return searchList;
	}

	@Override
	protected void initData() {
	}

	/**
	 * Requests one page of results for seCon using the current index, and sends the user id and
	 * token as query parameters. Paging state and panel visibility are updated in the callback.
	 */
	public void requestData(String seCon) {

		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", ""
				+ MyApplication.getApplication().get_userId());
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("pagenum", "" + index);
		param.addQueryStringParameter("searchcontent", "" + seCon);

		MyHttpUtils.get(context, "https://app.example/api.php?r=community/selcommsearchcontent", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {

						dismissLoadingView();
						// A null result only ends the refresh and load-more indicators, and leaves
						// the rest of the state unchanged.
						if (result == null) {
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
							return;
						}
						LogUtil.i(context, result);
						try {
							CommunityRet response = gson.fromJson(result,
									CommunityRet.class);

							if (response.status == 200) {
								ArrayList<Community> activityList = response.community;
								if (activityList != null
										&& activityList.size() != 0) {
									// The first non-empty page creates the adapter and attaches
									// it. Later pages append, and on page 1 they clear first so a
									// refresh replaces the list.
									if (mAdapter == null) {
										mAdapter = new ActivityAdapter(context,
												activityList);
										mListView.setAdapter(mAdapter);
										mListView.setCanLoadMore(true);
										history_view.setVisibility(View.GONE);
										mListView.setVisibility(View.VISIBLE);
										search_no_data
												.setVisibility(View.GONE);

									} else {
										if (index == 1) {
											mAdapter.clear();
											mListView.setCanLoadMore(true);
										}
										mAdapter.addAll(activityList);
										mListView.onRefreshComplete();
										mListView.onLoadMoreComplete();
										history_view.setVisibility(View.GONE);
										mListView.setVisibility(View.VISIBLE);
										search_no_data
												.setVisibility(View.GONE);

									}

									// A first page with fewer than four items means there are no
									// more pages, so load-more is turned off.
									if (index == 1
											&& mAdapter.getList().size() < 4) {
										mListView.setCanLoadMore(false);

									}

									// 每页4条，按已加载条数算出下一页页码
									index = (mAdapter.getList().size() + 4 - 1)
											/ 4 + 1;

									LogUtil.i(context, "index is " + index);

								} else {
									// An empty page with no earlier results shows the no-data
									// panel. With earlier results it only stops further loading
									// and keeps the existing items.
									if (mAdapter == null) {
										ToastUtil.showShort(context, "没有数据");
										mListView.setCanLoadMore(false);
										history_view.setVisibility(View.GONE);
										mListView.setVisibility(View.GONE);
										search_no_data
												.setVisibility(View.VISIBLE);
									}
									else {
										mListView.onRefreshComplete();
										mListView.onLoadMoreComplete();
										mListView.setCanLoadMore(false);
									}

								}
							} else {
								mListView.onRefreshComplete();
								mListView.onLoadMoreComplete();
								// Status 201 turns off load-more, and on page 1 it also shows the
								// no-data panel.
								if (response.status == 201) {
									mListView.setCanLoadMore(false);

									if (index == 1) {
										history_view.setVisibility(View.GONE);
										mListView.setVisibility(View.GONE);
										search_no_data
												.setVisibility(View.VISIBLE);

									}

								}

								// checkToken is called for every status other than 200.
								response.checkToken(getActivity());
							}

						} catch (Exception e) {
							LogUtil.i(context, "parse error: " + e);
							mListView.onRefreshComplete();
							mListView.onLoadMoreComplete();
						}
					}

				});
	}

	/**
	 * Binds each Community to a result row that shows a verified icon, the bracketed name followed
	 * by the slogan, a membership badge and an image.
	 */
	private class ActivityAdapter extends
			com.vellevia.adapter.MyBaseAdapter<Community> {

		public ActivityAdapter(Context context, List<Community> list) {
			super(context, list, R.layout.item_community);

			mImageLoader.setDefaultImage(context, R.drawable.default_banner);
		}

		@Override
		public void onInitView(View view, int position) {
			TextView group_info = get(view, R.id.group_info);

			ImageView image = get(view, R.id.activity_item_image);
			ImageView tv = get(view, R.id.iv_renzheng);

			Community activitys = getItem(position);

			if (activitys.isrenzheng == 1) {

				tv.setVisibility(View.VISIBLE);
			} else {
				tv.setVisibility(View.GONE);
			}
			
			String info="   [" + activitys.communityname + "]  "
					+ activitys.slogan;
			group_info.setText(info);
			ImageView addgrop = get(view, R.id.add_group);

			// A community the user created shows the own-group badge, which takes priority over
			// the joined flag. A joined community shows the joined badge, and otherwise the badge
			// is cleared.
			if (activitys.isCreate == 1) {
				addgrop.setImageDrawable(getResources().getDrawable(
						R.drawable.mygroup));
			} else {
				if (activitys.isJoin == 0) {

					addgrop.setImageDrawable(null);

				} else {
					addgrop.setImageDrawable(getResources().getDrawable(
							R.drawable.myjoingroup));
				}
			}
			// Image loading errors are swallowed, so the row still shows its text.
			try {
				mImageLoader.loadImage(activitys.imgurl, image, true);
			} catch (Exception e) {
			}
		}

	}

	/**
	 * History adapter whose addData moves or inserts a keyword at the front, trims the list, saves
	 * it and refreshes the view.
	 */
	private class MyAdapter extends MyBaseAdapter<String> {

		public MyAdapter(Context context, List<String> optionList) {

			super(context, optionList, R.layout.activity_activity_search_item);
		}

		public void addData(String str) {

			int i;
			// For a keyword already present, it is inserted at index 0 and the later copy is
			// removed, which moves it to the front without a duplicate.
			if (getList().contains(str)) {

				getList().add(0, str);

				for (i = 1; i < getList().size(); i++) {

					if (getList().get(i).equals(str)) {
						getList().remove(i);

					}
				}

			} else {
				getList().add(0, str);
			}

			// 最多保留3条记录
			for (i = 0; i < getList().size(); i++) {

				if (i > 2) {
					getList().remove(i);

				}

			}

			SerializableUtil.SerializableToLocal("searchActivity", context,
					getList());
			notifyDataSetChanged();
		}

		@Override
		public void onInitView(View view, int position) {
			TextView icon = get(view, R.id.item_search);
			icon.setText(getItem(position));

		}
	}

	@Override
	public void onLoadMore() {

		// Requests the page in index, which the last successful response set to the next page.
		if (!TextUtils.isEmpty(mSearchText))
			requestData(mSearchText);

	}

	@Override
	public void onRefresh() {
		// Resets to page 1 so the success callback clears the adapter before adding the fresh
		// page.
		index = 1;
		if (!TextUtils.isEmpty(mSearchText)) {
			showLoadingView();
			requestData(mSearchText);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Without a network connection the tap only shows a toast and nothing opens.
		if (!NetUtils.hasNetwork(context)) {
			ToastUtil.showShort(context, "请求失败，请重试");

			return;
		}

		Bundle bundle = new Bundle();

		// Subtracts one from the list's row position to get the adapter index.
		Community comm = mAdapter.getItem(position - 1);
		// Joined communities open the group main screen with the Community object. All others open
		// the info screen, which also receives the id and an isjoin of 0.
		if (comm.isJoin == 1) {

			bundle.putSerializable("comm", comm);
			System.out.println("comm name" + comm.communityname + "id"
					+ comm.communityid);
			IntentUtil
					.gotoActivity(context, GroupMainActivity_1.class, bundle);

		} else {

			bundle.putInt("communityid", comm.communityid);
			bundle.putSerializable("comm", comm);
			bundle.putInt("isjoin", 0);
			IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle);

		}

	}

}
