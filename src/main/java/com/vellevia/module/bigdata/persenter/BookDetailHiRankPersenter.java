/*
 * Loads a book's ranking history into a load-more list, five records per request, keyed by buid.
 * init sets up the list with pull-to-refresh off and load-more on, then calls getData. getData
 * requests the current page and advances the page only after a non-empty result. An empty first
 * page shows an empty list, and an empty later page marks the list as having no more data.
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
import com.vellevia.databinding.FragmentBookDetailsHirankBinding;
import com.vellevia.module.bigdata.adapter.RankHisoryAdapter;
import com.vellevia.module.bigdata.model.RankHistoryNewBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookDetailHiRankPersenter extends BasePresenter {
    String buid;
    /**
     * Next page to request, starting at 1. It advances only on a non-empty result, so a failed or
     * empty request leaves the same page to be requested again.
     */
    private int page = 1;
    FragmentBookDetailsHirankBinding mBinding;
    FragmentActivity activity;
    private RankHisoryAdapter adapter;
    List<RankHistoryNewBean.RanksBean> mdatas;

    public BookDetailHiRankPersenter(MvpView view) {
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

    public void init(FragmentBookDetailsHirankBinding mBinding, FragmentActivity activity, String buid) {
        this.mBinding = mBinding;
        this.activity = activity;
        this.buid = buid;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Only load-more is enabled. Each load-more event calls getData for the current page.
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new RankHisoryAdapter(activity, mdatas);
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
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("buid", buid);
        map.put("page", page + "");
        // Page size fixed at 5 records per request.
        map.put("size", 5 + "");
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class).getRankList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RankHistoryNewBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        // Ends the loading state so another load-more can be triggered after the
                        // error.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // Also ends the loading state when the result reports an error, so the
                        // list does not stay stuck loading.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<RankHistoryNewBean> response) {

                        if (response.getResult() != null && response.getResult().getRanks() != null && response.getResult().getRanks().size() != 0) {
                            // Page 1 replaces the adapter's data, and later pages append to it.
                            if (page == 1) {
                                adapter.setDatas(response.getResult().getRanks());
                            } else {
                                adapter.addDatas(response.getResult().getRanks());
                            }
                            page++;
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            if (page != 1) {
                                // An empty later page is treated as the end of the history.
                                mBinding.recyclerList.setNoMore(true);
                            }else {
                                // An empty first page sets an empty list so the adapter's empty
                                // view, enabled in init, is shown.
                                adapter.setDatas(new ArrayList<RankHistoryNewBean.RanksBean>());
                            }
                        }
                    }
                });
    }
}
