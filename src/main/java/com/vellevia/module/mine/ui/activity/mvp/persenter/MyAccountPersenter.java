/*
 * Presenter for an account screen that loads two things for the logged-in user, both using the
 * token and user id read from the stored LoginResponse. On construction it fetches withdrawal
 * info, and it also pages account records into a pull-to-refresh list. The field index is the page
 * number, and the loading listener and requestData both read and change it. Page 1 replaces the
 * list data and later pages are appended. The cached withdrawal info decides which screen
 * startNoBindingBankActivity opens, and the result callback of requestData writes to mBinding and
 * adapter, which initRecyclerView and setAdpter assign.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyAccountBinding;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.MyAccount;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.view.MyAccountView;
import com.vellevia.module.mine.ui.activity.ui.NoBindingBankActivity;
import com.vellevia.module.mine.ui.activity.ui.WithdrawCashActivity;
import com.vellevia.module.mine.ui.adapter.MyAccountAdapter;
import com.vellevia.module.mine.ui.net.MineApiService;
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

public class MyAccountPersenter extends BasePresenter<MyAccountView> {
    /**
     * 分页数字
     */
    private     int index = 1;
    private MyAccountAdapter adapter;
    private ActivityMyAccountBinding  mBinding;
    /**
     * Assigned in initRecyclerView and forwarded in the bundle of startNoBindingBankActivity.
     */
    private String orangemeloncoin;
    private String certifiedname;
    /**
     * Holds the withdrawal-info request from chuaXun; stoopmSubscription does not touch it.
     */
    private Subscription mSubscription1;

    public MyAccountPersenter(MyAccountView view) {
        super(view);
        // The request starts here, so withInfos stays null until a status 200 response arrives.
        chuaXun();
    }

    public void chuaXun() {

        // Requires a stored LoginResponse; communityid is always sent as the fixed value "1".
        Map<String,String> map = new HashMap<>();
        LoginResponse response = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        map.put("token",response.getToken());
        map.put("userid",response.getUserid());
        map.put("communityid","1");
        mSubscription1 = HttpUtil.getApiService(MineApiService.class).getWithdrawCash(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithInfo>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(WithInfo withInfo) {
                        // Only a status 200 response replaces the cache, so errors or other
                        // statuses keep the previous value, null at first.
                        if (withInfo.getStatus()==200){
                            withInfos=withInfo;
                        }
                    }
                });
    }

    public void startNoBindingBankActivity(){
        Bundle  mBundle   = new Bundle();
        mBundle.putString("orangemeloncoin",orangemeloncoin);
        try{
            // A non-empty card number opens WithdrawCashActivity for a result with request code
            // 2000; otherwise NoBindingBankActivity opens. If withInfos is still null, the
            // exception is caught and no screen opens.
            if(!TextUtils.isEmpty(withInfos.getCardnumber())){
                IntentUtil.gotoActivityForResult(getView().getActivity(),WithdrawCashActivity.class,2000,mBundle);
            }else{
                IntentUtil.gotoActivity(getView().getActivity(),NoBindingBankActivity.class,mBundle);
            }
        }catch(Exception e){
        }

    }
    private WithInfo withInfos;
    public void onclick() {
        // Opens MyChargeAct with no extras.
        Intent intent = new Intent(getView().getActivity(), MyChargeAct.class);
        getView().getActivity().startActivity(intent);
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

    private Subscription mSubscription;

    /**
     * Cancels the latest page request and clears the reference, so calling it again does nothing.
     */
    public void stoopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * Stores the binding and the two strings for later use and sets up the list. It then attaches
     * an empty adapter, which triggers the first page load.
     */
    public void initRecyclerView(Activity activity, ActivityMyAccountBinding mBinding,String orangemeloncoin,String certifiedname) {
        this.mBinding = mBinding;
        this.orangemeloncoin = orangemeloncoin;
        this.certifiedname = certifiedname;
        //创建线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        //垂直方向
        //设置布局管理器
        mBinding.xRecyclerView.setPullRefreshEnabled(true);
        mBinding.xRecyclerView.setLayoutManager(layoutManager);
        mBinding.xRecyclerView.setRefreshProgressStyle(22);
        mBinding.xRecyclerView.setLoadingMoreProgressStyle(7);

        mBinding.xRecyclerView.setLoadingListener(getLoadingListener(activity,mBinding.xRecyclerView));
        ArrayList<MyAccount.ResultBean> list=new ArrayList<>();
        setAdpter(activity, mBinding, list);
    }

    /**
     * 加载更多监听
     * @param context
     * @param recyclerView
     * @return
     */
    public XRecyclerView.LoadingListener getLoadingListener(final Context context, final XRecyclerView recyclerView) {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list instead of being
                // appended.
                index = 1;
                requestData();
                // The refresh spinner stops after a fixed 3000 ms, whether or not the request has
                // finished.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                    }
                }, 3000);
            }
            @Override
            public void onLoadMore() {
                // Moving from page 1 to 2, for example, requests pagenum "2", and its records are
                // appended.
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
}

public void setAdpter( Activity activity,ActivityMyAccountBinding mBinding, ArrayList<MyAccount.ResultBean> list) {
    // The adapter is created once; later calls reuse it and ignore the list argument.
    if (adapter == null) {
        adapter = new MyAccountAdapter(activity, R.layout.item_my_account_listview,list);
    }
    mBinding.xRecyclerView.setAdapter(adapter);

    // Every call also requests the page currently held in index.
    requestData();
}

    public void requestData() {
        Map<String, String> map = new HashMap<>();
        LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", response.getToken());
        map.put("userid", response.getUserid());
        map.put("pagenum", String.valueOf(index));
        // Each call overwrites mSubscription, so only the most recent page request can be
        // cancelled.
        mSubscription = HttpUtil.getApiService(MineApiService.class).getChengMoney(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyAccount>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(MyAccount jsonObject) {
                        // Logging happens before the null check.
                        Log.i("jsonOb", jsonObject.toString());
                        if (jsonObject != null) {
                       // Drops entries whose reward amount is exactly "-". The i-- step rechecks
                       // the item that shifts into the freed slot: in [A, "-", "-", B], removing
                       // at index 1 leaves i at 1, so the second "-" is removed as well.
                       for(int i=0;i<jsonObject.getResult().size();i++){
                             if( jsonObject.getResult().get(i).getRewardamount().equals("-")){
                                 jsonObject.getResult().remove(i);
                                 i--;
                             }
                       }
                            // The token status is passed to CheackToken before the status 200
                            // handling.
                            CheackToken.checkToken(getView().getActivity(), jsonObject.getStatus());
                            if (jsonObject.getStatus() == 200) {
                                mBinding.tvDeal.setVisibility(View.VISIBLE);
                                // A status other than 200 leaves the list unchanged; page 1
                                // replaces the data and later pages add to it.
                                if (index == 1) {
                                    adapter.setDataList(jsonObject.getResult());
                                } else {
                                    adapter.addDataList(jsonObject.getResult());
                                }
                            }
                        }
                    }
                });
    }
}
