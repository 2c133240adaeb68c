/*
 * Shows the logged-in user's reply-topic messages page by page in a pull-to-refresh XRecyclerView,
 * and opens either the topic detail screen or a reply screen for a chosen item. initRecyclerView
 * must run first: it stores the binding and the activity used for navigation, installs the
 * refresh/load-more listener, and via setAdpter attaches the adapter and loads the current page.
 * requestData sends index as pagenum with flag 1, and its main-thread callbacks act only if index
 * still equals the page requested. Page 1 replaces the adapter's list, later pages append, and a
 * failed later page rolls index back. stop cancels the latest request.
 */
package com.vellevia.module.message.ui.fragment.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentReplyTopicBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.Grouptopic.ui.GroupTopicReplay;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.fragment.adapter.ReplyTopicAdapter;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.message.ui.fragment.net.MessageApiService;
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

public class ReplyTopicPersenter extends BasePresenter {


    FragmentReplyTopicBinding mBinding;
    /**
     * One-based page number moved by the listener; requestData reads it both to build the request
     * and to check whether a response is still current.
     */
    private int index = 1;
    private Subscription mSubscribe;
    private ReplyTopicAdapter adapter;
    /**
     * Set in initRecyclerView and used by both navigation methods, which therefore need
     * initRecyclerView to have run.
     */
    Activity activity;


    public ReplyTopicPersenter(MvpView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void gotoTopicDetail(ReplyTopic.ResultBean mData) {
        Bundle bundle = new Bundle();
        bundle.putString("topicid", mData.getTitleid());
        bundle.putString("communityid", mData.getCommunityid());
        bundle.putString("communityname", mData.getCommunityName());
        bundle.putString("mType", "1");
        // The replier's user name is placed under the key userid, as the extras expect it.
        bundle.putString("userid", mData.getUserName());
        bundle.putString("name", mData.getTitle());
        IntentUtil.gotoActivity(activity, GroupTopicDetail.class, bundle);
    }

    /**
     * 跳转话题回复界面
     *
     * @param mData
     */
    public void gotoGroupTopicReplay(ReplyTopic.ResultBean mData) {
        Bundle bundle = new Bundle();
        // Token and user id from the stored login are put into the reply page query string by
        // plain concatenation, so the values are not URL-encoded.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        String url = "https://www.app.example/html5/detail_white/reply.html?" +
                "token=" + loginResponse.getToken() + "&" +
                "titleid=" + mData.getTitleid() + "&" +
                "userid=" + loginResponse.getUserid() + "&" +
                "communityid=" + mData.getCommunityid() + "&" +
                "orderby=0" + "&" +
                "replyid=" + mData.getReplyid();
        bundle.putString("replyurl", url);
        // Keys starting with t carry the reply being answered and its author; toipcid keeps its
        // spelling because the key must match what the reply screen reads.
        bundle.putString("toipcid", mData.getTitleid());
        bundle.putString("tusername", mData.getUserName());
        bundle.putString("treplyid", mData.getReplyid());
        bundle.putString("tuserid", mData.getTuserid());
        bundle.putString("communityid", mData.getCommunityid());
        bundle.putString("communityname", mData.getCommunityName());
        bundle.putString("mType", "1");

        IntentUtil.gotoActivity(activity, GroupTopicReplay.class, bundle);

    }


    public void initRecyclerView(Activity activity, FragmentReplyTopicBinding binding) {
        mBinding = binding;
        this.activity = activity;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity, mBinding.xRecyclerView));
        ArrayList<ReplyTopic.ResultBean> mData = new ArrayList<ReplyTopic.ResultBean>();
        setAdpter(activity, binding, mData);
    }

    public XRecyclerView.LoadingListener getLoadingListener(final Context mCongtent, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                requestData();
                // Spinner is closed after a fixed 3 seconds, independent of the response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request so load-more asks for the next page; onError may
                // step it back if that page fails.
                index++;
                requestData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                }, 3000);

            }
        };
    }

    public void setAdpter(Activity activity, FragmentReplyTopicBinding binding, ArrayList<ReplyTopic.ResultBean> mData) {
        if (adapter == null) {
            // The adapter is given this presenter along with the list and is created only once.
            adapter = new ReplyTopicAdapter(activity, R.layout.item_reward_topic_listview, mData,this);
        }
        binding.xRecyclerView.setAdapter(adapter);
        requestData();
    }

    public void requestData() {
        Map<String, String> map = new HashMap<String, String>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("flag", "1");
        map.put("pagenum", String.valueOf(index));
        // Captures the page this request is for. Example: load-more sets index to 3; a refresh
        // then resets it to 1, so the late page-3 response sees 3 != 1 and is ignored.
        final int page = index;
        mSubscribe = HttpUtil.getApiService(MessageApiService.class)
                .getReplyTopicData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReplyTopic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("replyTopic", e.getMessage() + e.getCause());
                        // Only a still-current failure acts. For page 3 failing, index drops to 2
                        // so the next load-more retries page 3; page 1 failures leave index at 1.
                        if (page == index) {
                            if (page > 1) {
                                index--;
                            }
                            ToastUtil.showShort(getView().getActivity(), "加载失败");
                        }
                    }

                    @Override
                    public void onNext(ReplyTopic replyTopic) {
                        // Null and stale responses are dropped without any UI change.
                        if (replyTopic != null && page == index) {
                            //没更多数据了
                            if (replyTopic.getStatus() == 201 && index != 1) {
                                ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                            }
                            //如果没数据,显示没有数据图标
                            if (index == 1 && replyTopic.getResult() == null) {
                                mBinding.nodata.setVisibility(View.VISIBLE);
                                mBinding.xRecyclerView.setVisibility(View.GONE);
                            } else {
                                if (index == 1) {
                                    adapter.setDataList(replyTopic.getResult());
                                } else {
                                    // Later pages append, including a null result when the server
                                    // has nothing more.
                                    adapter.addDataList(replyTopic.getResult());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancels only the latest subscription, so its callbacks no longer reach the binding after
        // stop.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
