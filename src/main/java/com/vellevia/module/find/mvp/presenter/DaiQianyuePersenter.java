/*
 * Drives a paged book search list. init sets up the RecyclerView, the adapter, item clicks and the
 * load-more listener, and getData then starts a search from page 1. getIndexNew sends page,
 * keyword, size and an optional saved token, and its callback either replaces the list (page 1) or
 * appends to it, moving page forward only when books arrive. page, keyword and requestGen are
 * shared between the listener and the callbacks, and each callback compares its captured
 * generation with requestGen so replies from an older search are dropped. init must run before
 * getData, because the callbacks use adapter and mBinding.
 */
package com.vellevia.module.find.mvp.presenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentDaiQianyueSearchBinding;
import com.vellevia.module.bigdata.activity.BookDetailsActivity;
import com.vellevia.module.find.adapter.ColligateAdapter;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.QianyueBookBean;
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

public class DaiQianyuePersenter extends BasePresenter {

    private ColligateAdapter adapter;

    /**
     * Next page to request. It starts at 1, is reset to 1 by getData and onRefresh, and is
     * incremented only after a non-empty page has been shown.
     */
    private int page=1;
    /**
     * Search generation counter. getData increments it and each request captures the current
     * value, so a response whose captured value no longer matches is ignored.
     */
    private int requestGen;
    /**
     * 从网络请求回来的数据源
     */
    List<ColligateBean.ResultBean> mdatas;
    private FragmentDaiQianyueSearchBinding mBinding;
    /**
     * Only used inside init, to build the layout manager and the adapter.
     */
    private FragmentActivity activity;

    public DaiQianyuePersenter(MvpView mvpView) {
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

    public void init(FragmentDaiQianyueSearchBinding binding, FragmentActivity acy) {
        this.mBinding = binding;
        this.activity=acy;
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(mLayoutManager);

        binding.recyclerList.setRefreshProgressStyle(22);//刷新样式
        binding.recyclerList.setLoadingMoreEnabled(true);//允许加载更
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(false);

        // mdatas is still null at this point, because it is only assigned later, when an empty
        // first page arrives.
        adapter = new ColligateAdapter(activity, mdatas);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ColligateBean.ResultBean resultBean = (ColligateBean.ResultBean) bean;
                // Opens the book detail screen only when the item carries a book bean; its
                // book_unique value is passed on as a string.
                if (resultBean.getcTbBooksBean() != null && !TextUtils.isEmpty(resultBean.getcTbBooksBean().getBook_unique() + "")) {
                    Bundle bw = new Bundle();
                    bw.putSerializable("book_unique", "" + resultBean.getcTbBooksBean().getBook_unique());
                    IntentUtil.gotoActivity(getView().getActivity(), BookDetailsActivity.class, bw);
                }
            }

        });
        adapter.setShowEmptyView(true);

        binding.recyclerList.setAdapter(adapter);

        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
            }
        });

        //加载的监听，如果不要上啦加载的话，则可以不设置
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Goes back to the first page but leaves requestGen alone, so a reply to an
                // earlier request is still applied.
                page=1;
                getIndexNew(keyword);
            }

            @Override
            public void onLoadMore() {
                // Uses the current page, which onNext has already moved past the last page shown.
                getIndexNew(keyword);
            }
        });
    }

    String keyword;
    /**
     * Starts a new search: it keeps the keyword for later load-more calls, restarts at page 1 and
     * bumps requestGen before sending.
     */
    public void getData(String keyword) {
        this.keyword=keyword;
        page = 1;
        requestGen++;
        getIndexNew(keyword);
    }
    private void getIndexNew(String keywordnew) {
        // Generation this request belongs to, captured for the callbacks below.
        final int gen = requestGen;
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", "" + page);
        map.put("keyword", keywordnew);
        map.put("size", "10");
        //登陆成功的参数
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The token is sent only when the saved login holds a non-empty one.
        if (!TextUtils.isEmpty(loginResponse.getToken())) {
            map.put("token", loginResponse.getToken());
        }

        // The request runs on an IO thread and its callbacks run on the main thread, where the
        // adapter and the list view are changed.
        HttpRequest.getHttpRequest()
                .getApiService(FindApiService.class)
                .getCtbList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<QianyueBookBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException exception) {
                        if (gen != requestGen) {
                            return;
                        }
                        ToastUtil.showShort(getView().getActivity(), exception.getDisplayMessage());
                        // Only a network error on the first page swaps the list for the no-network
                        // view; on later pages the toast is the only feedback.
                        if (TextUtils.equals(exception.getDisplayMessage(), "网络异常") && page == 1) {
                            //如果是第一个。和没有网络的话 显示没有网络界面
                            adapter.setDatas(new ArrayList<>());//清空他的界面
                            adapter.setShowNoNetwork(true);
                        }

                        // Ends the list's refresh state after an error as well, not only after
                        // success.
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    protected void onResultError(ApiException exception) {
                        // Hides the no-network view; unlike the other callbacks, this one does not
                        // check the generation.
                        adapter.setShowNoNetwork(false);

                    }

                    @Override
                    public void onNext(QianyueBookBean bean) {
                        if (gen != requestGen) {
                            return;
                        }
                        adapter.setShowNoNetwork(false);
                        if (bean.getStatus() == 200) {
                            // A present, non-empty book list is converted here; a null or empty
                            // one falls through to the else branch below.
                            if (bean.getResult() != null && bean.getResult().getBooks() != null && bean.getResult().getBooks().size() != 0) {
                                List<ColligateBean.ResultBean> ms = new ArrayList<>();
                                for (int i = 0; i < bean.getResult().getBooks().size(); i++) {
                                    ColligateBean.ResultBean mm = new ColligateBean.ResultBean();
                                    // Each book is wrapped in a ResultBean of type 20, because the
                                    // adapter holds ResultBean items.
                                    mm.setType(20);
                                    mm.setcTbBooksBean(bean.getResult().getBooks().get(i));
                                    ms.add(mm);
                                }
                                /**
                                 * 请求成功，添加数据的话，默认是上啦加载更多不需要显示了
                                 */
                                if (page == 1) {
                                    adapter.setDatas(ms);
                                } else {
                                    adapter.addDatas(ms);//加载更多
                                }
                                // Example: the first reply replaces the list and moves page from 1
                                // to 2, and the next load-more sends page 2 and appends. An empty
                                // later page leaves page unchanged.
                                page++;
                            } else {

                                // 返回的数据为空，第一页的话 显示暂无数据
                                if (page == 1) {
                                    // An empty first page clears the list by installing a fresh
                                    // empty one, which is also stored in mdatas.
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                } else {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                            }
                        } else {
                            // A non-200 status shows the server's message and leaves both the list
                            // and page unchanged.
                            ToastUtil.showShort(getView().getActivity(), bean.getMessage());
                        }

                        // Every accepted reply ends the refresh state, whatever branch it took.
                        mBinding.recyclerList.refreshComplete();
                    }

                });
    }


}
