/*
 * Shows a paginated list from getJournalList and, when a row is tapped, opens
 * PeriodicalsWebActivity with that row's bean. init stores the activity and binding, configures
 * the recycler view and its refresh and load-more listeners, requests page 1, and then attaches
 * the click listener. getJournal's onNext replaces the rows on page 1 or appends them on later
 * pages, advancing the shared page counter only for a non-empty result.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.databinding.FragmentMagazineBinding;
import com.vellevia.module.find.adapter.PeriodicalsAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.JournalListBean;
import com.vellevia.module.find.ui.activity.PeriodicalsWebActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MagazinePersenter extends BasePresenter{
    FragmentMagazineBinding mBinding;
    private List<JournalListBean.DataBean> mdatas;
    private PeriodicalsAdapter adapter;
    /**
     * Next page to request, 1-based; refresh sets it back to 1.
     */
    private int page=1;
    /**
     * Kept so that the callbacks and the click handler can show toasts and start activities
     * without going through the view.
     */
    private FragmentActivity activity;

    public MagazinePersenter(MvpView mvpView) {
        super(mvpView);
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
     * Must run before getJournal, because the callbacks use the mBinding, activity and adapter
     * fields set here.
     */
    public void init(final FragmentActivity activity, FragmentMagazineBinding mBinding){
        this.mBinding=mBinding;
        this.activity=activity;
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        adapter=new PeriodicalsAdapter(activity,mdatas);
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                getJournal();
            }

            @Override
            public void onLoadMore() {
                // Load more sends the current page, which onNext has already moved past the last
                // non-empty page.
                getJournal();
            }
        });
        // The first page is requested here, in the same call that attaches the click listener just
        // below.
        getJournal();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                JournalListBean.DataBean bean1= (JournalListBean.DataBean) bean;
                Bundle bundle=new Bundle();
                // The raw bean is cast to Serializable and stored under "bean", so a row bean that
                // is not Serializable makes the cast throw.
                bundle.putSerializable("bean",(Serializable)bean);
                IntentUtil.gotoActivity(activity, PeriodicalsWebActivity.class,bundle);
            }
        });
    }

    private void getJournal(){
        Map<String,String> map=new HashMap<>();
        map.put("page",""+page);
        // Each request asks for 10 items of the given page.
        map.put("size","10");
        HttpRequest.getHttpRequest().getApiService(FindApiService.class).getJournalList(map).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<JournalListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity,e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error clears the no-network view and stops the indicator. The
                        // toast is left as it is.
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<JournalListBean> response) {
                        if(TextUtils.equals(response.getStatus(),"200")){
                            // A non-200 status or an empty page leaves the rows and the page
                            // unchanged, so a refresh that returns nothing keeps the earlier rows.
                            if(response.getResult()!=null&&response.getResult().getData()!=null&&response.getResult().getData().size()!=0){
                               if(page==1){
                                   adapter.setDatas(response.getResult().getData());
                               }else {
                                   adapter.addDatas(response.getResult().getData());
                               }
                               // The page advances after each non-empty page; for example, after
                               // page 1 the next load more requests page 2.
                               page++;
                            }
                        }
                        // The indicator is stopped after every response, so the list can take the
                        // next pull or load more.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

}
