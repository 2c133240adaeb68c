/*
 * Shows a paged list of broadcasts fetched from FindApiService, ten per request. init sets up the
 * list, header, empty view and listeners, then loads the first page. Refresh resets the shared
 * page counter to 1 and load-more requests the current page. getBroadcast's main-thread callback
 * either replaces or appends data and advances the counter. Tapping a row sends that row's whole
 * data bean to VideoDaActivity.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.vellevia.databinding.FragmentVoidesBinding;
import com.vellevia.module.find.adapter.BigCoffeeLiveAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.BroadcastListBean;
import com.vellevia.module.home.ui.activity.VideoDaActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideosPersenter extends BasePresenter {
    FragmentVoidesBinding mBinding;
    /**
     * 数据
     */
    private List<BroadcastListBean.DataBean> mdatas;

    /**
     * 适配器
     */
    private BigCoffeeLiveAdapter adapter;

    public VideosPersenter(MvpView view) {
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

    private FragmentActivity activity;

    /**
     * The binding and activity are stored before the list is configured, because the click
     * listener and the network callbacks use them later.
     */
    public void init(FragmentActivity activity, FragmentVoidesBinding binding) {
        mBinding = binding;
        this.activity = activity;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //设置RececkView 显示的样式
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);

        //设置刷新样式
        mBinding.recyclerList.setRefreshProgressStyle(22);
        //设置加载更多
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);


        adapter = new BigCoffeeLiveAdapter(activity, mdatas);
        // This layout is shown when the adapter has no rows, because setShowEmptyView is turned on
        // as well.
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                Bundle bundle = new Bundle();
                BroadcastListBean.DataBean dataBean =
                        (BroadcastListBean.DataBean) bean;
                // The whole row bean is passed under "data" rather than only an id.
                bundle.putSerializable("data", dataBean);
                IntentUtil.gotoActivity(activity, VideoDaActivity.class, bundle);
            }
        });
        mBinding.recyclerList.setAdapter(adapter);

        // A divider layout is added as a header above the first broadcast row.
        View view = View.inflate(activity, R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(view);

        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the next successful response replace the list.
                page = 1;
                getBroadcast();
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the current page. page was already advanced past the last
                // loaded one.
                getBroadcast();
            }
        });
        //获取名家直播列表
        getBroadcast();
    }

    /**
     * Next page to request, counted from 1. It changes only on refresh or after a successful
     * non-empty page.
     */
    private int page = 1;

    /**
     * 直播列表
     */
    private void getBroadcast() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");

        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // adapter and list are updated.
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getBroadcastList(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BroadcastListBean>>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(activity, e.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // A result error turns off the adapter's no-network display and stops the
                        // refresh or load-more indicator.
                        adapter.setShowNoNetwork(false);
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    public void onNext(ApiResponse<BroadcastListBean> response) {
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            // An empty or missing page leaves both the rows and page unchanged, so
                            // the next load-more asks for the same page again.
                            if (response.getResult() != null && response.getResult().getData() != null && response.getResult().getData().size() != 0) {
                                // Page 1 replaces the rows and later pages append. After pages 1
                                // and 2 with ten items each, 20 rows are shown and page is 3.
                                if (page == 1) {
                                    adapter.setDatas(response.getResult().getData());
                                } else {
                                    adapter.addDatas(response.getResult().getData());
                                }
                                page++;
                            }
                        }
                        // This runs for every status so the indicator stops. The error callbacks
                        // stop it themselves.
                        mBinding.recyclerList.refreshComplete();
                    }
                });


    }
}
