/*
 * Loads a paged list of recommendations for one buid into a load-more list inside a fragment's
 * data binding. init must run first: it stores the binding, activity and buid, sets up a vertical
 * list with its adapter, turns pull-to-refresh off, and routes load-more to getData before
 * requesting the first page. getData asks for page `page` in pages of 5, doing the network work on
 * an IO thread and handling the result on the main thread. Page 1 replaces the adapter's data and
 * later pages append to it. page advances only after a non-empty response.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentBookDetailsTuirankBinding;
import com.vellevia.module.bigdata.adapter.RecommendAdapter;
import com.vellevia.module.bigdata.model.RecommendListBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookDetailsTuiRankPersenter extends BasePresenter {
    FragmentBookDetailsTuirankBinding mBinding;
    FragmentActivity activity;
    List<RecommendListBean.RecommendsBean> mdatas;
    private RecommendAdapter adapter;
    /**
     * This is the 1-based number of the next page to request. Error responses and empty responses
     * leave it unchanged, so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent as the buid request parameter on every call. It is set only in init.
     */
    String buid;
    /**
     * The lifecycle hooks do nothing, because the request is made only from init and from
     * load-more.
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

    /**
     * The constructor only hands the view to BasePresenter. The binding, activity and adapter stay
     * null until init is called.
     */
    public BookDetailsTuiRankPersenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * Must be called before any load, because getData reads mBinding, buid, adapter and activity.
     */
    public void init(FragmentBookDetailsTuirankBinding binding, FragmentActivity activity,String buid) {
        mBinding = binding;
        this.activity = activity;
        this.buid = buid;
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        // Pull-to-refresh is disabled, which is why onRefresh below is empty and only onLoadMore
        // fetches data.
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(manager);
        adapter = new RecommendAdapter(activity, mdatas);
        mBinding.recyclerList.setAdapter(adapter);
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
        // The first page is requested immediately, with page still 1.
        getData();
    }
    private void getData() {
        // All parameters are strings. page is converted by string concatenation, so page 3 is sent
        // as "3". size is fixed at "5", and types is always "2".
        Map<String, String> map = new HashMap<>();
        map.put("types", "2");
        map.put("buid", buid);
        map.put("page", page + "");
        map.put("size", "5");
        // subscribeOn moves the request to an IO thread, and observeOn delivers the callbacks on
        // the Android main thread so they can update the list and adapter.
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getRecommendList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RecommendListBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        // Ends the list's loading state after a failure. page is not changed, so a
                        // retry requests the same page.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(final ApiException ex) {
                        // Response errors also end the loading state without a toast and without
                        // changing page.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<RecommendListBean> result) {
                        // A missing result, a missing list and an empty list are all treated the
                        // same, as no data.
                        if (result.getResult() == null || result.getResult().getRecommends() == null||result.getResult().getRecommends().size()==0) {
                            // An empty first page clears the adapter to an empty list. An empty
                            // later page instead marks the list as having no more items, which
                            // stops further load-more.
                            if (page == 1){
                                adapter.setDatas(new ArrayList<RecommendListBean.RecommendsBean>());
                            }else {
                                mBinding.recyclerList.setNoMore(true);
                            }
                            return;
                        }
                        if (page == 1) {
                            adapter.setDatas(result.getResult().getRecommends());
                        } else {
                            adapter.addDatas(result.getResult().getRecommends());
                        }
                        // The counter advances only after a page with items. For example, once
                        // page 1 returns 5 items, page becomes 2 and the next load-more requests
                        // page 2.
                        page++;
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
}
