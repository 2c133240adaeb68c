/*
 * Loads a paged wealth ranking into the fragment's XRecyclerView and opens a user's profile when
 * an entry is tapped. initRecyclerView must run first: it stores the binding and activity, wires
 * pull-to-refresh and load-more, and creates the adapter through setAdpter, which fires the first
 * request. requestData sends the stored token, user id and the page number in index. On a status
 * 200 reply, page 1 replaces the list and later pages append, then index advances. Failed requests
 * are retried through the shared handler and runnable, and stop() cancels both the pending retry
 * and the live subscription.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMydetailRankingBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.RankAdapter;
import com.vellevia.module.mine.ui.fragment.mvp.model.RankingRecord;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankPersenter extends BasePresenter{

    private Subscription mSubscription;
    private LoginResponse loginResponse;
    private RankAdapter adapter;
    FragmentMydetailRankingBinding mBinding;
    private Handler handler = new Handler();
    /**
     * Stays true until a response arrives; the delayed loading-view check reads it, and onError
     * sets it back to true.
     */
    private boolean isRequestNull = true;
    /**
     * Counts failed requests in a row; any onNext resets it to 0, and so does reaching five.
     */
    private int nullTimes;
    private Activity activity;
    public RankPersenter(MvpView mvpView) {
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
        // Removing the queued retry keeps a request from starting after the presenter has stopped.
        handler.removeCallbacks(runnable);
        stopSubscription();
    }

    public void statrtUserInfoActivity(RankingRecord.ResultBean bean){

        try {
            // loginResponse is only set by requestData; if it is still null, or the bean has no
            // id, the exception is swallowed below and nothing opens. Tapping your own entry opens
            // MyInfoActivity, and any other entry opens UserInfoActivity.
            if(bean.getUserid().equals(loginResponse.getUserid())) {
                getView().getActivity().startActivity(new Intent(getView().getActivity(), MyInfoActivity.class));
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("friend",bean.getUserid());
                bundle.putString("nikename",bean.getUserName());
                bundle.putInt("communityid",0);
                bundle.putString("iszhiwei"," ");
                IntentUtil.gotoActivity(activity, UserInfoActivity.class, bundle);
            }
        }catch (Exception e){

        }
    }

    public void initRecyclerView(Activity activity, FragmentMydetailRankingBinding mBinding){
        this.mBinding = mBinding;
        this.activity = activity;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(22);
        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity,mBinding.xRecyclerView));
        ArrayList<RankingRecord.ResultBean> list = new ArrayList<>();
        setAdpter(activity,mBinding,list);
        // Shows the loading view only if no response has arrived within 1500 ms; a fast first
        // reply clears isRequestNull so nothing is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isRequestNull){
                    try {
                        getView().getBaseFragment().showLoadingView();
                    }catch (Exception e){

                    }
                }
            }
        },1500);
        nullTimes = 0;
    }

    public XRecyclerView.LoadingListener getLoadingListener(Context context, final XRecyclerView recyclerView){
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next successful onNext replace the list instead of
                // appending to it.
                index = 1;
                requestData();
                // The refresh spinner is closed by a fixed 3-second timer, whether or not the
                // request has finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                },3000);

            }

            @Override
            public void onLoadMore() {
                // Requests the page already held in index; onNext advanced it after the previous
                // success.
                requestData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.loadMoreComplete();
                        recyclerView.reset();
                    }
                },3000);
            }
        };
    }

    public void setAdpter(Activity activity, FragmentMydetailRankingBinding mBinding, ArrayList<RankingRecord.ResultBean> list){
        // The adapter is built once, with this presenter passed in, and reused on later calls.
        if(adapter == null){
            adapter = new RankAdapter(activity, R.layout.item_mydetail_ranking,list,this);
        }
        mBinding.xRecyclerView.setAdapter(adapter);
        // Attaching the adapter also starts the first page request.
        requestData();
    }

    /**
     * Next page to request, starting at 1; for example, after pages 1 and 2 succeed it holds 3.
     */
    private int index = 1;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            requestData();
        }
    };

    public void requestData(){
        // The login is read again from SharedPreferences on each request, so a renewed token is
        // picked up.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("userid",  loginResponse.getUserid());
        map.put("pagenum",  ""+index);
        // Cancelling the previous request means only the newest response runs its callbacks, so
        // two replies cannot both advance index.
        stopSubscription();
        mSubscription = HttpUtil.getApiService(MineApiService.class).getWealthRanking(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RankingRecord>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // retry every second, give up after five failures in a row
                        try {
                            isRequestNull = true;
                            // Removing before posting keeps at most one retry queued. Trace:
                            // failures one to four each queue a retry one second later; the fifth
                            // removes it, resets the count and shows the load-fail view.
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 1000L);
                            nullTimes++;
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseFragment().showLoadFail();
                            }
                        } catch (Exception ee) {

                        }
                    }

                    @Override
                    public void onNext(RankingRecord jsonObject) {
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();

                        // A null body hides the list entirely.
                        if( jsonObject == null){
                            mBinding.xRecyclerView.setVisibility(View.GONE);
                            return;
                        }
                        // The token check runs on every non-null reply, before the status is
                        // tested.
                        CheackToken.checkToken(getView().getActivity(), jsonObject.getStatus());
                        if (jsonObject.getStatus() == 200){
                            // index only advances on status 200, so any other status leaves the
                            // same page to be requested next time.
                            if (index == 1){
                                adapter.setDataList(jsonObject.getResult());
                            }else{
                                adapter.addDataList(jsonObject.getResult());
                            }
                            index++;
                        }
                    }
                });
    }

    /**
     * Nulling the field makes repeated calls do nothing once the subscription is gone.
     */
    private void stopSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
