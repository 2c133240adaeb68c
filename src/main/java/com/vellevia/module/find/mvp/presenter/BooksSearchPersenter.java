/*
 * Runs a paged book search into a RecyclerView. init sets up the list with load-more only, a
 * divider header and a click handler that opens book details. getData starts a new search: it
 * stores the keyword, resets page to 1, bumps a generation counter and requests. Each request
 * captures the counter, and onNext and onError ignore responses from an older search. Books are
 * wrapped as ColligateBean.ResultBean items of type 10, replacing the list on page 1 and appending
 * afterwards. init must run before getData, because the callbacks use adapter and mBinding.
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
import com.vellevia.databinding.FragmentBooksSearchBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.TaoBookBean;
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

public class BooksSearchPersenter extends BasePresenter {
    private ColligateAdapter adapter;
    List<ColligateBean.ResultBean> mdatas;

    private FragmentBooksSearchBinding mBinding;

    public BooksSearchPersenter(MvpView mvpView) {
        super(mvpView);
    }

    public void init(FragmentBooksSearchBinding binding, Activity activity) {
        this.mBinding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        // Pull-refresh is disabled, so the onRefresh branch below runs only if the list triggers
        // it some other way. New searches reset through getData instead.
        binding.recyclerList.setPullRefreshEnabled(false);
        adapter = new ColligateAdapter(activity, mdatas);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ColligateBean.ResultBean data = (ColligateBean.ResultBean) bean;
                // Opens details only when a books bean is present. book_unique is sent as a
                // String, built by appending "", alongside the whole bean.
                if (data.getBooksBean() != null
                        && !TextUtils.isEmpty(data.getBooksBean().getBook_unique() + "")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("book_unique", data.getBooksBean().getBook_unique() + "");
                    bundle.putSerializable("bean", data.getBooksBean());
                    IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bundle);
                }
            }
        });
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        // The header is inflated from a divider layout and added above the results.
        View headerView = View.inflate(activity, R.layout.divide_10px, null);
        binding.recyclerList.addHeaderView(headerView);

        // The retry callback is empty, so a retry action on the no-network view requests nothing.
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                // Load-more reuses the stored keyword and the current generation, so its response
                // is accepted unless a new getData call has happened since.
                getIndexNew(keyword);
            }
        });
    }

    private int page = 1;
    /**
     * Incremented on each new search. Example: searching "a" sets it to 1. Searching "ab" before
     * the first reply sets it to 2, and the reply for "a" carries gen 1 and is dropped.
     */
    private int searchGen;
    String keyword;

    /**
     * page is reset before the request so onNext replaces the previous keyword's results instead
     * of appending to them.
     */
    public void getData(String key) {
        this.keyword = key;
        page = 1;
        searchGen++;
        getIndexNew(key);
    }


    private void getIndexNew(String key) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("keyword", key);
        params.put("size", "10");
        // The generation is captured in a final local so the callbacks can compare it against the
        // current searchGen when the response arrives.
        final int gen = searchGen;
        // The stored login is read on every request, and a token is attached only when it is
        // non-empty.
        LoginResponse responses = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(responses.getToken())) {
            params.put("token", responses.getToken());
        }
        HttpRequest.getHttpRequest().getApiService(FindApiService.class)
                .getBooks(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<TaoBookBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A stale failure returns before any toast or refresh-state change.
                        if (gen != searchGen) {
                            return;
                        }
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Clears the list and shows the no-network view only when the message
                        // equals the network-error text and the first page failed. A failed later
                        // page keeps the rows already shown.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常") && page == 1) {
                            adapter.setDatas(new ArrayList<ColligateBean.ResultBean>());
                            adapter.setShowNoNetwork(true);
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // This path has no generation check and no refreshComplete call. It only
                        // clears the no-network flag.
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(TaoBookBean response) {
                        if (gen != searchGen) {
                            return;
                        }
                        // Any accepted response hides the no-network view before its status is
                        // checked.
                        adapter.setShowNoNetwork(false);
                        // Unlike BigCoffeeLivePersenter, the status here is compared as an int,
                        // and a non-200 status shows the server's message.
                        if (response.getStatus() == 200) {
                            if (response.getResult() != null && response.getResult().getBooks() != null
                                    && response.getResult().getBooks().size() != 0) {
                                List<ColligateBean.ResultBean> datas = new ArrayList<>();
                                for (int i = 0; i < response.getResult().getBooks().size(); i++) {
                                    ColligateBean.ResultBean bean = new ColligateBean.ResultBean();
                                    // Every book becomes a ResultBean of type 10, so the adapter
                                    // receives the same item type for each row.
                                    bean.setType(10);
                                    bean.setBooksBean(response.getResult().getBooks().get(i));
                                    datas.add(bean);
                                }
                                if (page == 1) {
                                    adapter.setDatas(datas);
                                } else {
                                    adapter.addDatas(datas);
                                }
                                // page advances only after a non-empty page. Example: page 1
                                // returns 10 books, so page becomes 2 and the next load-more asks
                                // for page 2.
                                page++;
                            } else {
                                if (page == 1) {
                                    // An empty first page replaces both mdatas and the adapter
                                    // data with an empty list, clearing the previous results.
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    // An empty later page leaves page unchanged and only shows the
                                    // no-more-data toast.
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                        // Runs for every accepted response, success or not, so the load-more
                        // spinner stops.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * These lifecycle hooks are empty. An in-flight search still reaches its callback, where only
     * the generation check filters it.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
