/*
 * Loads the ranking history for one buid page by page into a list that only supports load-more.
 * init sets up the list and asks for page 1; each load-more calls getData again with the current
 * page. A non-empty reply replaces the rows on page 1 or adds to them, then advances page; an
 * empty reply clears the first page or ends paging.
 */
package com.vellevia.module.bigdata.persenter;

import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHistoryRankingNewBinding;
import com.vellevia.module.bigdata.activity.HistoryRankNewActvity;
import com.vellevia.module.bigdata.adapter.RankHisoryAdapter;
import com.vellevia.module.bigdata.model.RankHistoryNewBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.HistoryRankNewView;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryRankNewPersenter extends BasePresenter<HistoryRankNewView> {
    private HistoryRankNewActvity activity;
    private RankHisoryAdapter adapter;
    /**
     * Next page to ask for; it goes up only after a non-empty reply.
     */
    private int page = 1;

    public HistoryRankNewPersenter(HistoryRankNewView mView) {
        super(mView);
    }

    String buid;
    ActivityHistoryRankingNewBinding mBinding;
    List<RankHistoryNewBean.RanksBean> mdatas;

    /**
     * Must be called once before use: it stores buid, which every request sends, and starts the
     * first load.
     */
    public void init(HistoryRankNewActvity activity, ActivityHistoryRankingNewBinding mBinding, String buid) {
        this.activity = activity;
        this.buid = buid;
        this.mBinding = mBinding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        // Pull-to-refresh is off, so the empty onRefresh below is never reached from a pull and
        // page never goes back to 1.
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
     * Asks for 30 rows of the current page for buid; the callback runs on the main thread, so it
     * can touch the adapter and list directly.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("buid", buid);
        map.put("page", "" + page);
        map.put("size", "30");
        HttpRequest.getHttpRequest()
                .getApiService(BigDataApiService.class)
                .getRankList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RankHistoryNewBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Both failure paths stop the loading spinner; only this one shows the
                    // message, and page stays the same so the next load-more asks for the same
                    // page again.
                    @Override
                    public void onError(ApiException e) {
                        mBinding.recyclerList.refreshComplete();
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<RankHistoryNewBean> response) {
                        // For example, after 30 rows from page 1 page becomes 2; if page 2 then
                        // comes back empty, paging stops with the 30 rows kept.
                        if (response.getResult() != null && response.getResult().getRanks() != null && response.getResult().getRanks().size() != 0) {
                            if (page == 1) {
                                adapter.setDatas(response.getResult().getRanks());
                            } else {
                                adapter.addDatas(response.getResult().getRanks());
                            }
                            page++;
                            mBinding.recyclerList.refreshComplete();
                        } else {
                            if (page != 1) {
                                mBinding.recyclerList.setNoMore(true);
                            } else {
                                // An empty first page sets an empty list so the adapter's empty
                                // view can show.
                                adapter.setDatas(new ArrayList<RankHistoryNewBean.RanksBean>());
                            }
                        }
                    }
                });
    }

}
