/*
 * Drives a paged list of book lists with four filter tabs. init wires the RecyclerView, its
 * adapter, item clicks and the refresh and load-more listeners, builds the tabs, then issues the
 * first request. A tab change, a pull refresh, load more and the adapter's no-network retry all
 * fetch through getBookGroupList, which reads the shared page and key fields. A tab change,
 * refresh or retry resets page to 1 before the call. Load more keeps the page that the last
 * non-empty response advanced to.
 */
package com.vellevia.module.bigdata.persenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentBookListBinding;
import com.vellevia.module.bigdata.activity.BookListDetailsActivity;
import com.vellevia.module.bigdata.activity.BookListDetailsOtherActivity;
import com.vellevia.module.bigdata.adapter.BookOrderListAdapter;
import com.vellevia.module.bigdata.model.BookGroupListBean;
import com.vellevia.module.bigdata.model.BookGroupTypeBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookListFragmentPersenter extends BasePresenter {
    List<BookGroupListBean.GroupsBean> mdatas;
    private FragmentBookListBinding mBinding;
    private FragmentActivity activity;
    private BookOrderListAdapter adapter;
    /**
     * Next page to request. It starts at 1 and only a non-empty response advances it, so after the
     * first load it is 2.
     */
    private int page = 1;
    /**
     * Filter sent as the action parameter. The selected tab sets it, and it starts at the first
     * tab's value.
     */
    private String key = "newest";
    LinearLayoutManager layoutManager;

    public BookListFragmentPersenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * Must run before any request, since getBookGroupList and its callbacks use the mBinding and
     * adapter set here. The first fetch comes last, after the tabs exist.
     */
    public void init(FragmentActivity activity, FragmentBookListBinding mBinding) {
        this.activity = activity;
        this.mBinding = mBinding;
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter = new BookOrderListAdapter(activity, mdatas);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        adapter.setDatas(mdatas);
        // No-network retry starts again from the first page of the current filter.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                getBookGroupList();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Opens the owner's detail screen when the stored login's user id is non-empty and
                // equals the group's uid as a string, otherwise the other-user screen. Both
                // receive the group id as a string under group_id.
                LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                BookGroupListBean.GroupsBean groupsBean = (BookGroupListBean.GroupsBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("group_id", "" + groupsBean.getGroup_id());
                if (!TextUtils.isEmpty(loginResponse.getUserid()) && TextUtils.equals(loginResponse.getUserid(), "" + groupsBean.getUid())) {
                    IntentUtil.gotoActivity(activity, BookListDetailsActivity.class, bundle);
                } else {

                    IntentUtil.gotoActivity(activity, BookListDetailsOtherActivity.class, bundle);
                }

            }
        });
        // Refresh restarts at page 1 so the response replaces the rows. Load more sends the
        // current page unchanged, which already points past the last loaded one.
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getBookGroupList();
            }

            @Override
            public void onLoadMore() {
                getBookGroupList();
            }
        });
        // Label order must match the switch in initTab, where positions 0 to 3 map to newest, hot,
        // male and female.
        List<String> list = new ArrayList<>();
        list.add("最新");
        list.add("最热");
        list.add("男频");
        list.add("女频");
        initTab(list);
        getBookGroupList();
    }

    void initTab(List<String> list) {
        // Existing tabs are cleared first so the loop below does not add a second set.
        mBinding.tab.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setCustomView(getTabView(i, list)));
        }
        // Each tab carries a custom view from getTabView, and scrollable mode lets the labels keep
        // their own width.
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new filter starts again from page 1. A position outside 0 to 3 keeps the
                // previous key but still refetches.
                page = 1;
                switch (tab.getPosition()) {
                    case 0:
                        key = "newest";
                        break;
                    case 1:
                        key = "hot";
                        break;
                    case 2:
                        key = "male";
                        break;
                    case 3:
                        key = "female";
                        break;
                }
                getBookGroupList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public View getTabView(int position, List<String> list) {
        // Inflated with a null parent, so wrap-content layout params are set on the view
        // explicitly.
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_book_list, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(list.get(position));
        return view;
    }

    public void getDataRank() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * 获取书单分类
     */
    private void getBookGroupType() {
        Map<String, String> map = new HashMap<>();
        // The request is made on the io scheduler and its callbacks are delivered on the main
        // thread.
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getBookGroupType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupTypeBean> response) {
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                if (response.getResult().getList() != null && response.getResult().getList().size() != 0) {


                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取书单列表
     */
    private void getBookGroupList() {
        Map<String, String> map = new HashMap<>();
        map.put("action", key);
        map.put("page", page + "");
        // Snapshot of the filter and page this request is for, compared against the live fields in
        // onNext.
        final String requestKey = key;
        final int requestPage = page;
        // Ten groups per page, so load more advances in steps of ten rows.
        map.put("size", "10");
        // Network call on the io scheduler. onNext and both error callbacks run on the main
        // thread, where the adapter and list views are touched.
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getBookGroupList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error paths only stop the refresh or load-more spinner. Rows and page
                        // stay unchanged, so the next load more asks for the same page again.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupListBean> response) {
                        // A response for a filter or page that is no longer current is dropped.
                        if (!TextUtils.equals(requestKey, key) || requestPage != page) {
                            // Example: load more for page 2 is in flight when the user pulls to
                            // refresh. page becomes 1, so when the page-2 response arrives
                            // requestPage 2 differs from page 1 and it is ignored instead of being
                            // appended to the fresh first page.
                            return;
                        }
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                if (response.getResult().getGroups() != null && response.getResult().getGroups().size() != 0) {
                                    // Same test as page == 1. The first page replaces the adapter
                                    // rows and later pages append to them.
                                    if (TextUtils.equals(page + "", "1")) {
                                        adapter.setDatas(response.getResult().getGroups());
                                    } else {
                                        adapter.addDatas(response.getResult().getGroups());
                                    }
                                    // Advance only once rows have arrived. Loading page 1 makes
                                    // page 2, and the next load more asks for page 2. An empty
                                    // later page leaves page as it is.
                                    page++;
                                } else if (page == 1) {
                                    // An empty first page clears the rows left over from the
                                    // previous filter.
                                    adapter.setDatas(new ArrayList<BookGroupListBean.GroupsBean>());
                                }
                            }
                        }
                        // Also covers a non-200 status or a null result. The adapter ends up
                        // holding a list rather than null, so the empty view enabled in init can
                        // show.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList<BookGroupListBean.GroupsBean>());
                        }
                        // Reached on every non-stale response, so the spinner stops whether rows
                        // were added or not.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
}
