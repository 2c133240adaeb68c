/*
 * Loads a community's contribution ranking page by page into a pull-to-refresh list and binds the
 * signed-in user's own ranking profile to the screen. initRecyclerView sets up the list and its
 * listener, then setAdapter sends the first request. Refresh and load-more go through the
 * listener, and every request goes through loadCommunitypaimingList, which replaces the list in
 * mode 0 and appends in mode 1. A failed request reschedules itself through a shared handler and
 * runnable, which read the retry mode, page and failure count from fields, so only the latest
 * failure is retried. Tapping a ranked user opens either the own-profile screen or that user's
 * profile.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGroupMypaimingBinding;
import com.vellevia.module.communitys.adapter.GroupMypaimingAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.GroupGongXianRankResponse;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean;
import com.vellevia.module.communitys.bean.net.response.sub.RankMeProfile;
import com.vellevia.module.communitys.mvp.view.GroupMypaimingActivityView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpaceItemDecoration;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Package: com.vellevia.module.communitys.mvp.presenter
 */
public class GroupMypaimingPresenter extends BasePresenter<GroupMypaimingActivityView> {

    protected GroupMypaimingAdapter mAdapter;
    protected ActivityGroupMypaimingBinding mBinding;
    /**
     * Last page requested, counted from 1. A refresh resets it, each load-more advances it
     * before sending the request, and a load-more that gives up steps it back.
     */
    protected int index = 1;
    /**
     * Mode and page of the latest failed request. The retry runnable reads them when it runs, not
     * when it is posted.
     */
    private int retryState;
    private int retryIndex;
    protected String communityid;
    /**
     * Created in the constructor, so retries are posted to the looper of the thread that builds
     * the presenter. Removing callbacks before each post keeps at most one retry pending.
     */
    private Handler handler;
    private boolean isRequestNull;
    /**
     * Counts failures in a row across all requests, whatever their page or mode. A success or the
     * fifth failure resets it to 0.
     */
    private int nullTimes;

    public GroupMypaimingPresenter(GroupMypaimingActivityView paimingActivityView) {
        super(paimingActivityView);
        handler = new Handler();
        isRequestNull = true;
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
     * Must run once before any loading. It stores the community id and binding that every request
     * and response later read, then sets up the list and calls setAdapter, which starts the first
     * load.
     */
    public void initRecyclerView(Activity context, ActivityGroupMypaimingBinding binding, String communityid) {
        this.communityid = communityid;
        this.mBinding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        binding.recycleviewGroup.setLayoutManager(layoutManager);
        int spacingInPixels = getView().getActivity().getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
        binding.recycleviewGroup.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        binding.recycleviewGroup.setRefreshProgressStyle(22);
        binding.recycleviewGroup.setLoadingMoreProgressStyle(7);
        binding.recycleviewGroup.setLoadingListener(getLoadingListener(context, binding.recycleviewGroup));
        ArrayList<GongXianRankBean> dataList = new ArrayList<GongXianRankBean>();
        setAdapter(context, binding, dataList);
    }

    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView
            recyclerView) {

        XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // a refresh starts paging over from the first page
                index = 1;
                loadCommunitypaimingList(0, 1);
                // Stops the spinner after a fixed three seconds, whether the response has arrived,
                // failed or is still being retried.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // The field is advanced before the call, so the request and the field agree on the
                // page. After pages 1 and 2, the next load-more asks for page 3.
                loadCommunitypaimingList(1, ++index);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
        return loadingListener;
    }


    public void setAdapter(Activity context, ActivityGroupMypaimingBinding binding, ArrayList<GongXianRankBean> dataList) {
        // The adapter is built only once. A repeated call re-attaches the existing adapter and
        // ignores the new list.
        if (mAdapter == null) {
            mAdapter = new GroupMypaimingAdapter(context, R.layout.item_group_mypaiming, dataList, this);
        }
        binding.recycleviewGroup.setAdapter(mAdapter);
        // The first load uses append mode 1, which on the empty list gives the same result as a
        // replace.
        loadCommunitypaimingList(1, 1);
    }

    /**
     * A state of 0 replaces the list and any other value appends. The index parameter is the page
     * sent, and it shadows the paging field, which is reached through
     * GroupMypaimingPresenter.this.index.
     */
    public void loadCommunitypaimingList(final int state, final int index) {
        // Only page 1 shows the full-screen loading view. An exception from showing it is
        // swallowed, so the request still goes out.
        try {
            if (index == 1)
                getView().getBaseActivity().showLoadingView();
        } catch (Exception e) {
        }
        // Assumes a stored login, since the user id and token of the saved LoginResponse go into
        // every request.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        map.put("pagenum", "" + (index));

        HttpUtil.getApiService(CommunitysApiService.class).getCommunityGongxianRank(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupGongXianRankResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // retry after a second, give up after five failures in a row
                        isRequestNull = true;
                        retryState = state;
                        retryIndex = index;
                        // Cancelling the pending retry first replaces an older failure's retry
                        // with this one.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000);
                        nullTimes++;
                        if (nullTimes == 5) {
                            handler.removeCallbacks(runnable);
                            nullTimes = 0;
                            // Steps the page back only if no refresh or later load-more has moved
                            // the field since. If load-more to page 3 fails five times while the
                            // field is 3, the field becomes 2 and the next load-more asks for page
                            // 3 again. Page 1 is never stepped back.
                            if (index > 1 && GroupMypaimingPresenter.this.index == index)
                                GroupMypaimingPresenter.this.index = index - 1;
                            getView().getBaseActivity().showLoadFail();
                        }
                    }

                    @Override
                    public void onNext(GroupGongXianRankResponse gongXianRankResponse) {
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();

                        KLog.json(new Gson().toJson(gongXianRankResponse));

                        RankMeProfile bean = gongXianRankResponse.getMeprofile();
                        // The user's own profile is bound from every page's response, so each
                        // response overwrites it.
                        mBinding.setResponse(bean);
                        List<GongXianRankBean> dataList = gongXianRankResponse.getRanking();
                        // A null or empty ranking leaves the list unchanged in both modes and only
                        // shows a toast. The page field is not stepped back.
                        if (null != dataList && dataList.size() != 0) {
                            if (state == 0)
                                mAdapter.setDataList(dataList);
                            else
                                mAdapter.addDataList(dataList);
                        } else {
                            ToastUtil.ShowToast(getView().getActivity(), "没有更多数据");
                        }
                    }
                });
    }

    /**
     * A retry requests the page that failed, in the same mode as the failed request.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadCommunitypaimingList(retryState, retryIndex);
        }
    };

    /**
     * Compares the tapped user's id with the stored login id by calling equals on the item's id. A
     * match opens the own-profile screen; otherwise the other user's profile opens with their id
     * and name in a bundle, and communityid is sent as 0.
     */
    public void statrtUserInfoActivity(GongXianRankBean item) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (item.getUserid().equals(loginResponse.getUserid())) {
            getView().getActivity().startActivity(new Intent(getView().getActivity(), MyInfoActivity.class));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("friend", item.getUserid());
            bundle.putString("nikename", item.getUserName());
            bundle.putInt("communityid", 0);
            bundle.putString("iszhiwei", " ");
            IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
        }

    }
}
