/*
 * Drives a paged list of the user's own topics. initRecyclerView stores the binding and the list
 * type, attaches the adapter and fires the first request; a delayed check shows a loading view if
 * no response has come in by then. Pull-to-refresh resets the shared page index to 1 and load-more
 * raises it, and both go through requestData, which cancels any pending request before sending a
 * new one. A page-1 response replaces the adapter's data and later pages append to it. A failure
 * schedules a retry through a shared runnable, and the fifth failure in a row shows the load-fail
 * view instead.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMytopicListBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.MyTopic;
import com.vellevia.module.mine.ui.activity.mvp.view.MyTopicView;
import com.vellevia.module.mine.ui.adapter.MytopicAdapter;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTopicPertsenter extends BasePresenter<MyTopicView> {

    /**
     * Set by initRecyclerView; the response callbacks in requestData write to its views, so
     * initRecyclerView must run before any response arrives.
     */
    ActivityMytopicListBinding mBinding;

    private MytopicAdapter adapter;
    /**
     * A 1-based page number sent as pagenum. requestData reads it both when building the request
     * and again when the response arrives, to choose between replacing and appending the list
     * data.
     */
    private int index = 1;
    private Subscription mSubscription;
    /**
     * Carries the delayed loading check and the retry runnable; stop clears every callback queued
     * on it.
     */
    private Handler handler = new Handler();
    /**
     * Stays true until onNext runs, and onError sets it back to true; the delayed check in
     * initRecyclerView shows the loading view only while it is true.
     */
    private boolean isRequestNull = true;
    /**
     * Cleared by initRecyclerView and onNext, and when it reaches 5 in onError.
     */
    private int nullTimes; //连续请求失败次数
    /**
     * The list type sent as seltype. "3" makes gotoTopicDetail pass the topic creator's id, and
     * "1" picks the topic no-data text while any other value picks the favourites text.
     */
    String seltype;


    public MyTopicPertsenter(MyTopicView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * A single shared instance, so onError can remove a queued retry before posting another; it
     * re-requests the current index.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    };

    @Override
    public void stop() {
        stopmSubscription();
        // Passing null removes all pending callbacks, both the queued retry and the delayed
        // loading check, so no request restarts after the screen stops.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 跳转到话题详情页面
     */
    public void gotoTopicDetail(MyTopic.ResultBean communitysDynamic) {
        // The extras come from the tapped item; the image URL is added only when image info is
        // present, and mType is always "1".
        Bundle bundle = new Bundle();
        if (communitysDynamic.getImageinfo() != null) {
            bundle.putString("image", communitysDynamic.getImageinfo().getImgUrl());
        }
        bundle.putString("topicid", communitysDynamic.getTitleid());
        bundle.putString("communityid", communitysDynamic.getCommunityid());
        bundle.putString("communityname", communitysDynamic.getCommmcityname());
        bundle.putString("mType", "1");
        bundle.putString("name", communitysDynamic.getTitle());

        // Needs seltype, so initRecyclerView must have run. Otherwise the user id comes from the
        // login data read when the presenter was constructed.
        if (seltype.equals("3")) {
            bundle.putString("userid", communitysDynamic.getCreateuserid());
        } else {
            bundle.putString("userid", loginResponse.getUserid());
        }
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
    }

    /**
     * 初始化列表控件
     */
    public void initRecyclerView(Activity context, ActivityMytopicListBinding binding, String allrequest) {
        this.mBinding = binding;
        this.seltype = allrequest;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        //加载哪种样式的加载动画
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        //加载更多加载哪种样式的加载动画
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        //设置监听事件
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(context, mBinding.xRecyclerView));
        // The adapter starts empty, and setAdpter also sends the first request for the current
        // index.
        ArrayList<MyTopic.ResultBean> list = new ArrayList<>();
        setAdpter(context, binding, list);

        // After 1500 ms the loading view is shown only if no response has arrived yet; exceptions
        // from the view are swallowed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRequestNull) {
                    //请求还没有返回数据时显示加载中的控件
                    try {
                        getView().getBaseActivity().showLoadingView();
                    } catch (Exception e) {
                    }
                }
            }
        }, 1500);
        nullTimes = 0;
    }

    /**
     * 加载刷新事件
     *
     * @param context
     * @param recyclerView
     * @return
     */
    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView) {
        // Both callbacks change the shared index and call requestData. They end the refresh or
        // load-more animation on a fixed 3-second timer, not when the response arrives.
        XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                index = 1;
                requestData();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                //加载更多
                index++;
                requestData();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                }, 3000);
            }
        };
        return loadingListener;
    }

    /**
     * 对recyclerView设置适配器
     */
    public void setAdpter(Activity context, ActivityMytopicListBinding binding, ArrayList<MyTopic.ResultBean> list) {
        // The adapter is built only once. On later calls the passed list is ignored, but the
        // adapter is bound again and another request is sent.
        if (adapter == null) {
            adapter = new MytopicAdapter(context, R.layout.item_topic_listview, list, this);
        }
        binding.xRecyclerView.setAdapter(adapter);
        requestData();
    }


    /**
     * Read once when the presenter is constructed and used only by gotoTopicDetail; requestData
     * reads its own copy on every call.
     */
    private LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    /**
     * 请求我的话题数据
     */
    public void requestData() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> params = new HashMap<>();
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        params.put("pagenum", String.valueOf(index));
        params.put("seltype", seltype);
        // Cancelling the previous request first keeps an older page's response from being applied
        // after a newer request, for example during quick refreshes.
        stopmSubscription();
        // The request runs on the IO scheduler and the callbacks run on the main thread, so they
        // can change views.
        mSubscription = HttpUtil.getApiService(MineApiService.class).getMyTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyTopic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Each failure goes back to the no-data state and queues one retry in
                            // 1000 ms. Removing the runnable first keeps at most one retry
                            // pending.
                            isRequestNull = true;
                            handler.removeCallbacks(  runnable);
                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            // Example: with five failures in a row and no success between them,
                            // the fifth removes the retry it just queued, resets the counter and
                            // shows the load-fail view. Any success resets the count to 0.
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseActivity().showLoadFail();
                            }
                        } catch (Exception e1) { }
                    }

                    @Override
                    public void onNext(MyTopic myTopic) {
                        isRequestNull = false;
                        nullTimes = 0;
                        if (myTopic == null) {
                            getView().getBaseActivity().dismissLoadingView();
                            mBinding.nodata.setVisibility(View.VISIBLE);
                            mBinding.tvNodata.setText(seltype.equals("1") ? "暂无话题" : "暂无收藏");
                            return;
                        }
                        // The server status goes to CheackToken before the list is updated.
                        CheackToken.checkToken(getView().getActivity(), myTopic.getStatus());
                        getView().getBaseActivity().dismissLoadingView();
                        // Status 201 means no data. On a later page it shows a toast; on page 1 it
                        // shows the empty view with type-specific text and hides the list.
                        if (myTopic.getStatus() == 201 && index != 1) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }
                        if (index == 1 && myTopic.getStatus() == 201) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                            if (seltype.equals("1")) {
                                mBinding.tvNodata.setText("暂无话题");
                            } else {
                                mBinding.tvNodata.setText("暂无收藏");
                            }
                            mBinding.xRecyclerView.setVisibility(View.GONE);
                        } else {
                            if (myTopic == null) {
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                if (seltype.equals("1")) {
                                    mBinding.tvNodata.setText("暂无话题");
                                } else {
                                    mBinding.tvNodata.setText("暂无收藏");
                                }
                            }
                            // Page 1 replaces the adapter's data and later pages append. For
                            // example, after two load-mores index is 3 and that page's results are
                            // added to the end.
                            if (index == 1) {
                                adapter.setDataList(myTopic.getResult());
                            } else {
                                adapter.addDataList(myTopic.getResult());
                            }
                        }
                    }
                });

    }

    /**
     * Does nothing when no request is pending; clearing the field keeps a second call from acting
     * on the same subscription.
     */
    public void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
