/*
 * Shows a paged list of past recommendations for one buid, loading pages of 30 and appending each
 * page as the user scrolls to the end. init sets up the list with load-more on and pull-to-refresh
 * off, then requests the first page. Each non-empty response advances page. An empty response
 * marks the end of the list, or clears it if it was the first page.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecommendHistoryBinding;
import com.vellevia.module.bigdata.activity.RecommendHistoryActivity;
import com.vellevia.module.bigdata.adapter.RecommendAdapter;
import com.vellevia.module.bigdata.model.RecommendListBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.RecommendHistoryView;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Function: 往期推书
 */
public class RecommendHistoryPersenter extends BasePresenter<RecommendHistoryView> {
    List<RecommendListBean.RecommendsBean> mdatas;
    private RecommendAdapter adapter;
    private RecommendHistoryActivity activity;
    ActivityRecommendHistoryBinding mBinding;
    /**
     * Next page to request; it advances only after a non-empty response, so a failed or empty
     * request is retried with the same number.
     */
    private int page = 1;
    String buid;

    public RecommendHistoryPersenter(RecommendHistoryView view) {
        super(view);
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
     * buid must be set before getData runs, since it goes into every request; the first page is
     * requested right away.
     */
    public void init(RecommendHistoryActivity activity, ActivityRecommendHistoryBinding binding, String buid) {
        this.activity = activity;
        this.mBinding = binding;
        this.buid = buid;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(mLayoutManager);
        adapter = new RecommendAdapter(activity, mdatas);
        mBinding.recyclerList.setAdapter(adapter);
        // The adapter shows its empty view when page 1 comes back with no rows.
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("types", "2");
        map.put("buid", this.buid);
        map.put("page", page + "");
        map.put("size", "30");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getRecommendList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RecommendListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Show a toast and complete the list's loading state.
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        // Ends the loading state without changing page, so the next load-more asks
                        // for the same page again.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(final ApiResponse<RecommendListBean> response) {
                        if (response.getResult() != null && response.getResult().getRecommends() != null && response.getResult().getRecommends().size() != 0) {
                            // Page 1 replaces the rows and later pages append. For example, after
                            // pages 1 and 2 load, page is 3 and the next load-more requests rows
                            // 61 to 90.
                            if (page == 1) {
                                adapter.setDatas(response.getResult().getRecommends());
                            } else {
                                adapter.addDatas(response.getResult().getRecommends());
                            }
                            page++;
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            // Past the first page, an empty response means there are no more rows,
                            // so load-more stops. On page 1 the list is cleared instead, which
                            // shows the empty view.
                            if (page != 1) {
                                mBinding.recyclerList.setNoMore(true);
                            } else {
                                adapter.setDatas(new ArrayList<>());
                                mBinding.recyclerList.refreshComplete();
                            }
                        }

                    }
                });
    }

}
