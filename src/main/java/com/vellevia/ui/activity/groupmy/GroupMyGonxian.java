/*
 * Shows the user's contribution records for one community as a paged list with pull-to-refresh,
 * fetched from the contributionrecord API. initView wires the list's refresh and load-more
 * callbacks, and initData shows the loading view and requests the first page. Every request goes
 * through requestData, which sends the page number held in index. The callback parses the JSON,
 * then creates or fills GongXianRecordAdapter, stops the list's indicators, turns load-more off
 * when data runs out and works out the next page from the item count.
 */
package com.vellevia.ui.activity.groupmy;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.ResponseGroupGongXianRecord;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人贡献值
 */
public class GroupMyGonxian extends BaseActivity implements AdapterView.OnItemClickListener,
        RefreshListView.OnLoadMoreListener, RefreshListView.OnRefreshListener {

    private GongXianRecordAdapter mAdapter;

    @ViewInject(R.id.mlistview)
    private RefreshListView mListView;

    /**
     * Read from the "communityuserid" extra in initView and sent with every request.
     */
    private String mcommunityuserid = "";

    /**
     * 1-based page number for the next request; onRefresh resets it to 1, and each non-empty page
     * recomputes it.
     */
    private int index = 1;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_my_gongxian;
    }

    @Override
    protected void initView() {
        mcommunityuserid = getIntent().getExtras().getString("communityuserid");
        addLeftReturnMenu();
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
        // Load-more starts enabled; later responses turn it off when a page is empty or short, or
        // when status is 201.
        mListView.setCanLoadMore(true);
    }

    @Override
    protected void initData() {
        showLoadingView();
        requestData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onLoadMore() {
        requestData();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response handler clear the adapter before adding, so the
        // list is replaced rather than extended.
        index = 1;
        requestData();
    }

    public void requestData() {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", mApplication.get_token());
        param.addQueryStringParameter("userid", mApplication.get_userId());
        param.addQueryStringParameter("communityuserid", mcommunityuserid);
        // No page size is sent; the paging arithmetic in the callback assumes 20 records per page.
        param.addQueryStringParameter("pagenum", index + "");
        MyHttpUtils.get(context, "http://app.example/api.php?r=community/contributionrecord", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingView();
                // A null result stops both indicators and leaves the list as it is.
                if (result == null) {
                    mListView.onRefreshComplete();
                    mListView.onLoadMoreComplete();
                    if (mAdapter != null) {

                        int num = mAdapter.getList().size();

                    }
                } else {
                    LogUtil.i(context, result);
                    try {
                        ResponseGroupGongXianRecord response = gson.fromJson(result, ResponseGroupGongXianRecord.class);
                        if (response.status == 200) {
                            ArrayList<ResponseGroupGongXianRecord.GongXianRecord> activityList = response.record;
                            // An empty page turns load-more off; with no adapter yet it also hides
                            // the loading view and shows a no-data toast.
                            if (activityList == null || activityList.size() == 0) {
                                if (mAdapter == null) {
                                    loadingView.setVisibility(View.GONE);
                                    ToastUtil.showShort(context, "没有数据");
                                    mListView.setCanLoadMore(false);
                                } else {
                                    mListView.onRefreshComplete();
                                    mListView.onLoadMoreComplete();
                                    mListView.setCanLoadMore(false);
                                }
                            } else {
                                // The first non-empty page creates the adapter; later pages clear
                                // it when index is 1 and then append.
                                if (mAdapter == null) {
                                    loadingView.setVisibility(View.GONE);

                                    mAdapter = new GongXianRecordAdapter(context, activityList);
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
                                if (index == 1) {
                                    // After a first page, fewer than 20 items means there is
                                    // nothing more to fetch.
                                    if (mAdapter.getList().size() < 20) {
                                        mListView.setCanLoadMore(false);
                                    }
                                }
                                // Rounds the item count up to whole pages of 20 and adds one,
                                // using integer division: 20 items give (20 + 19) / 20 + 1 = 2,
                                // and 35 items give 54 / 20 + 1 = 3.
                                index = (mAdapter.getList().size() + 20 - 1) / 20 + 1;
                                LogUtil.i(context, "index is " + index);
                            }
                        } else if (response.status == 201) {
                            // Status 201 also turns load-more off before the response is handed to
                            // checkToken with this activity.
                            mListView.setCanLoadMore(false);
                            mListView.onRefreshComplete();
                            mListView.onLoadMoreComplete();
                            response.checkToken(getActivity());
                        } else {
                            // Any other status only stops the indicators before checkToken runs.
                            mListView.onRefreshComplete();
                            mListView.onLoadMoreComplete();
                            // 验证token
                            response.checkToken(getActivity());
                        }
                    } catch (Exception e) {
                        // A parse failure or any other exception in the handler stops both
                        // indicators and shows an error toast.
                        mListView.onRefreshComplete();
                        mListView.onLoadMoreComplete();
                        ToastUtil.showShort(context, "数据异常");
                    }
                }

            }
        });
    }

    /**
     * Fills each row's type label, creation time and contribution value from one GongXianRecord.
     */
    class GongXianRecordAdapter extends MyBaseAdapter<ResponseGroupGongXianRecord.GongXianRecord> {

        public GongXianRecordAdapter(Context context, List<ResponseGroupGongXianRecord.GongXianRecord> list) {
            super(context, list, R.layout.fragment_group_gongxian_record_item);
        }

        @Override
        public void onInitView(View view, int position) {
            TextView my_type = get(view, R.id.my_type);
            TextView my_add = get(view, R.id.my_add);
            TextView my_time = get(view, R.id.my_time);

            ResponseGroupGongXianRecord.GongXianRecord activitys = getItem(position);

            // Codes "1" to "4" each pick one of four fixed labels; any other code leaves my_type's
            // text unchanged.
            if (activitys.recordtype.equals("1")) {
                my_type.setText("签到");
            } else if (activitys.recordtype.equals("2")) {
                my_type.setText("发布话题");
            } else if (activitys.recordtype.equals("3")) {
                my_type.setText("打赏");
            } else if (activitys.recordtype.equals("4")) {
                my_type.setText("下载");
            }

            my_time.setText(activitys.createtime);
            // Shown with a leading "+" and a trailing unit, e.g. a value of 5 gives "+5点".
            my_add.setText("+" + activitys.contributionvalue + "点");
        }
    }

    String myRank = "";

}
