/*
 * Loads and pages the users who liked one feed into a pull-to-refresh RecyclerView, opens a user's
 * homepage when a row is tapped, and keeps each row's follow state in step with follow and
 * unfollow events. The stored login is read once in the constructor, and its token is sent with
 * every page request, so a saved login must exist before getListData runs. init wires up the list
 * and makes the first request. After that, the page field is shared by the refresh, retry and
 * load-more callbacks. Event-bus callbacks edit the adapter's rows in place and redraw the list.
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
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFeedParticipatingLikeBinding;
import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.home.adapter.FeedInteractionLikeAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedInteractionLikePersenter extends BasePresenter {

    private ActivityFeedParticipatingLikeBinding mBinding;
    private FeedInteractionLikeAdapter adapter;
    /**
     * Feed whose likers are listed; it is sent as the fid request parameter.
     */
    private String fid;


    /**
     * Next page to request, starting at 1. It advances only after a page comes back with rows.
     */
    private int page = 1;
    List<FriendFansBean.ListBean> mdatas;
    /**
     * Login saved in shared preferences and loaded once at construction, so a login saved later is
     * not seen by this instance.
     */
    LoginResponse loginResponse;

    public FeedInteractionLikePersenter(MvpView view) {
        super(view);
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

    public void init(ActivityFeedParticipatingLikeBinding binding, String fid) {
        this.mBinding = binding;
        this.fid = fid;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getView().getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(linearLayoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        binding.recyclerList.setLoadingMoreEnabled(true);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        // mdatas is never assigned here, so the adapter starts with null data until the first
        // response sets a list.
        adapter = new FeedInteractionLikeAdapter(getView().getActivity(), mdatas);
        adapter.setNoNetworkCallck(new BaseRecyclerAdapter.NoNetworkCallck() {
            @Override
            public void netRefresh() {
                // Retry from the no-network view restarts at page 1, so the reply replaces the
                // rows.
                page = 1;
                getListData();
            }
        });
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        View header = View.inflate(getView().getActivity(),
                R.layout.divide_10px, null);
        // The divider layout is added as a list header above the first row.
        binding.recyclerList.addHeaderView(header);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder viewHolder) {
                // Each row is a user. Their uid is passed as a string under uid to the homepage
                // screen.
                FriendFansBean.ListBean zansBean = (FriendFansBean.ListBean) bean;
                Bundle bundle = new Bundle();
                bundle.putString("uid", zansBean.getUid() + "");
                IntentUtil.gotoActivity(getView().getActivity(), PersonalHomepageActivity.class, bundle);
            }
        });
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 1 so the reply replaces the current rows.
                page = 1;
                getListData();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the current page, which the previous success already moved to
                // the next unloaded page.
                getListData();
            }
        });
        getListData();
    }

    /**
     * Requests one page of 10 likers of fid together with the user's token. The page field is read
     * here and changed only in the callbacks.
     */
    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", 10 + "");
        map.put("fid", fid);
        // loginResponse is dereferenced directly, so this throws if no login was stored when the
        // presenter was built.
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getFeedPraiseLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<FriendFansBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        // Only this exact display message counts as a lost network. In that case,
                        // on the first page, the rows are cleared and the no-network view with its
                        // retry is shown; later pages keep the rows already loaded.
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {
                            if (page == 1) {
                                adapter.setDatas(new ArrayList<FriendFansBean.ListBean>());
                                adapter.setShowNoNetwork(true);
                            }
                        }
                        // Called on every error so the refresh or load-more spinner stops.
                        mBinding.recyclerList.refreshComplete();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        adapter.setShowNoNetwork(false);
                    }

                    @Override
                    public void onNext(ApiResponse<FriendFansBean> response) {
                        adapter.setShowNoNetwork(false);
                        getView().getBaseFragment().dismissLoadingView();
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() != 0) {
                                // This is the same test as page == 1: the first page replaces the
                                // rows and later pages append. Example: page 1 sets the rows and
                                // page becomes 2; load-more fetches page 2, appends it, and page
                                // becomes 3.
                                if (TextUtils.equals(page + "", "1")) {
                                    adapter.setDatas(response.getResult().getList());
                                } else {
                                    adapter.addDatas(response.getResult().getList());
                                }
                                page++;
                            } else {
                                // A missing or empty list on a later page leaves page unchanged,
                                // so the next load-more asks for that same page again. On page 1
                                // the rows are cleared, which lets the empty view show.
                                if (page != 1) {
                                    ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                                } else {
                                    adapter.setDatas(new ArrayList<FriendFansBean.ListBean>());
                                }
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                        // Ensures the adapter holds a non-null list, even after a non-200 status
                        // on the first load.
                        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
                            adapter.setDatas(new ArrayList<>());
                        }
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true turns on event-bus binding for this presenter in BasePresenter, and
        // onEventBus below relies on that to get follow events.
        return true;
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // 80020: user followed, 80021: user unfollowed
        if (eventBusBean.getFlag() == 80020) {
            int uid = eventBusBean.getUid();
            // Does nothing when no rows are loaded yet, for example before the first response.
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                // Every row whose uid matches is marked as followed, so duplicate rows for the
                // same user all change. The list is redrawn after each match.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getUid() == uid) {
                        adapter.getDatas().get(i).setIs_attention(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else if (eventBusBean.getFlag() == 80021) {
            int uid = eventBusBean.getUid();
            if (adapter.getDatas() != null && adapter.getDatas().size() != 0) {
                // Every row whose uid matches is marked as not followed, and the list is redrawn
                // after each match.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).getUid() == uid) {
                        adapter.getDatas().get(i).setIs_attention(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
