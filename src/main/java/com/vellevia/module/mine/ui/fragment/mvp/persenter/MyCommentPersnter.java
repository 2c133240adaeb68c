/*
 * Drives a paged list of the user's comments. init sets up the XRecyclerView2 (vertical layout,
 * pull-to-refresh, load-more and a divider header) and the adapter, then loads the first page.
 * getMyComment sends page, uid, limit 10, is_guest and token from the cached login. It calls the
 * real-name endpoint when type is "0" and the guest endpoint otherwise, with identical callbacks
 * for both. page holds the next page to fetch: refresh resets it to 1, and each non-empty 200
 * response replaces (page 1) or appends to the adapter data and then advances it. Each onNext,
 * onError and onResultError ends with refreshComplete so the list's progress indicators stop.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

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
import com.vellevia.databinding.FragmentMyCommentBinding;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.MyCommentAdapter;
import com.vellevia.module.mine.ui.model.MyCommentBean;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCommentPersnter extends BasePresenter{
    FragmentMyCommentBinding mBinding;
    private MyCommentAdapter adapter;
    /**
     * The next page to request, starting at 1. It advances only after a 200 response with a
     * non-empty list.
     */
    private int page=1;
    /**
     * Reassigned to a fresh empty list whenever the adapter has to be cleared.
     */
    private List<MyCommentBean.ListBean> mdatas;
    /**
     * Sent as is_guest on every request. The value "0" also selects the real-name endpoint.
     */
    private String type;

    public MyCommentPersnter(MvpView mvpView) {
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

    public void init(final FragmentMyCommentBinding mBinding, String type) {
        this.type=type;
        this.mBinding = mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList.setLayoutManager(layoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        mBinding.recyclerList.setLoadingMoreEnabled(true);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(true);
        // The adapter is created here. Later responses fill it through setDatas and addDatas.
        adapter = new MyCommentAdapter(getView().getActivity(), mdatas);
        adapter.setShowEmptyView(true);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Items are cast to ListBean. A feed with is_guest 0 opens the real-name detail
                // screen, and any other value opens the anonymous one, both with the feed id as
                // text and 0.
                MyCommentBean.ListBean binding= (MyCommentBean.ListBean) bean;
                if (binding.getFeed().getIs_guest() == 0) {
                    //实名
                    GotoActivityUtlis.GotoFeedDetailsNewActivity(getView().getActivity(), binding.getFeed().getId() + "", 0);
                } else {
                    //匿名
                    GotoActivityUtlis.GotoAnonymousDetalisActivity(getView().getActivity(), binding.getFeed().getId() + "", 0);
                }
            }
        });
        mBinding.recyclerList.setAdapter(adapter);
        // A divider layout is added as a header view above the items.
        View view=View.inflate(getView().getActivity(),R.layout.divide_10px,null);
        mBinding.recyclerList.addHeaderView(view);
        mBinding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the next 200 response replaces the list instead
                // of appending to it.
                page = 1;
                getMyComment();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps page as the last successful response left it, so after pages 1
                // and 2 have loaded it requests page 3.
                getMyComment();
            }
        });
        // Loads the first page as soon as the list is ready.
        getMyComment();
    }

    public void getMyComment() {
        LoginResponse user = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> map = new HashMap<>();
        // Page size is fixed at 10, and page is sent as text.
        map.put("page", page + "");
        map.put("uid", user.getUserid());
        map.put("type", "all");
        map.put("limit", "10");
        map.put("is_guest", type);
        map.put("token", user.getToken());
        // TextUtils.equals is false for a null type, so a null type uses the guest endpoint.
        if(TextUtils.equals(type,"0")){
            HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getCommentReal(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<MyCommentBean>>() {
                        @Override
                        public void onCompleted() {
                        }
                        @Override
                        public void onError(ApiException e) {
                            ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                            // Only an error whose display message matches this exact text switches
                            // the fragment to its load-failure view. Other errors just show a
                            // toast.
                            if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                                getView().getBaseFragment().showLoadingView();
                                getView().getBaseFragment().showLoadFail();
                            }
                            mBinding.recyclerList.refreshComplete();
                        }
                        @Override
                        protected void onResultError(ApiException ex) {
                            // A result error stops the refresh and load-more indicators without a
                            // toast.
                            mBinding.recyclerList.refreshComplete();
                        }
                        @Override
                        public void onNext(ApiResponse<MyCommentBean> response) {
                            // Status is compared as text, so only the string "200" counts as
                            // success.
                            if (TextUtils.equals(response.getStatus(),"200")) {
                                mdatas = new ArrayList<>();
                                if (response.getResult() != null &&
                                        response.getResult().getList() != null &&
                                        response.getResult().getList().size() != 0) {
                                    // Page 1 replaces the adapter data and later pages append.
                                    // Either way, page then moves on by one.
                                    if (TextUtils.equals("" + page, "1")) {
                                        adapter.setDatas(response.getResult().getList());
                                    } else {
                                        adapter.addDatas(response.getResult().getList());
                                    }
                                    page++;
                                } else {
                                    // An empty or missing list leaves page unchanged and shows a
                                    // toast, so the next load-more asks for the same page again.
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                }
                                // On page 1, an empty list also clears the adapter and removes
                                // items left from before a refresh. A null result or null list
                                // does not clear it.
                                if (page == 1 && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() == 0) {
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                }
                            } else {
                                ToastUtil.showShort(getView().getActivity(), response.getMessage());
                                // A non-200 status on page 1 clears the list. On later pages, the
                                // items already loaded stay.
                                if (page == 1) {
                                    mdatas = new ArrayList<>();
                                    adapter.setDatas(mdatas);
                                }
                            }
                            mBinding.recyclerList.refreshComplete();
                        }
                    });
        }else {
        // The guest branch repeats the real-name handling and differs only in the endpoint it
        // calls.
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getCommentGuest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MyCommentBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            getView().getBaseFragment().showLoadingView();
                            getView().getBaseFragment().showLoadFail();
                        }
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    public void onNext(ApiResponse<MyCommentBean> response) {
                        // As in the real-name branch, success means the text "200", and only a
                        // non-empty list advances page.
                        if (TextUtils.equals(response.getStatus(),"200")) {
                            mdatas = new ArrayList<>();
                            if (response.getResult() != null &&
                                    response.getResult().getList() != null &&
                                    response.getResult().getList().size() != 0) {
                                if (TextUtils.equals("" + page, "1")) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page++;
                            } else {
                                ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                            }
                            // Clears stale rows only when page 1 comes back with an empty,
                            // non-null list.
                            if (page == 1 && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() == 0) {
                                mdatas = new ArrayList<>();
                                adapter.setDatas(mdatas);
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                            if (page == 1) {
                                mdatas = new ArrayList<>();
                                adapter.setDatas(mdatas);
                            }
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
        }
    }

}
