/*
 * Shows, page by page, the communities the user has not joined, in the order chosen by the orderby
 * extra. Refreshing resets paging to page 1; load-more asks for the next page. Both go through
 * requestData, which rolls pagenum back when a page fails. Each row's add button posts a join
 * request, and tapping a row opens the community's detail screen.
 */
package com.vellevia.ui.discover;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Community;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.CommunityRet;
import com.vellevia.response.ResponseCommon;
import com.vellevia.ui.activity.GroupInfoActivity_1;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.util.ArrayList;

/**
 * 加入社团：我还没加入的社团，按最新（orderby 1）、人数（2）或排名（3）排列，可直接申请加入
 */
public class JoinCommunityAct extends BaseActivity implements RefreshListView.OnRefreshListener, RefreshListView.OnLoadMoreListener {

	/**
	 * A page holding fewer than this many entries is taken as the last page.
	 */
	private static final int PAGE_SIZE = 4;

	@ViewInject(R.id.mlistview)
	private RefreshListView listView;

	private QuickAdapter<Community> adapter;
	private String orderby;
	/**
	 * Raised before each load-more request and rolled back when that page fails, so the next
	 * attempt asks for the same page again.
	 */
	private int pagenum = 1;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_join_community;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.setTitle("加入社团");
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		adapter = new QuickAdapter<Community>(getActivity(), R.layout.item_community, new ArrayList<Community>()) {
			@Override
			protected void convert(final BaseAdapterHelper helper, final Community item) {
				helper.setVisible(R.id.iv_renzheng, item.isrenzheng == 1);
				helper.setText(R.id.group_info, "   [" + item.communityname + "]  " + item.slogan);
				helper.setImageUrl(R.id.activity_item_image, item.imgurl, R.drawable.default_banner);
				helper.setImageResource(R.id.add_group, R.drawable.ph_add);
				helper.setOnClickListener(R.id.add_group, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						joinCommunity(item);
					}
				});
			}
		};
		listView.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		Bundle extras = getIntent().getExtras();
		// Falls back to "1" when there are no extras or no orderby string.
		orderby = extras == null || extras.getString("orderby") == null ? "1" : extras.getString("orderby");
		onRefresh();
	}

	@OnItemClick(R.id.mlistview)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Community item = (Community) parent.getItemAtPosition(position);
		// The null check skips positions that carry no Community.
		if (item != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("communityid", item.communityid);
			bundle.putInt("isjoin", item.isJoin);
			bundle.putBoolean("isFromDiscovery", true);
			IntentUtil.gotoActivity(context, GroupInfoActivity_1.class, bundle);
		}
	}

	@Override
	public void onLoadMore() {
		requestData(++pagenum);
	}

	@Override
	public void onRefresh() {
		pagenum = 1;
		requestData(pagenum);
	}

	private void requestData(final int page) {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("orderby", orderby);
		param.addQueryStringParameter("pagenum", String.valueOf(page));
		MyHttpUtils.get(context, "http://app.example/api.php?r=community/selnotaddcommunity", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				// Both loading states are ended, since the callback does not know whether a
				// refresh or a load-more started the request.
				listView.onRefreshComplete();
				listView.onLoadMoreComplete();
				try {
					CommunityRet ret = gson.fromJson(result, CommunityRet.class);
					if (ret == null) {
						// Example: loading page 3 yields nothing parseable, so pagenum returns to
						// 2 and the next load-more requests page 3 again.
						if (page > 1) {
							pagenum = page - 1;
						}
						return;
					}
					if (1 == page) {
						// The old list is cleared only once page 1 has parsed, so a failed refresh
						// keeps the rows already shown.
						adapter.clear();
					}
					if (ret.isSuccess() && ret.result != null) {
						adapter.addAll(ret.result);
					} else {
						if (page > 1) {
							pagenum = page - 1;
						}
						ret.checkToken(getActivity());
					}
					// Example: 4 entries keep load-more on, while 3 entries or a null result turn
					// it off.
					listView.setCanLoadMore(ret.result != null && ret.result.size() >= PAGE_SIZE);
				} catch (Exception e) {
					// A parse failure on a later page is rolled back in the same way as a null
					// result.
					if (page > 1) {
						pagenum = page - 1;
					}
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 请求加入社团
	 */
	private void joinCommunity(final Community item) {
		// The dialog is dismissed at the start of the callback, before any parsing.
		showLoadingDialog("正在请求加入社团");
		JoinCommunity request = new JoinCommunity();
		request.token = mApplication.get_token();
		request.userid = mApplication.get_userId();
		request.communityid = item.communityid;
		MyHttpUtils.post(context, "http://app.example/api.php?r=community/joincommunity", gson.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				try {
					ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
					// A null response throws here and ends in the catch block's failure toast.
					if (response.status == 200) {
						// Flag "1" means joined at once, so the row is removed. Any other flag
						// means the request awaits approval, and the row stays.
						if ("1".equals(response.flag)) {
							ToastUtil.showShort(context, "加入成功");
							adapter.getData().remove(item);
							adapter.notifyDataSetChanged();
						} else {
							ToastUtil.showShort(context, "申请成功，请等待审核");
						}
					} else {
						// Only status 308 shows the server's message; every other failure shows
						// the generic text.
						ToastUtil.showShort(context, response.status == 308 ? response.message : "请求失败，请重试");
						response.checkToken(getActivity());
					}
				} catch (Exception e) {
					ToastUtil.showShort(context, "请求失败，请重试");
				}
			}
		});
	}
}
