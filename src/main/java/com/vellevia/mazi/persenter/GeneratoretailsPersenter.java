/*
 * Loads the list of available generators into a vertical list and, when one is tapped, opens a
 * detail screen chosen by its id, passing the item along. init wires the list, starts the request
 * and then registers the click handler. The reply fills the adapter on the main thread. The
 * request's subscription is kept so stop can cancel it while it is still pending.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGeneratorDetailsBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.GeneratorDuiHuaActivity;
import com.vellevia.mazi.activity.GeneratoretailsActivity;
import com.vellevia.mazi.activity.GeneratoretailsMoreActvity;
import com.vellevia.mazi.activity.GeneratoretailsSinginAvtivity;
import com.vellevia.mazi.activity.SceneryAndInspirationActivity;
import com.vellevia.mazi.adapter.GeneratoretailsAdapter;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.view.GeneratoretailsView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GeneratoretailsPersenter extends BasePresenter<GeneratoretailsView> {
    private GeneratoretailsActivity activity;
    private ActivityGeneratorDetailsBinding mBinding;

    List<GeneratorListBean.InfoBean.ContentBean> mdatas;
    private GeneratoretailsAdapter adapter;
    /**
     * The pending list request; stop unsubscribes it so its callback no longer updates the
     * adapter.
     */
    private Subscription subscription;

    public GeneratoretailsPersenter(GeneratoretailsView generatoretailsView) {
        super(generatoretailsView);

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Only an active subscription is cancelled; calling stop before init or after the request
        // completes does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * The activity and binding must be stored before the adapter and list are built from them.
     */
    public void init(GeneratoretailsActivity generatoretailsActivity, ActivityGeneratorDetailsBinding binding) {
        this.activity = generatoretailsActivity;
        this.mBinding = binding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        // Items arrive later through setDatas in the getData callback.
        adapter = new GeneratoretailsAdapter(activity, mdatas);
        mBinding.recyclerList.setAdapter(adapter);
        getData();
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, RecyclerView.ViewHolder holder) {
                // Items are the GeneratorListBean content entries that getData passes to setDatas,
                // so the cast matches them.
                GeneratorListBean.InfoBean.ContentBean contentBean = (GeneratorListBean.InfoBean.ContentBean) item;
                // The generator id decides which screen opens
                switch (contentBean.getId()) {
                    // Three ids share the placeholder-template screen, and each other listed id
                    // has its own screen; every target gets the item under the key "bean".
                    case 10000:
                    case 11000:
                    case 12000:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", contentBean);
                        IntentUtil.gotoActivity(activity, GeneratoretailsMoreActvity.class, bundle);
                        break;
                    case 13000:
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("bean", contentBean);
                        IntentUtil.gotoActivity(activity, GeneratoretailsSinginAvtivity.class, bundle1);
                        break;
                    case 14000:
                        Bundle bundle3 = new Bundle();
                        bundle3.putSerializable("bean", contentBean);
                        IntentUtil.gotoActivity(activity, SceneryAndInspirationActivity.class, bundle3);
                        break;
                    case 15000:
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("bean", contentBean);
                        IntentUtil.gotoActivity(activity, GeneratorDuiHuaActivity.class, bundle2);
                        break;
                    // Ids not listed here open nothing.
                    default:
                        break;
                }

            }
        });

    }

    private void getData() {
        // The list is requested with no query parameters.
        Map<String, String> map = new HashMap<>();
        subscription = HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).getGeneratorList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GeneratorListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Transport failures show the exception's display message; result errors
                        // are silent.
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<GeneratorListBean> bean) {
                        // A 200 status with a result replaces the list with info.content; any
                        // other reply leaves it unchanged.
                        if (bean.getStatus().equals("200") && bean.getResult() != null) {
                            adapter.setDatas(bean.getResult().getInfo().getContent());
                        }
                    }
                });
    }
}
