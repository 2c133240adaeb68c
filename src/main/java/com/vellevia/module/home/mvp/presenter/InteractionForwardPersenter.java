/*
 * Loads the reposts of one article into a paged pull-to-refresh list. init sets up the list, the
 * adapter, a header divider and the listeners, then fetches page 1. getListData builds each
 * request from page, a fixed size of 10, the saved login token and article_id. Its callback
 * replaces the rows on page 1 or appends them on later pages, then advances page. Refresh and the
 * adapter's no-network retry both reset page to 1, while load more reuses the current page.
 * Tapping a row opens the feed detail screen for that feed's id.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.vellevia.databinding.FragmentInteractionForwardBinding;
import com.vellevia.module.home.adapter.InteractionForwardAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.model.ArticleRepeatBean;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文章互动转发列表
 */
public class InteractionForwardPersenter extends BasePresenter {
    private FragmentInteractionForwardBinding mBinding;
    /**
     * The next page to request, starting at 1. It goes up only after a 200 reply that contains
     * feeds.
     */
    private int page = 1;
    List<ArticleRepeatBean.FeedsBean> mdatas;
    /**
     * Read once in the constructor and its token read on every request, so a saved login is
     * expected before init runs.
     */
    LoginResponse loginResponse;
    private String article_id;
    private InteractionForwardAdapter adapter;


    public InteractionForwardPersenter(MvpView mvpView) {
        super(mvpView);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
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

    public void init(FragmentInteractionForwardBinding binding, String article_id) {
        this.mBinding = binding;
        this.article_id = article_id;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        binding.recyclerList.setPullRefreshEnabled(true);
        adapter = new InteractionForwardAdapter(getView().getActivity(), mdatas);


        // Retrying from the adapter's no-network view starts again at page 1.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                page = 1;
                getListData();
            }
        });
        adapter.setEmptyView(R.layout.recycler_adapter_empty);
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                ArticleRepeatBean.FeedsBean mListBean = (ArticleRepeatBean.FeedsBean) bean;
                Bundle bundle = new Bundle();
                // The detail screen receives the feed id as a string under feedId.
                bundle.putString("feedId", mListBean.getId() + "");
                IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsNewActivity.class, bundle);
            }
        });

        // A divider header is inflated without a parent and placed above the rows.
        View viewHand = View.inflate(getView().getActivity(), R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(viewHand);

        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getListData();
            }

            @Override
            public void onLoadMore() {
                getListData();
            }
        });
        // The first load runs only after the refresh and load-more listeners are attached.
        getListData();

    }


    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The page size is fixed at 10 rows.
        map.put("size", "10");
        map.put("token", loginResponse.getToken());
        map.put("article_id", article_id);

        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getRepeatList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ArticleRepeatBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only a first-page failure whose message equals the network-error text
                        // switches the adapter to the no-network view with no rows. Every other
                        // failure just shows its toast.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常") && page == 1) {
                            adapter.setDatas(new ArrayList<>());
                            adapter.setShowNoNetwork(true);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException e) {
                        // A result error only clears the no-network flag. It does not stop the
                        // refresh indicator.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<ArticleRepeatBean> response) {
                        adapter.setShowNoNetwork(false);
                        // The view must provide a base fragment, whose loading view is dismissed
                        // on every reply.
                        getView().getBaseFragment().dismissLoadingView();
                        //数据处理
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getFeeds() != null && response.getResult().getFeeds().size() != 0) {
                                // Comparing the page as a string is the same as testing page == 1.
                                if (TextUtils.equals("" + page, "1")) {
                                    adapter.setDatas(response.getResult().getFeeds());
                                } else {
                                    adapter.addDatas(response.getResult().getFeeds());
                                }
                                ++page;
                            } else if (page == 1) {
                                adapter.setDatas(new ArrayList<>());
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                        //解决第一次无网络数据处理
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0)
                            adapter.setDatas(new ArrayList<>());

                        //停止刷新
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }
}
