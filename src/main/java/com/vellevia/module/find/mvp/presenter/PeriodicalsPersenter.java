/*
 * Drives a paged list of journals with pull-to-refresh and load-more, and opens a web page for a
 * tapped item. init sets up the list and issues the first getJournal call. The loading listener
 * then calls getJournal again, with page reset to 1 or kept for the next page. stop cancels the
 * request held in journalSubscription and marks it pending, and resume issues it again, so a
 * request cut off while the screen is stopped is repeated on return.
 */
package com.vellevia.module.find.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPeriodicalsBinding;
import com.vellevia.module.find.adapter.PeriodicalsAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.JournalListBean;
import com.vellevia.module.find.mvp.view.PeriodicalsView;
import com.vellevia.module.find.ui.activity.PeriodicalsWebActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeriodicalsPersenter extends BasePresenter<PeriodicalsView> {

    public PeriodicalsPersenter(PeriodicalsView view) {
        super(view);
    }

    @Override
    public void resume() {
        // page advances only in onNext, so a request reissued here asks for the same page that was
        // cancelled.
        if (journalPending) {
            journalPending = false;
            getJournal();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        // Only the latest request is held in journalSubscription. Pending is set only when that
        // request was still running, so a stop after its reply arrived triggers no reload on
        // resume.
        if (journalSubscription != null && !journalSubscription.isUnsubscribed()) {
            journalSubscription.unsubscribe();
            journalPending = true;
        }
    }
    private Subscription journalSubscription;
    private boolean journalPending;
    /**
     * Next page to request, starting at 1. getJournal sends it, and the reply reads it again to
     * choose between replacing and appending rows.
     */
    private int page = 1;
  ActivityPeriodicalsBinding mBinding ;
    private PeriodicalsAdapter adapter;
    private List<JournalListBean.DataBean> mdatas;

    public void init(final ActivityPeriodicalsBinding mBinding) {
        this.mBinding=mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        // mdatas is never assigned here, so rows arrive only through setDatas and addDatas in
        // getJournal's reply.
        adapter = new PeriodicalsAdapter(getView().getActivity(), mdatas );
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts from page 1 so the reply replaces the rows.
                page = 1;
                getJournal();
            }

            @Override
            public void onLoadMore() {
                getJournal();
            }
        });
        getJournal();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // The tapped row goes to the web activity as a Serializable under "bean", so the
                // cast requires JournalListBean.DataBean to implement Serializable.
                JournalListBean.DataBean bean1= (JournalListBean.DataBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (Serializable) bean);
                IntentUtil.gotoActivity(getView().getActivity(), PeriodicalsWebActivity.class, bundle);

            }
        });

    }

    /**
     * 期刊列表
     */
    private void getJournal() {
        // Requests the current page with a page size of 10 and keeps the Subscription so stop can
        // cancel it.
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("size", "" + 10);
        journalSubscription = HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getJournalList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<JournalListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // A transport failure shows the message and stops the spinner, leaving
                        // rows and page unchanged.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<JournalListBean> response) {
                        // Rows change only on status "200" with a non-null result and data that is
                        // non-empty or for the first page, and page advances only past a non-empty
                        // one. Any other reply leaves the list and page as they were, so a
                        // load-more after the last page re-requests that page.
                        if (TextUtils.equals(response.getStatus(), "200")&&response.getResult()!=null
                                &&response.getResult().getData()!=null&&(response.getResult().getData().size()!=0 || page == 1)) {


                                if (page == 1) {
                                    adapter.setDatas(response.getResult().getData());
                                } else {
                                    adapter.addDatas(response.getResult().getData());
                                }
                                if (response.getResult().getData().size() != 0)
                                    page++;

                        }
                        // Runs after every reply, so the spinner stops even when the rows are left
                        // alone.
                        mBinding.recyclerList.refreshComplete();
                    }

                });

    }


}
