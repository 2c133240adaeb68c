/*
 * Loads one friend's topics page by page into a pull-to-refresh list, and opens a topic's detail
 * screen when a row is tapped. initRecyclerView stores the binding and friend data, wires the
 * refresh and load-more listeners, and attaches the adapter, which fires the first requestData.
 * requestData sends the saved login, the page index and the friend id, then on the main thread
 * either replaces the rows (page 1) or appends them. The index, isRequestNull and nullTimes
 * fields, the handler and the retry runnable are shared by all these callbacks. initRecyclerView
 * must run before requestData, because requestData reads userSelmedata and mBinding.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFriendtopicListBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.FriendTopic;
import com.vellevia.module.mine.ui.activity.mvp.view.FriendTopicView;
import com.vellevia.module.mine.ui.adapter.FriendtopicAdapter;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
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

public class FriendTopicPersenter extends BasePresenter<FriendTopicView> {

    /**
     * One-based page number sent as pagenum; 1 makes a response replace the list, and any higher
     * value makes it append.
     */
    private int index = 1;
    private ActivityFriendtopicListBinding mBinding;
    private UserSelmedata userSelmedata;
    private FriendtopicAdapter adapter;
    private Subscription mSubscription;
    private Handler handler = new Handler();
    /**
     * Count of consecutive failed requests; it is reset on any response and when it reaches 5.
     */
    private int nullTimes;
    /**
     * Stays true until a response arrives and is set back to true on each error; the delayed check
     * in initRecyclerView shows the loading view only while it is true.
     */
    private boolean isRequestNull = true;

    public FriendTopicPersenter(FriendTopicView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancels a pending retry and the latest request, so no callback touches the view after
        // stop.
        stopmSubscription();
    }

    /**
     * Copies the tapped row into a Bundle for GroupTopicDetail; the "image" key is only put when
     * the row has image info, and mType is always "1".
     */
    public void gotoTopicDetail(FriendTopic.ResultBean communitysDynamic) {
        Bundle bundle = new Bundle();
        if (communitysDynamic.getImageinfo() != null) {
            bundle.putString("image", communitysDynamic.getImageinfo().getImgUrl());
        }
        bundle.putString("topicid", communitysDynamic.getTitleid());
        bundle.putString("communityid", communitysDynamic.getCommunityid());
        bundle.putString("communityname", communitysDynamic.getCommunityName());
        bundle.putString("mType", "1");
        bundle.putString("name", communitysDynamic.getTitle());
        bundle.putString("userid", communitysDynamic.getNickname());
        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);

    }

    public void initRecyclerView(Activity mContext, ActivityFriendtopicListBinding mBinding, UserSelmedata userSelmedata) {
        this.userSelmedata = userSelmedata;
        this.mBinding = mBinding;
        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(mContext, mBinding.xRecyclerView));
        ArrayList<FriendTopic.ResultBean> list = new ArrayList<>();
        setAdpter(mContext, mBinding, list);
        // If no response has arrived 1.5 s after setup, the loading view is shown, so fast
        // responses never flash it; an exception here, for example a view already gone, is
        // swallowed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRequestNull) {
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
     * Refresh resets index to 1 before requesting. Load-more advances index first, so after page 2
     * has loaded, the next pull asks for page 3. Both spinners are stopped after a fixed 3 s, not
     * when the response lands.
     */
    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                requestData();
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
        return loadingListener;
    }

    /**
     * The adapter is created only once; later calls reuse it and ignore the list passed in. Every
     * call also issues a request.
     */
    public void setAdpter(Activity context, ActivityFriendtopicListBinding mBinding, ArrayList<FriendTopic.ResultBean> list) {
        if (adapter == null) {
            adapter = new FriendtopicAdapter(context, R.layout.item_friendtopic_listview, list, this);
        }
        mBinding.xRecyclerView.setAdapter(adapter);
        requestData();
    }



    /**
     * Needs a saved LoginResponse and a non-null userSelmedata, since their getters are called
     * directly.
     */
    public void requestData() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<String, String>();
        MineApiService apiService = HttpUtil.getApiService(MineApiService.class);
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("pagenum", String.valueOf(index));
        map.put("friendid", userSelmedata.getFriendid());
        // Only the most recent request is kept here, and that is the one stop cancels.
        mSubscription = apiService.getFriendTopic(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FriendTopic>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Removing the runnable before reposting keeps at most one retry pending, one
                    // second out. Failures 1–4 each schedule a retry with the same index. On the
                    // fifth, the retry just posted is removed, the counter resets and the failure
                    // screen is shown.
                    @Override
                    public void onError(Throwable e) {
                        try {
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


                    // Any response, whatever its status, ends the retry loop and hides the loading
                    // view.
                    @Override
                    public void onNext(FriendTopic myTopic) {
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();
                        CheackToken.checkToken(getView().getActivity(), myTopic.getStatus());
                        // Status 201 on a page past the first shows a toast instead of silently
                        // adding nothing.
                        if (myTopic.getStatus() == 201 && index != 1) {
                            ToastUtil.showShort(getView().getActivity(), "没有更多数据");
                        }

                        // A non-200 status on page 1 shows the empty-state view. Every other case,
                        // including a non-200 status past page 1, hides it and hands getResult()
                        // to the adapter.
                        if (myTopic.getStatus() != 200 && index == 1) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                            mBinding.tvNodata.setText("暂无话题");
                        } else {
                            mBinding.nodata.setVisibility(View.GONE);
                            if (index == 1) {
                                adapter.setDataList(myTopic.getResult());
                            } else {
                                adapter.addDataList(myTopic.getResult());
                            }
                        }

                    }
                });
    }

    public void stopmSubscription() {
        handler.removeCallbacks(runnable);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * One shared instance, so removeCallbacks in onError and stopmSubscription can find and cancel
     * the posted retry.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    };


}
