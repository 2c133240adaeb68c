/*
 * Drives a paged list of the posts the user replied to, using the same scheme as the topic list.
 * initRecyclerView attaches the adapter and sends the first request with seltype fixed to "2",
 * refresh and load-more change a shared page index, and each requestData call cancels the one
 * before it. Page 1 replaces the adapter's data and later pages append. A failure retries after a
 * second, up to five in a row, then shows the load-fail view. Tapping an item opens either the
 * topic detail screen or the nested reply page.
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
import com.vellevia.databinding.ActivityReplyTopicBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.Grouptopic.ui.GroupTopicReplay;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.fragment.adapter.ReplyTopicAdapter;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.message.ui.fragment.net.MessageApiService;
import com.vellevia.module.mine.ui.activity.mvp.view.ReplyView;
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

public class ReplyPersenter extends BasePresenter<ReplyView> {
    /**
     * Set by initRecyclerView; the response callbacks use it to show the no-data view.
     */
    private ActivityReplyTopicBinding mBinding;

    private ReplyTopicAdapter adapter;
    /**
     * A 1-based page number that requestData sends as pagenum, and reads again when the response
     * arrives to choose replace or append.
     */
    private int index = 1;
    private Subscription mSubscription;
    private Handler handler = new Handler();
    /**
     * Stays true until a response arrives; the delayed loading check and onError use it in the
     * same way as in the topic list.
     */
    private boolean isRequestNull = true;
    private int nullTimes; //连续请求失败次数

    public ReplyPersenter(ReplyView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * A single shared instance, so a queued retry can be removed before a new one is posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    };

    @Override
    public void stop() {
        // Removes only the retry runnable, so the 1.5 s loading check posted by initRecyclerView
        // can still run; it swallows its own exceptions.
        handler.removeCallbacks(runnable);
        stopmSubscription();
    }

    /**
     * 跳转到话题详情
     */
    public void gotoTopicDetail(ReplyTopic.ResultBean communitysDynamic) {
        // Detail screen extras come from the tapped reply item, with mType always "1".
        Bundle bundle = new Bundle();
        bundle.putString("name", communitysDynamic.getTitle());
        bundle.putString("topicid", communitysDynamic.getTitleid());
        bundle.putString("communityid", communitysDynamic.getCommunityid());
        bundle.putString("communityname", communitysDynamic.getCommunityName());
        bundle.putString("mType", "1");
        bundle.putString("userid", communitysDynamic.getUserName());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);

    }

    /**
     * 跳转到楼中楼回复内页
     */
    public void gotoGroupTopicReplay(ReplyTopic.ResultBean resultBean) {
        Bundle bundle = new Bundle();
        // Token and user id are read fresh from the stored login data and joined with the item's
        // title, community and reply ids into the reply page address, with orderby fixed to 0.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        String mainUrl = "https://www.community.example/html5/detail_white/reply.html" + "?token=" + loginResponse.getToken() + "&titleid=" + resultBean.getTitleid() + "&userid=" + loginResponse.getUserid() + "&communityid=" + resultBean.getCommunityid() + "&orderby=0" + "&replyid=" + resultBean.getReplyid();
        bundle.putString("replyurl", mainUrl);
        // The reply id and the target user's id and name go along so the reply screen knows which
        // reply it is answering.
        bundle.putString("toipcid", resultBean.getTitleid());
        bundle.putString("tusername", resultBean.getUserName());
        bundle.putString("treplyid", resultBean.getReplyid());
        bundle.putString("tuserid", resultBean.getTuserid());
        bundle.putString("communityid", resultBean.getCommunityid());
        bundle.putString("communityname", resultBean.getCommunityName());
        bundle.putString("mType", "1");
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicReplay.class, bundle);
    }

    /**
     * 初始化列表控件
     */
    public void initRecyclerView(Activity context, ActivityReplyTopicBinding binding) {
        this.mBinding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        //加载哪种样式的加载动画
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        //加载更多加载哪种样式的加载动画
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        //设置监听事件
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(context, mBinding.xRecyclerView));
        // The adapter starts empty, and setAdpter also sends the first request.
        ArrayList<ReplyTopic.ResultBean> list = new ArrayList<>();
        setAdpter(context, binding, list);

        // After 1500 ms the loading view is shown only if no response has arrived yet.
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
        // Refresh sets the index to 1 and load-more raises it before requesting. Both end the
        // animation on a fixed 3-second timer, not on the response.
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
    public void setAdpter(Activity context, ActivityReplyTopicBinding binding, ArrayList<ReplyTopic.ResultBean> list) {
        // The adapter is built only once; later calls bind it again and send another request.
        if (adapter == null) {
            adapter = new ReplyTopicAdapter(context, R.layout.item_reward_topic_listview, list, this);
        }
        binding.xRecyclerView.setAdapter(adapter);
        requestData();
    }

    /**
     * 请求我回复帖子的数据
     */
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        // The seltype value is fixed here, unlike the topic list, where it is passed in.
        params.put("seltype", "2");
        params.put("pagenum", String.valueOf(index));
        // Cancelling the previous request keeps an older page's response from being applied after
        // a newer one.
        stopmSubscription();
        mSubscription = HttpUtil.getApiService(MessageApiService.class).getReplyTopicData1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReplyTopic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Each failure queues one retry in 1000 ms, and the fifth in a row
                            // removes it, resets the count and shows the load-fail view.
                            isRequestNull = true;
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseActivity().showLoadFail();
                            }
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(ReplyTopic replyTopic) {
                        // Any success clears the failure count and the loading view.
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();
                        CheackToken.checkToken(getView().getActivity(), replyTopic.getStatus());
                        // Status 201 on a page after the first shows a no-more-data toast.
                        if (replyTopic.getStatus() == 201 && index != 1) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }
                        if (replyTopic != null) {
                            // A null result on page 1 shows the no-data view and hides the list. A
                            // null result on a later page changes nothing.
                            if (index == 1 && replyTopic.getResult() == null) {
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                mBinding.xRecyclerView.setVisibility(View.GONE);
                            } else if (replyTopic.getResult() != null) {
                                // Page 1 replaces the data and later pages append. For example,
                                // after one load-more index is 2 and its results go to the end.
                                if (index == 1) {
                                    adapter.setDataList(replyTopic.getResult());
                                } else {
                                    adapter.addDataList(replyTopic.getResult());
                                }
                            }
                        }
                    }
                });

    }

    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
