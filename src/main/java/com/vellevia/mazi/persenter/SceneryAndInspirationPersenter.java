/*
 * Fetches a batch of short sentences for one generator entry and shows them in a plain vertical
 * list. init stores the activity, the binding and the chosen content entry, then wires a refresh
 * button and the list. Post runs once from init and again on each accepted refresh tap. Post
 * builds a request from the entry's id and sends it. Its callbacks replace the whole list on
 * success and hide the loading indicator on every outcome.
 */
package com.vellevia.mazi.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySceneryAndInspirationBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.SceneryAndInspirationActivity;
import com.vellevia.mazi.adapter.SceneryAndInspirationAdapter;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.model.RandomnameShortsentencepBean;
import com.vellevia.mazi.model.ShortsentenceResultBean;
import com.vellevia.mazi.view.SceneryAndInspirationView;
import com.vellevia.util.FastCilckUtil;
import com.google.gson.Gson;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SceneryAndInspirationPersenter extends BasePresenter<SceneryAndInspirationView> {
    private ActivitySceneryAndInspirationBinding mBinding;
    private SceneryAndInspirationActivity activity;
    SceneryAndInspirationAdapter adapter;
    List<String> mdatas;
    /**
     * Set in init before the first Post, which reads its id for every request.
     */
    GeneratorListBean.InfoBean.ContentBean contentBean;

    public SceneryAndInspirationPersenter(SceneryAndInspirationView sceneryAndInspirationView) {
        super(sceneryAndInspirationView);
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

    public void init(SceneryAndInspirationActivity activity, ActivitySceneryAndInspirationBinding mBinding, GeneratorListBean.InfoBean.ContentBean contentBean) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.contentBean = contentBean;
        mBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown and a new batch requested only when isFastClick2 returns true;
                // other taps do nothing.
                if (FastCilckUtil.isFastClick2()) {
                    activity.showLoading();
                    Post();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list has no paging or pull-to-refresh; new content comes only from the refresh
        // button.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setPullRefreshEnabled(false);
        mBinding.recyclerList.setLayoutManager(linearLayoutManager);
        adapter = new SceneryAndInspirationAdapter(activity, mdatas);
        mBinding.recyclerList.setAdapter(adapter);

        // The initial load is sent right after the adapter is attached.
        Post();
    }

    public void Post() {
        // Each request asks for 10 items of type 1 for the stored entry's id.
        RandomnameShortsentencepBean body = new RandomnameShortsentencepBean();
        body.setType(1);
        body.setId(contentBean.getId());
        body.setNumber(10);
        // The serialized request body is logged under the tag devlog.
        Log.i("devlog", new Gson().toJson(body));
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postGeneratorShortsentence(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShortsentenceResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        activity.hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        activity.hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<ShortsentenceResultBean> datas) {

                        // Only a "200" status with a non-null result replaces the list. Otherwise
                        // the previous sentences stay on screen.
                        if (datas.getStatus().equals("200")) {
                            if (datas.getResult() != null ) {
                                adapter.setDatas(datas.getResult().getContent());
                            }
                        }
                        // hideLoading is reached on success, result error and network error alike,
                        // matching the showLoading made before each tap-driven request.
                        activity.hideLoading();
                    }
                });
    }
}
