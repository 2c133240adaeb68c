/*
 * Loads pages of reply-topic items into a fragment's XRecyclerView and keeps pull-to-refresh and
 * load-more in step with a shared page counter. initRecyclerView stores the binding, sets up the
 * list and its listener, then calls setAdpter, which creates the adapter once and sends the first
 * request. A refresh sets index back to 1 and a load-more raises it. requestData sends index as
 * pagenum, and its callbacks compare the page they asked for with the current index, so a late
 * page is dropped and a failed step is undone. initRecyclerView must run first, since the
 * callbacks use mBinding and adapter, and stop cancels the latest request.
 */
package com.vellevia.module.message.ui.fragment.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentRewardTopicBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.fragment.adapter.RewardTopicAdapter;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.message.ui.fragment.net.MessageApiService;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardTopicPersenter extends BasePresenter {
    FragmentRewardTopicBinding mBinding;
    private Subscription mSubscribe;
    private RewardTopicAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1; the listener, onError and
     * requestData's callbacks all read or change it.
     */
    private int index = 1;

    public RewardTopicPersenter(MvpView mvpView) {
        super(mvpView);
    }

    public void initRecyclerView(Activity activity, FragmentRewardTopicBinding mBinding) {
        this.mBinding = mBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity, mBinding.xRecyclerView));
        ArrayList<ReplyTopic.ResultBean> list = new ArrayList<>();
        setAdpter(activity, mBinding, list);

    }

    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                requestData();
                // The spinner is closed a fixed 3000 ms later, whether or not the response has
                // arrived; the no-argument Handler uses the looper of the calling thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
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

    public void setAdpter(Activity activity, FragmentRewardTopicBinding mBinding, ArrayList<ReplyTopic.ResultBean> list) {
        // The adapter is built only on the first call, so later calls ignore list and reattach the
        // same adapter with its current data.
        if (adapter == null) {
            adapter = new RewardTopicAdapter(activity, R.layout.item_reward_topic_listview, list);
        }
        mBinding.xRecyclerView.setAdapter(adapter);
        requestData();
    }

    public void requestData() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("flag", "2");
        map.put("pagenum", String.valueOf(index));
        // Captured because index can change before the response arrives. For example, after a
        // load-more index is 2; a refresh then resets it to 1, so a late page 2 has page 2 > index
        // 1 and is skipped in onNext.
        final int page = index;
        mSubscribe = HttpUtil.getApiService(MessageApiService.class).getReplyTopicData(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReplyTopic>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("replyTopic", e.getMessage() + e.getCause());
                // Only a failed later page that is still the latest one rolls the counter back. A
                // failure of page 3 while index is 3 returns index to 2, so the next load-more
                // asks for page 3 again; a failed page 1 leaves index at 1.
                if (page > 1 && page == index) {
                    index--;
                }
                ToastUtil.showShort(getView().getActivity(), "加载失败");
            }

            @Override
            public void onNext(ReplyTopic replyTopic) {
                if (replyTopic != null) {
                    // A later page that arrives after a refresh restarted from page 1 is dropped.
                    if (page > index) {
                        return;
                    }
                    // Status 201 on a later page shows the no-more-data toast, yet its result is
                    // still handed to addDataList below.
                    if (replyTopic.getStatus() == 201 && page != 1) {
                        ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                    }
                    // A first page with a null result hides the list and shows the nodata view
                    // instead.
                    if (page == 1 && replyTopic.getResult() == null) {
                        mBinding.nodata.setVisibility(View.VISIBLE);
                        mBinding.xRecyclerView.setVisibility(View.GONE);
                    } else {
                        // Page 1 replaces the adapter's contents; any later page is appended after
                        // them.
                        if (page == 1) {
                            adapter.setDataList(replyTopic.getResult());
                        } else {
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void stop() {
        // mSubscribe holds only the subscription from the latest requestData call, so this cancels
        // that one request.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }
}
