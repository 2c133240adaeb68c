/*
 * Loads a paged list of communities into an XRecyclerView. Each page comes from one of two
 * endpoints: the user's own communities, or a friend's communities when a friend id has been set.
 * initRecyclerView configures the list and header, then calls setAdapter, which requests page one.
 * The pull-to-refresh listener and two event handlers call loadCommunityList with type 0 to
 * replace the list or type 1 to append to it. The field index holds the next page number. Every
 * request reads and advances it, and every refresh path resets it to 1 first. Failed friend
 * requests are retried through the shared handler and runnable. Failed own-list requests fall back
 * to the list cached under "group_all".
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentCommunitysBinding;
import com.vellevia.databinding.TopViewCommunityBinding;
import com.vellevia.module.communitys.adapter.CommunitysAdapter;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.CommunitysResponse;
import com.vellevia.module.communitys.bean.net.response.CommunitysResponsef;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.ui.activity.GroupMainAcivity;
import com.vellevia.module.communitys.ui.activity.MoreCommunity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.CheackToken;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SerializableUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Call initFriend before initRecyclerView, because the first load chosen in setAdapter already
 * branches on friendid.
 */
public class CommunitysFragmentPresenter extends BasePresenter {
    protected FragmentCommunitysBinding         mBinding;
    /**
     * Stays true until a friend-list response arrives and returns to true on each error. The
     * delayed check in initRecyclerView shows the loading view only while it is still true.
     */
    private   boolean                           isRequestNull = true;
    /**
     * The own-community request in flight. It is cancelled before each new one so that a late
     * response cannot overwrite a newer page.
     */
    private   Subscription                      mSubscribe;
    protected CommunitysAdapter                 mAdapter;
    protected TopViewCommunityBinding           mTopViewCommunityBinding;
    /**
     * Field initializers run right after super(view) returns, so getView() here uses the view
     * given to the constructor.
     */
    protected LayoutInflater                    mInflater     = LayoutInflater.from(getView().getActivity());
    /**
     * A null value selects the own-community endpoint; a non-null value selects the friend
     * endpoint.
     */
    private String friendid;
    /**
     * Reset to 0 by any successful friend response and when the fifth failure is reached, so the
     * count is of consecutive failures.
     */
    private int nullTimes; //失败次数累加，达到五次显示加载失败
    /**
     * The friend-list request in flight, cancelled by stopmSubscription before each new friend
     * request.
     */
    private Subscription mSubscription;

    public CommunitysFragmentPresenter(MvpView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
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
     * Removes a queued retry so that it does not start another friend request after the screen
     * stops needing one.
     */
    public void clearHandler()
    {
        handler.removeCallbacks(runnable);
    }
    /**
     * 新增加从上一页传过来的好友ID,用来区分社群
     */
    public void  initFriend(String friendids)
    {
        // Store this before initRecyclerView runs; a null value keeps the own-community endpoint.
        this.friendid=friendids;
    }
    public void setLogin(){
        LoginContext.isLogin(getView().getActivity());
    }
    public void setLogin1(){

    }
    /**
     * The visitor bar llVisito is hidden when the stored login flag is set or a friend id is
     * present, and shown only for a non-flagged login on the user's own list.
     */
    public void initRecyclerView(Activity activity, FragmentManager fragmentManager, FragmentCommunitysBinding binding){
        LoginResponse loginStorageVO = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if(loginStorageVO.isFlage()){
            binding.llVisito.setVisibility(View.GONE);
        }else{
            if(!TextUtils.isEmpty(friendid)){
                binding.llVisito.setVisibility(View.GONE);
            }else {
                binding.llVisito.setVisibility(View.VISIBLE);
            }


        }
        // relativeLayout is shown by the own-community branch on status 201, or when isjiaru is
        // not 1, in place of the list.
        relativeLayout=(RelativeLayout)getView().getActivity().findViewById(R.id.community_rl);
        this.mBinding = binding;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.communitysRecyclerView.setLayoutManager(layoutManager);
        binding.communitysRecyclerView.setRefreshProgressStyle(22);
        binding.communitysRecyclerView.setLoadingMoreProgressStyle(22);
        binding.communitysRecyclerView.setLoadingListener(getLoadingListener(activity, binding.communitysRecyclerView));

        // attachToRoot is false because addHeaderView attaches the header itself; inflating it
        // attached would add it twice.
        this.mTopViewCommunityBinding = DataBindingUtil.inflate(mInflater, R.layout.top_view_community, mBinding.communitysRecyclerView, false);
        this.mBinding.communitysRecyclerView.addHeaderView(mTopViewCommunityBinding.getRoot());
        ArrayList<CommunitysBean> dataList = new ArrayList<>();

        // setAdapter resets index to 1 and starts the first load, so this call also triggers the
        // initial network request.
        setAdapter(activity, binding, dataList);
        // Only the friend path shows a loading view, and only if no response has arrived 150 ms
        // later. nullTimes is cleared so the retry count starts fresh.
        if(friendid!=null){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isRequestNull) {
                            getView().getBaseFragment().showLoadingView();
                        }
                    }catch (Exception e){

                    }
                }
            }, 150);
            nullTimes=0;
        }

    }

    /**
     * A refresh resets index to 1 and replaces the list. Loading more appends the page at the
     * current index. Both stop the spinner after a fixed 3000 ms, whether or not the response has
     * arrived by then.
     */
    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                index = 1;
                loadCommunityList(0);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onLoadMore() {
                loadCommunityList(1);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                    }
                }, 3000);
            }
        };
    }

    /**
     * The adapter is built only once; on later calls dataList is ignored and the existing adapter
     * is reattached.
     */
    public void setAdapter(Activity activity, FragmentCommunitysBinding binding, ArrayList<CommunitysBean> dataList) {
        if (mAdapter == null) {
            mAdapter = new CommunitysAdapter(activity, R.layout.item_fragment_communitys_list, dataList, this);
        }
        binding.communitysRecyclerView.setAdapter(mAdapter);
        index = 1;
        // Type 1 appends, which on the first load just fills the empty list.
        loadCommunityList(1);

    }
    /**
     * The next page to request. Example: page 1 returns 200, index becomes 2, and onLoadMore then
     * sends pagenum 2.
     */
    private int index = 1;

    /********
     * 是否有换页
     * type=0是刷新   type=1是加载
     */
    public void loadCommunityList(final int type) {
        LoginResponse loginStorageVO = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final Map<String, String> paramMap = new HashMap();
        if(friendid!=null){
            // Cancelling first keeps at most one friend request alive, so rapid refreshes cannot
            // deliver pages out of order.
            stopmSubscription();
            paramMap.put("friendid",friendid);
            paramMap.put("token", loginStorageVO.getToken());
            paramMap.put("userid", loginStorageVO.getUserid());
            paramMap.put("pagenum",String.valueOf(index));
            mSubscription=HttpUtil.getApiService(MineApiService.class).getFriendCommticy(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CommunitysResponsef>() {
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e)
                        {
                            // Each failure queues one retry 1 s later; removing the retry first
                            // keeps only one queued. Example: failures 1 to 4 each schedule a
                            // retry. The fifth failure removes that retry, resets the count and
                            // shows the load-failed view.
                            isRequestNull=true;
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 1000);
                            nullTimes = nullTimes + 1;
                            if (nullTimes == 5) {
                                try {
                                    handler.removeCallbacks(runnable);
                                    nullTimes = 0;
                                    getView().getBaseFragment().showLoadFail();
                                }catch (Exception e1){

                                }
                            }

                        }

                        @Override
                        public void onNext(CommunitysResponsef jsonObject)
                        {
                            // Any response clears the loading state and the failure count,
                            // whatever its status.
                            isRequestNull = false;
                            nullTimes = 0;
                            getView().getBaseFragment().dismissLoadingView();
                            if (jsonObject.getStatus() == 201) {
                                if (index ==1 )
                                {
                                    mBinding.nodata.setVisibility(View.VISIBLE);
                                    mBinding.communitysRecyclerView.setVisibility(View.GONE);


                                } else if (index> 1)
                                {
                                    ToastUtil.ShowToast(getView().getActivity(), "没有更多数据");
                                }

                            }
                            if (jsonObject.getStatus() == 200)
                            {
                                mBinding.nodata.setVisibility(View.GONE);
                                mBinding.communitysRecyclerView.setVisibility(View.VISIBLE);
                              List<CommunitysBean> communitys = jsonObject.getResult();
                                // Reached only when the status is 200.
                                CheackToken.checkToken(getView().getActivity(), jsonObject.getStatus());
                                if (communitys == null || communitys.size() == 0)
                                {
                                    ToastUtil.ShowToast(getView().getActivity(), "没有更多数据");
                                }
                                else {
                                    if (type == 0) {
                                        mAdapter.setDataList(communitys);
                                    } else {
                                        mAdapter.addDataList(communitys);
                                    }
                                }
                                // index advances on every 200 response, even one with an empty
                                // result.
                                index++;

                            }
                        }



                    });
        }else {
            // The own-community request carries the stored login's user id and token plus the
            // current page number.
            paramMap.put("usserid", loginStorageVO.getUserid());
            paramMap.put("token", loginStorageVO.getToken());
            paramMap.put("pagenum", "" + index);
            stopSubscribeRequest();
            mSubscribe = HttpUtil.getApiService(CommunitysApiService.class)
                    .getCommunityList(paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CommunitysResponse>() {
                        @Override
                        public void onCompleted()
                        {


                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // A failed own-list request shows the cached list instead, if one
                            // exists.
                            showCacheData();
                        }

                        @Override
                        public void onNext(CommunitysResponse popularWorksListResponse)
                        {
                            // The token is checked against the raw status before either status
                            // branch runs.
                            CheackToken.checkToken(getView().getActivity(), popularWorksListResponse.getStatus());
                            KLog.json(new Gson().toJson(popularWorksListResponse));
                            if (popularWorksListResponse.getStatus() == 201) {
                                if (index == 1) {
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    mBinding.communitysRecyclerView.setVisibility(View.GONE);

                                } else if (index > 1) {
                                    ToastUtil.ShowToast(getView().getActivity(), "没有更多数据");
                                }


                            }
                            if (popularWorksListResponse.getStatus() == 200) {
                                mBinding.communitysRecyclerView.setVisibility(View.VISIBLE);
                                // When isjiaru is 1 the list replaces relativeLayout. Any other
                                // value clears the adapter and shows relativeLayout, yet index
                                // still advances.
                                if (popularWorksListResponse.getIsjiaru() == 1) {
                                    relativeLayout.setVisibility(View.GONE);
                                    List<CommunitysBean> communitys = popularWorksListResponse.getCommunity();
                                    if (!(communitys == null || communitys.size() == 0)) {
                                        if (type == 0) {


                                            mAdapter.setDataList(communitys);


                                        } else {
                                            mAdapter.addDataList(communitys);

                                        }
                                        // Only after page 1 is the whole adapter list written to
                                        // "group_all", so the cache holds the first page, which
                                        // showCacheData reads back.
                                        if (index == 1) {
                                            SerializableUtil.SerializableToLocal("group_all", getView().getActivity(), mAdapter.getDataList());
                                        }
                                    }

                                } else {
                                    mAdapter.clear();
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }
                                index++;

                            }

                        }
                    });
        }
    }

    /**
     * Cancels and forgets the own-community request, so the next call starts from a null
     * subscription.
     */
    private void stopSubscribeRequest()
    {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    private void stopmSubscription()
    {
        if(mSubscription!=null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
    /**
     * The clicked item travels as a Serializable under "extra_request" to GroupMainAcivity.
     */
    public void onItemClick(Context context, int position, CommunitysBean item) {

        KLog.json(new Gson().toJson(item));
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_request", item);
        IntentUtil.gotoActivity(getView().getActivity(), GroupMainAcivity.class, bundle);
    }

    RelativeLayout relativeLayout;
    public void startMoreCommunity() {
        MoreCommunity.launchAct(getView().getActivity());
    }

    @Override
    public void onEventBus(EventBusBean event) {
        switch (event.getFlag()) {
            case 1:
                index = 1;
                loadCommunityList(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupExitEvent(Event.ExitGroupEvent event) {
        if (event.communid == 1) {
            //刷新社群列表
            index = 1;
            loadCommunityList(0);
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter. The
     * retry and the delayed loading-view check run there.
     */
    private Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks in clearHandler and onError can cancel the exact
     * task that postDelayed queued.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A retry reloads page 1 in replace mode (type 0).
            index = 1;
            loadCommunityList(0);
        }
    };
    /**
     * Reads the list stored under "group_all" and replaces the adapter contents only when the list
     * is non-empty. index returns to 1 so the next request starts from page one. An exception
     * while reading leaves the current list unchanged.
     */
    private synchronized void showCacheData()
    {
        try {
            ArrayList<CommunitysBean> list = (ArrayList<CommunitysBean>) SerializableUtil.SerializableFromLocal("group_all", getView().getActivity(), List.class);
            if (list != null && list.size() > 0) {
                mAdapter.clear();
                mAdapter.addDataList(list);
                index = 1;
            }
        }catch (Exception e){


        }
    }

}
