/*
 * Loads a user's articles a page at a time into an XRecyclerView2 list and opens an article when a
 * row is tapped. init sets up the list, the adapter and every listener, then fetches the first
 * page. Every fetch goes through getIndexNew. It sends the shared page counter, the uid and the
 * stored login token. On success it replaces the list for page 1 or appends for later pages, then
 * advances page. Refresh and the no-network retry reset page to 1 first, while load-more reuses
 * it. init must run before any fetch because the callbacks use mBinding and adapter.
 */
package com.vellevia.module.find.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPersonalColumnBinding;
import com.vellevia.module.find.adapter.PersonalColumnAdapter;
import com.vellevia.module.find.mvp.view.PersonalColumnView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.fragment.mvp.model.PersonArticleBean;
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

public class PersonalColumnPersenter extends BasePresenter<PersonalColumnView> {

    /**
     * Next page to request, 1-based. It goes back to 1 on refresh or retry and rises only after a
     * successful non-empty page.
     */
    private int page = 1;
    private ActivityPersonalColumnBinding mBinding;

    /**
     * Assigned only when the first page comes back empty, so it is still null when init hands it
     * to the adapter.
     */
    private List<PersonArticleBean.ResultBean.ArticlesBean> mdatas;
    private PersonalColumnAdapter adapter;

    public PersonalColumnPersenter(PersonalColumnView personalColumnView) {
        super(personalColumnView);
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
     * uid is captured by the click, retry and loading listeners, so every later fetch is for the
     * same user.
     */
    public void init(ActivityPersonalColumnBinding mBinding,final String uid) {
        this.mBinding = mBinding;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);

        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);

        adapter = new PersonalColumnAdapter(getView().getActivity(), mdatas);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, Object bean,
                                    RecyclerView.ViewHolder holder) {
                // The cast relies on the adapter passing an ArticlesBean. The id goes in as a
                // String under "feedId", so id 42 travels as "42".
                PersonArticleBean.ResultBean.ArticlesBean articlesBean = (PersonArticleBean.ResultBean.ArticlesBean) bean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId",""+articlesBean.getId());

                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
            }
        });

        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override

            public void netRefresh() {
                // Retrying from the no-network view restarts at page 1, so the response replaces
                // the list instead of appending to it.
                page = 1;
                getIndexNew(uid);
            }
        });

        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getIndexNew(uid);
            }

            @Override
            public void onLoadMore() {
                // No reset here because page already names the next page. After pages 1 and 2 have
                // loaded, page is 3.
                getIndexNew(uid);
            }
        });

        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setAdapter(adapter);
        // Initial load, with page still at 1.
        getIndexNew(uid);

    }



    /**
     * Reads the login record from SPUtil on every call. The uid is sent under both "uid" and
     * "uuid", and the page size is fixed at 10.
     */
    private void getIndexNew(String uid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("uid", uid);
        map.put("uuid", uid);
        map.put("size", "10");
        map.put("token", loginResponse.getToken());
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can touch the adapter and views directly.
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getArticleModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<PersonArticleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());

                        // The list is cleared and the no-network view shown only when the message
                        // equals the network-error text and the first page was requested. A failed
                        // load-more keeps its rows and leaves page unchanged.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")&&page==1) {
                            adapter.setDatas(new ArrayList<PersonArticleBean.ResultBean.ArticlesBean>());
                            adapter.setShowNoNetwork(true);
                        }
                        // Ends the refresh indicator on errors too, so the list does not stay in
                        // its loading state.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(PersonArticleBean personArticleBean) {
                        adapter.setShowNoNetwork(false);
                        // Status 200 means success. Any other status shows the server message and
                        // leaves both the data and page untouched.
                        if (personArticleBean.getStatus() == 200) {
                            if (personArticleBean.getResult() == null || personArticleBean.getResult().getArticles() == null
                                    || personArticleBean.getResult().getArticles().size() == 0) {
                                // An empty first page shows an empty list, using the empty view
                                // enabled in init. An empty later page only shows a "no more data"
                                // toast. page does not advance, so the next load-more asks for the
                                // same page again.
                                if (page == 1) {
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                            } else {
                                if (page == 1) {
                                    adapter.setDatas(personArticleBean.getResult().getArticles());
                                } else {
                                    adapter.addDatas(personArticleBean.getResult().getArticles());
                                }

                                // Advanced only after rows arrive. For example, a successful page
                                // 2 leaves page at 3.
                                page++;
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), personArticleBean.getMessage());
                        }

                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }






}
