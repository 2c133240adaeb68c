/*
 * Pages through article search results in a RecyclerView. init configures the list, adds a header
 * view inflated from divide_10px, and wires item clicks and load-more; getData then starts a
 * search from page 1. getIndexNew sends page, keyword, size and an optional stored token to the
 * article endpoint. onNext wraps each article as a list item, replacing the list on page 1 and
 * appending afterwards. requestGen is bumped once per search and captured once per request, so
 * stale replies are skipped in onNext and onError. Tapping an article opens ArticleActivity with
 * its id under feedId.
 */
package com.vellevia.module.find.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentFindArticeBinding;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ArticlesBeanS;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindArticePersenter extends BasePresenter {

    private ColligateAdapter adapter;

    /**
     * Page number for the next request. It is advanced only when a reply brings articles, so a
     * failed or empty load-more asks for the same page again.
     */
    private int page=1;
    /**
     * Bumped by each getData call. Requests remember the value they started with and drop their
     * reply once it has moved on.
     */
    private int requestGen;
    /**
     * 从网络请求回来的数据源
     */
    List<ColligateBean.ResultBean> mdatas;
    private FragmentFindArticeBinding mBinding;

    public FindArticePersenter(MvpView mvpView) {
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
     * Must be called before getData, since the response callbacks rely on adapter and mBinding
     * being set here.
     */
    public void init(FragmentFindArticeBinding binding, Activity acy) {
        this.mBinding = binding;
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(acy);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(mLayoutManager);

        binding.recyclerList.setRefreshProgressStyle(22);//刷新样式
        binding.recyclerList.setLoadingMoreEnabled(true);//允许加载更
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(false);

        // mdatas has not been assigned yet, so the adapter is built with a null list.
        adapter = new ColligateAdapter(acy, mdatas);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ColligateBean.ResultBean resultBean = (ColligateBean.ResultBean) bean;
                    // Navigation happens only when the tapped item holds an article bean; its id
                    // is passed as a string extra.
                    if (resultBean.getArticlesBean() != null && !TextUtils.isEmpty(resultBean.getArticlesBean().getId() + "") ) {
                        Bundle bw = new Bundle();
                        bw.putSerializable("feedId", ""+resultBean.getArticlesBean().getId());
                        IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bw);
                    }
            }

        });
        adapter.setShowEmptyView(true);

        binding.recyclerList.setAdapter(adapter);

        // The header is inflated with a null parent and handed to the list itself, so it sits
        // above the article items.
        View header = View.inflate(acy, R.layout.divide_10px, null);
        // 添加头布局，尾布局，可以间隔 任何的位置，和其他的添加头布局一样。
        binding.recyclerList.addHeaderView(header);

        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });

        //加载的监听，如果不要上啦加载的话，则可以不设置
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets paging without touching requestGen, so an in-flight reply from the same
                // search is still accepted.
                page=1;
                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                // Sends the page that onNext set after the last successful load.
                getIndexNew(keyword);
            }
        });
    }

    String keyword;
    /**
     * Remembers the keyword for onRefresh and onLoadMore, restarts at page 1, and invalidates
     * replies from any earlier search.
     */
    public void getData(String keyword) {
        this.keyword=keyword;
        page = 1;
        requestGen++;
        getIndexNew(keyword);
    }
    private void getIndexNew(String keyword) {
        // Snapshot of requestGen for the stale checks in onError and onNext.
        final int gen = requestGen;
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "" + page);
        map.put("keyword", keyword);
        map.put("size", "10");
        //登陆成功的参数
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The token is added only for a saved login with a non-empty token.
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }

        // Network work is done on an IO thread, while results are delivered on the main thread for
        // the UI updates.
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getArticleModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ArticlesBeanS>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException exception) {
                        if (gen != requestGen) {
                            return;
                        }
                        ToastUtil.showShort(getView().getActivity(), exception.getDisplayMessage());
                        // The no-network view replaces the list only for a network error while
                        // loading page 1; any other error only shows a toast.
                        if (TextUtils.equals(exception.getDisplayMessage(), "网络异常") && page == 1) {
                            //如果是第一个。和没有网络的话 显示没有网络界面
                            adapter.setDatas(new ArrayList<>());//清空他的界面
                            adapter.setShowNoNetwork(true);
                        }

                        // The refresh state is ended on errors too.
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    protected void onResultError(ApiException exception) {
                        // Clears the no-network view without any generation check.
                        adapter.setShowNoNetwork(false);

                    }

                    @Override
                    public void onNext(ArticlesBeanS bean) {
                        if (gen != requestGen) {
                            return;
                        }
                        adapter.setShowNoNetwork(false);
                        if (bean.getStatus() == 200) {
                            // A null result, a null article list or an empty one all skip the
                            // conversion below.
                            if (bean.getResult() != null && bean.getResult().getArticles() != null && bean.getResult().getArticles().size() != 0) {
                                List<ColligateBean.ResultBean> ms = new ArrayList<>();
                                for (int i = 0; i < bean.getResult().getArticles().size(); i++) {
                                    ColligateBean.ResultBean mm = new ColligateBean.ResultBean();
                                    mm.setType(9); //9是文章
                                    mm.setArticlesBean(bean.getResult().getArticles().get(i));
                                    ms.add(mm);
                                }
                                /**
                                 * 请求成功，添加数据的话，默认是上啦加载更多不需要显示了
                                 */
                                if (page == 1) {
                                    // On page 1 the converted items replace the list; on later
                                    // pages they are appended.
                                    adapter.setDatas(ms);
                                } else {
                                    adapter.addDatas(ms);//加载更多
                                }
                                // Example: the first load shows page 1 and sets page to 2, and a
                                // load-more then requests page 2 and appends its articles.
                                page++;
                            } else {

                                // 返回的数据为空，第一页的话 显示暂无数据
                                if (page == 1) {
                                    // When the first page has no articles, a new empty list is
                                    // stored in mdatas and given to the adapter.
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                            }
                        } else {
                            // Any status other than 200 shows the reply's message without changing
                            // the list or page.
                            ToastUtil.showShort(getView().getActivity(), bean.getMessage());
                        }

                        // Ends the refresh state for every reply that passed the stale check.
                        mBinding.recyclerList.refreshComplete();
                    }

                });
    }


}
