/*
 * Loads and pages the reposts of one feed into a pull-to-refresh RecyclerView, and opens a feed's
 * detail screen when a row is tapped. init stores the binding and the feed id, wires up the
 * adapter, header and listeners, and then makes the first request. It must run before any list
 * callback fires, because getListData reads fid and mBinding. The page field is shared by the
 * refresh, retry and load-more callbacks: refresh and retry reset it to 1 before reloading, while
 * load-more reuses whatever page the last success left. Responses arrive on the main thread and
 * either replace or append the adapter's rows.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentFeedInteractionForwardBinding;
import com.vellevia.module.home.adapter.FeedInteractionForwardAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.FeedListBean;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedInteractionForwardPersenter extends BasePresenter {

    private FragmentFeedInteractionForwardBinding mBinding;
    private FeedInteractionForwardAdapter adapter;
    /**
     * Feed whose reposts are listed; it is sent as the fid request parameter.
     */
    private String fid;

    public FeedInteractionForwardPersenter(MvpView view) {
        super(view);
    }

    /**
     * Next page to request, starting at 1. It advances only after a page comes back with rows.
     */
    private int page = 1;
    List<IndexBean.ResultBean.ListBean> mdatas;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public void init(FragmentFeedInteractionForwardBinding binding, String fid) {
        this.fid = fid;
        this.mBinding = binding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getView().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);

        // mdatas is never assigned in this class, so the adapter starts with null data until the
        // first response sets a list.
        adapter = new FeedInteractionForwardAdapter(getView().getActivity(), mdatas);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                // Retry from the no-network view restarts at page 1, so the reply replaces the
                // rows instead of appending to them.
                page = 1;
                getListData();
            }
        });
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                // Each row is a repost feed. Its id goes to the details screen as a string under
                // feedId.
                IndexBean.ResultBean.ListBean forwardBean = (IndexBean.ResultBean.ListBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("feedId", forwardBean.getId() + "");
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
            }
        });
        View header = View.inflate(getView().getActivity(),
                R.layout.divide_10px, null);
        // The divider layout is added as a list header, so it sits above the first row.
        binding.recyclerList.addHeaderView(header);
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getListData();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the current page, which the previous success already moved to
                // the next unloaded page.
                getListData();
            }
        });
        getListData();
    }

    /**
     * Requests one page of 10 reposts of fid using the current page value. The page field is read
     * here and changed only in the callbacks.
     */
    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", 10 + "");
        map.put("fid", fid);
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getFeedRepostList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FeedListBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only this exact display message counts as a lost network. In that case,
                        // on the first page, the rows are cleared and the no-network view with its
                        // retry is shown; on later pages the rows already loaded are kept.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            if (page == 1) {
                                adapter.setDatas(new ArrayList<IndexBean.ResultBean.ListBean>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                        // Called on every error so the refresh or load-more spinner stops.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<FeedListBean> response) {
                        adapter.setShowNoNetwork(false);
                        getView().getBaseFragment().dismissLoadingView();
                        // The status is compared as a string, so only the exact text 200 counts as
                        // success.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() != 0) {
                                // This is the same test as page == 1: the first page replaces the
                                // rows and later pages append. Example: page 1 sets the rows and
                                // page becomes 2; load-more then fetches page 2, appends it, and
                                // page becomes 3.
                                if (TextUtils.equals(page + "", "1")) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page++;
                            } else {
                                // A missing or empty list on a later page leaves page unchanged,
                                // so the next load-more asks for that same page again. On page 1
                                // the rows are cleared instead, which lets the empty view show.
                                if (page != 1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                } else {
                                    adapter.setDatas(new ArrayList<IndexBean.ResultBean.ListBean>());
                                }
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                        // Ensures the adapter holds a non-null list, even after a non-200 status
                        // on the first load.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList<IndexBean.ResultBean.ListBean>());
                        }
                        // Stops the spinner on every successful reply, including empty and non-200
                        // ones.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
}
