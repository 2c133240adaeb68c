/*
 * Drives a paged list of broadcast items. init configures the RecyclerView and adapter, then loads
 * page 1. Pull-to-refresh resets page to 1 and reloads, and load-more fetches the current page.
 * getBroadcast sends page and size 10 on an IO thread and delivers the result on the main thread.
 * onNext replaces the list on page 1 or appends otherwise, and advances page only when items
 * arrive. Every callback path except onCompleted ends the list's refresh state. init must run
 * first, because the callbacks use mBinding and adapter.
 */
package com.vellevia.module.find.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBigcoffeeLiveBinding;
import com.vellevia.module.find.adapter.BigCoffeeLiveAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.BroadcastListBean;
import com.vellevia.module.find.mvp.view.BigCoffeeLiveView;
import com.vellevia.module.home.ui.activity.VideoDaActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BigCoffeeLivePersenter extends BasePresenter<BigCoffeeLiveView> {
    private BigCoffeeLiveAdapter adapter;
    private List<BroadcastListBean.DataBean> mdatas;

    private ActivityBigcoffeeLiveBinding mBinding;

    public BigCoffeeLivePersenter(BigCoffeeLiveView bigCoffeeLiveView) {
        super(bigCoffeeLiveView);
    }

    /**
     * This is the next page to request, counting from 1. It is read when a request is built and
     * incremented in onNext after a non-empty page arrives.
     */
    private int page = 1;

    public void init(ActivityBigcoffeeLiveBinding binding) {
        this.mBinding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        // The same style value is passed for refresh and load-more progress, and both pull-refresh
        // and load-more are enabled, so both gestures call getBroadcast.
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        adapter = new BigCoffeeLiveAdapter(getView().getActivity(), mdatas);
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        // Casts the clicked bean to BroadcastListBean.DataBean and passes it as a Serializable
        // under the key "data". A receiver reading any other key finds nothing.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                Bundle bundle = new Bundle();
                BroadcastListBean.DataBean data = (BroadcastListBean.DataBean) bean;
                bundle.putSerializable("data", data);
                IntentUtil.gotoActivity(getView().getActivity(), VideoDaActivity.class, bundle);
            }
        });
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes onNext take the page == 1 branch, which
                // replaces the list instead of appending to it.
                page = 1;
                getBroadcast();
            }

            @Override
            public void onLoadMore() {
                // Requests the current page without changing it. If the last page came back empty,
                // page stayed the same, so this asks for that same page again.
                getBroadcast();
            }
        });
        // Loads the first page as soon as the list is set up. At this point page is still 1.
        getBroadcast();
    }

    /**
     * <p>获取直播列表</p>
     *
     */
    private void getBroadcast() {
        Map<String, String> params = new HashMap<String, String>();
        // Example: after two non-empty loads page is 3, so the request carries page=3 and size=10.
        params.put("page", page + "");
        params.put("size", "10");
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getBroadcastList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BroadcastListBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the error's display message and stops the refresh indicator. The
                        // list contents are left unchanged.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // Clears the adapter's no-network flag and stops the indicator. Nothing is
                        // shown to the user.
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<BroadcastListBean> response) {
                        // TextUtils.equals compares the status string and tolerates null, so a
                        // missing status is treated as not "200" and the list is left untouched.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            if (response.getResult() != null && response.getResult().getData() != null && response.getResult().getData().size() != 0) {
                                if (page == 1) {
                                    adapter.setDatas(response.getResult().getData());
                                } else {
                                    adapter.addDatas(response.getResult().getData());
                                }
                                // Advancing only after a non-empty result means an empty or failed
                                // page is requested again on the next load-more. Example: page 2
                                // returns 10 items, so page becomes 3. Page 3 returns none, so
                                // page stays 3.
                                page++;
                            } else if (page == 1) {
                                // An empty first page installs an empty list, so the adapter can
                                // show its empty view instead of stale rows from before the
                                // refresh.
                                adapter.setDatas(new ArrayList<BroadcastListBean.DataBean>());
                            }
                        }
                        // Runs for every response whatever its status, so the pull or load-more
                        // spinner always stops.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * These lifecycle hooks are empty, so a request still in flight delivers to its callback after
     * the view pauses or stops.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
