/*
 * Shows the logged-in user's article replies as a pull-to-refresh list that loads ten items per
 * page. init wires the list and its listeners and then requests page 1. Both refresh and load-more
 * go through getIndexNew. That method reads the saved login and asks MineApiService for the
 * current page, then replaces or appends the adapter data on the main thread. The shared page
 * counter links the listeners and the callbacks: refresh resets it, and a successful non-empty
 * page advances it. Tapping a reply opens ArticleActivity for that reply's article.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMycommentAritleBinding;
import com.vellevia.module.find.adapter.MyCommentAritleAdapter;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.model.ArticleReplyBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the list state between init and the asynchronous reply callbacks, so init must run before
 * any request completes.
 */
public class MyCommentAritlePersenter extends BasePresenter {
    private MyCommentAritleAdapter adapter;
    List<ArticleReplyBean.DataBean> mdatas;
    private FragmentMycommentAritleBinding mBinding;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and increases only after a
     * successful, non-empty page, so after pages 1 and 2 load it holds 3.
     */
    private int page = 1;

    public MyCommentAritlePersenter(MvpView view) {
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
     * Stores the binding first because the network callbacks later reach the list through
     * mBinding.
     */
    public void init(FragmentMycommentAritleBinding binding) {
        mBinding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);

        //设置刷新样式
        mBinding.recyclerList.setRefreshProgressStyle(22);
        //设置加载更多
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        // The adapter's contents are later replaced or extended through setDatas and addDatas in
        // getIndexNew.
        adapter = new MyCommentAritleAdapter(getView().getActivity(), mdatas);
        adapter.setShowEmptyView(true);

        // A divider layout is added as a list header, so it sits above the first reply row.
        View view = View.inflate(getView().getActivity(), R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(view);

        binding.recyclerList.setAdapter(adapter);

        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next successful response replace the list instead
                // of appending to it.
                page = 1;
                getIndexNew();
            }

            @Override
            public void onLoadMore() {
                // Load-more requests whatever page is current without changing it, because only a
                // successful non-empty response advances page.
                getIndexNew();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                try {
                    if (bean instanceof ArticleReplyBean.DataBean) {
                        ArticleReplyBean.DataBean resultBean =
                                ((ArticleReplyBean.DataBean) bean);
                        if (TextUtils.isEmpty("" + resultBean.getArticle_id()))
                            return;
                        Bundle bundle = new Bundle();
                        // The article id is passed as a String under the key "feedId".
                        bundle.putSerializable("feedId", "" + resultBean.getArticle_id());
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);

                    }
                } catch (Exception e) {
                }
            }
        });
        // Initial load of page 1, made once the adapter and listeners exist.
        getIndexNew();
    }

    /**
     * 文章评论列表
     */
    private void getIndexNew() {
        Map<String, String> params = new HashMap<>();
        // The login response saved under its class name supplies uid and token, so a login must
        // already be stored before this runs.
        LoginResponse account = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Remembers which page this request was for, so its callbacks can tell whether a refresh
        // reset page while the request was in flight.
        final int requestPage = page;
        params.put("page", page + "");
        params.put("uid", account.getUserid());
        params.put("token", account.getToken());
        params.put("size", "10");

        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // where the adapter and list views can be updated.
        HttpRequest.getHttpRequest().getApiService(MineApiService.class)
                .getArticleReplyList(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ArticleReplyBean>>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().
                                getActivity(), e.getDisplayMessage());
                        // The indicator is stopped only if page has not moved since the request
                        // started, so a stale failure does not end a newer refresh.
                        if (requestPage == page) {
                            mBinding.recyclerList.refreshComplete();
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<ArticleReplyBean> podr) {
                        // Drops stale responses. For example, a load-more for page 3 is in flight
                        // when the user refreshes and page becomes 1; the page-3 reply sees 3 != 1
                        // and is ignored.
                        if (requestPage != page) {
                            return;
                        }
                        if (TextUtils.equals(podr.getStatus(), "200")) {
                            // An empty or missing result on a later page only shows the "no more
                            // data" toast. On page 1 it clears the list, which lets the adapter's
                            // empty view appear.
                            if (podr.getResult() == null || podr.getResult().getData() == null || podr.getResult().getData().size() == 0) {
                                if (page != 1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                } else {
                                    adapter.setDatas(new ArrayList<ArticleReplyBean.DataBean>());
                                }
                            } else {
                                // Page 1 replaces the data and later pages append. With ten items
                                // per page, loading pages 1 and 2 gives 20 rows, and page becomes
                                // 3.
                                if (page == 1) {
                                    adapter.setDatas(podr.getResult().getData());
                                } else {
                                    adapter.addDatas(podr.getResult().getData());
                                }
                                page++;
                            }
                        }
                        // This runs for every status, so the refresh or load-more indicator stops
                        // even when the status is not "200". The onError path stops it separately.
                        mBinding.recyclerList.refreshComplete();
                    }
                });


    }
}
