/*
 * Shows a paged list of recommended communities, using the same setup, paging and
 * cancel-before-request pattern as the popular works list. It also takes part in the lifecycle.
 * stop cancels a request that is still running and flags a reload. resume then reissues page 1 in
 * replace mode, but only if init has created the adapter. A failed load-more lowers index again,
 * so the next load-more retries the same page.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFindRecommendcommunityBinding;
import com.vellevia.module.find.adapter.RecommendCommunityAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.bean.net.request.PopularWorkListRequest;
import com.vellevia.module.find.bean.net.response.RecommendCommunityResponse;
import com.vellevia.module.find.bean.net.response.sub.RecommendCommunityBean;
import com.vellevia.module.find.mvp.view.RecommendCommunityView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查找推荐社区(推荐部落)
 */
public class RecommendCommunityPresenter extends BasePresenter<RecommendCommunityView> {
    /**
     * Created once in setAdapter. resume checks it so that no load happens before initRecyclerView
     * has run.
     */
    protected RecommendCommunityAdapter mAdapter;
    /**
     * Last page number requested. Load-more pre-increments it, refresh resets it to 1, and a
     * failed append rolls it back.
     */
    private int index = 1;
    private Subscription mSubscribe;
    /**
     * Set only by stop, when a request was still in flight at that moment.
     */
    private boolean mReloadOnResume;

    public RecommendCommunityPresenter(RecommendCommunityView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void resume() {
        // The flag is cleared before loading, so one interrupted request causes exactly one
        // reload.
        if (mReloadOnResume && mAdapter != null) {
            mReloadOnResume = false;
            index = 1;
            // Reloads from page 1 in replace mode, because the interrupted request could have been
            // either a refresh or a load-more.
            loadFindRecommendCommunityList(0, 1);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Must be checked before stopSubscribeRequest nulls mSubscribe. A request that has already
        // finished reports itself unsubscribed, so it does not set the flag.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mReloadOnResume = true;
        }
        stopSubscribeRequest();
    }

    /**
     * 获取推荐社区
     *
     * @param context
     * @param fragmentManager
     * @param binding
     */
    public void initRecyclerView(Activity context, FragmentManager fragmentManager, ActivityFindRecommendcommunityBinding binding) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.findCommunityRecyclerView.setLayoutManager(layoutManager);
        binding.findCommunityRecyclerView.setRefreshProgressStyle(22);
        binding.findCommunityRecyclerView.setLoadingMoreProgressStyle(7);
        // The listener keeps this view so it can end the indicators itself.
        binding.findCommunityRecyclerView.setLoadingListener(getLoadingListener(context, binding.findCommunityRecyclerView));

        ArrayList<RecommendCommunityBean> list = new ArrayList<>();
        // The list starts empty; setAdapter's request fills it.
        setAdapter(context, binding, list);
    }

    /**
     * 设置加载监听
     *
     * @param context
     * @param recyclerView
     * @return
     */
    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                loadFindRecommendCommunityList(0, 1);
                // 延时结束刷新状态
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Starting from index 1, this requests page 2 and leaves index at 2.
                loadFindRecommendCommunityList(1, ++index);
                // 延时结束加载状态
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
    }


    /**
     * 设置Adapter
     *
     * @param context
     * @param binding
     * @param data
     */
    public void setAdapter(Activity context, ActivityFindRecommendcommunityBinding binding, ArrayList<RecommendCommunityBean> data) {
        // Later calls reuse the existing adapter and ignore the data argument.
        if (mAdapter == null) {
            mAdapter = new RecommendCommunityAdapter(context, R.layout.item_recommendcommunity_listview, data, this);
        }
        binding.findCommunityRecyclerView.setAdapter(mAdapter);
        // The first load appends (mode 1) onto the empty starting list.
        loadFindRecommendCommunityList(1, 1);
    }


    /**
     * 加载推荐部落
     *
     * @param try0load1
     */
    public void loadFindRecommendCommunityList(final int try0load1, int index) {
        // A cancelled request gets no onError, so a load-more that is replaced here never rolls
        // index back.
        stopSubscribeRequest();

        PopularWorkListRequest request = new PopularWorkListRequest();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        request.setToken(loginResponse.getToken());
        request.setUserid(loginResponse.getUserid());
        request.setPagenum("" + index);

        Map<String, String> stringMap = GlobUtils.toMap(request);
        mSubscribe = HttpUtil.getApiService(FindApiService.class).getFindRecommendCommunityList(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommendCommunityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // Only append mode rolls back. The parameter index shadows the field,
                        // hence the qualified name. For example, if page 3 fails, index returns to
                        // 2 and the next load-more asks for 3 again.
                        if (try0load1 == 1) {
                            RecommendCommunityPresenter.this.index--;
                        }
                    }

                    @Override
                    public void onNext(RecommendCommunityResponse recommendCommunityResponse) {
                        KLog.json(new Gson().toJson(recommendCommunityResponse));
                        ArrayList<RecommendCommunityBean> list = recommendCommunityResponse.getResult();
                        // Mode 0 replaces the rows, and any other value appends the page.
                        if (try0load1 == 0) {
                            mAdapter.setDataList(list);
                        } else {
                            mAdapter.addDataList(list);
                        }
                    }
                });
    }

    /**
     * 结束网络请求
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
}
