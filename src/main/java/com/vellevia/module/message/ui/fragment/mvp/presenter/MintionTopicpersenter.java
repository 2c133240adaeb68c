/*
 * Loads the logged-in user's @-mention topic messages page by page into a pull-to-refresh
 * XRecyclerView held by a data-binding layout. initRecyclerView must run first: it keeps the
 * binding, installs the refresh/load-more listener, and through setAdpter attaches the adapter and
 * fetches the current page. The listener moves the shared page counter index and calls
 * requestData. requestData's main-thread callback either replaces the adapter's list for page 1,
 * appends for later pages, or shows the empty view when page 1 has no result; stop cancels the
 * latest request.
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
import com.vellevia.databinding.FragmentMentionTopicBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.fragment.adapter.MentionTopicAdapter;
import com.vellevia.module.message.ui.fragment.mvp.model.MentionTopic;
import com.vellevia.module.message.ui.fragment.net.MessageApiService;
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

public class MintionTopicpersenter extends BasePresenter {

    FragmentMentionTopicBinding mBinding;
    /**
     * One-based page number shared by the listener and the response callback; onNext reads it when
     * the response arrives, not when the request was sent.
     */
    private int index = 1;
    /**
     * Only the most recent request's subscription is kept, each new call overwrites it, so stop
     * cancels just that one.
     */
    private Subscription mSubscribe;
    private MentionTopicAdapter adapter;



    public MintionTopicpersenter(MvpView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 获取@话题消息
     *
     * @param pagenum
     */
    private void requestData(int pagenum) {
        Map<String, String> map = new HashMap<String, String>();
        // Credentials come from the stored login response on every request; getUserid is called on
        // it directly, so a login must have been saved before any request.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("pagenum", String.valueOf(pagenum));
        mSubscribe = HttpUtil.getApiService(MessageApiService.class)
                .getMentionTopic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MentionTopic>() {
                    @Override
                    public void onCompleted() {
                        Log.i("gugugug", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("gugugug", "onError" + e);
                    }

                    @Override
                    public void onNext(MentionTopic mentionTopic) {
                        //没更多数据了
                        if (mentionTopic.getStatus() == 201 && index != 1) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }
                        CheackToken.checkToken(getView().getActivity(), mentionTopic.getStatus());
                        //如果没数据,显示没有数据图标
                        if (index == 1 && mentionTopic.getResult() == null) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                            mBinding.xRecyclerView.setVisibility(View.GONE);
                        } else {
                            if (index == 1) {
                                // Page 1 with data also restores the list and hides the no-data
                                // view, undoing an earlier empty state.
                                mBinding.nodata.setVisibility(View.GONE);
                                mBinding.xRecyclerView.setVisibility(View.VISIBLE);
                                adapter.setDataList(mentionTopic.getResult());
                            } else {
                                adapter.addDataList(mentionTopic.getResult());
                            }
                        }
                    }
                });
    }

    /**
     * 跳转话题详情页面
     *
     * @param mData
     */
    public void gotoTopicDetail(MentionTopic.ResultBean mData) {
        Bundle bundle = new Bundle();
        bundle.putString("topicid", mData.getTitleid());
        bundle.putString("communityid", mData.getCommunityid());
        // The community name is read from a nested object, so a missing community object fails
        // here.
        bundle.putString("communityname", mData.getCommunityname().getCommunityName());
        bundle.putString("mType", "1");
        bundle.putString("name", mData.getTitle());
        bundle.putString("userid", mData.getNickName());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
    }

    /**
     * Binding must contain xRecyclerView and nodata, both used later by the response callback.
     */
    public void initRecyclerView(Activity activity, FragmentMentionTopicBinding binding) {
        mBinding = binding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity, mBinding.xRecyclerView));
        ArrayList<MentionTopic.ResultBean> mData = new ArrayList<MentionTopic.ResultBean>();
        // Starts the adapter with an empty list; setAdpter also issues the first request.
        setAdpter(activity, binding, mData);
    }

    public XRecyclerView.LoadingListener getLoadingListener(final Context mCongtent, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                requestData(index);
                // The refresh spinner is closed after a fixed 3 seconds, whether or not the
                // response has arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so load-more after page 1 asks for page 2.
                index++;
                requestData(index);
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

    public void setAdpter(Activity activity, FragmentMentionTopicBinding binding, ArrayList<MentionTopic.ResultBean> mData) {
        // The adapter is built once and reused, so later calls rebind the existing list and
        // request whatever page index currently holds, e.g. page 3 after two load-mores.
        if (adapter == null) {
            adapter = new MentionTopicAdapter(activity, R.layout.item_reward_topic_listview, mData);
        }
        binding.xRecyclerView.setAdapter(adapter);
        requestData(index);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Unsubscribing stops the callback from touching the binding after the view stops.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
