/*
 * Loads the user's wealth-value records into a list and keeps retrying on failure.
 * initRecyclerView binds the layout manager and adapter, and setAdpter sends the first request.
 * After 1.5 s it shows the fragment's loading view if no response has arrived. requestData cancels
 * any request still running, then posts userid and token. Each error schedules a retry one second
 * later, and the fifth failure in a row stops retrying and shows the load-fail view. A status-200
 * result is reversed and given to the adapter; stop drops the queued retry and unsubscribes.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMydetailWealthBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.adapter.WealthsAdapter;
import com.vellevia.module.mine.ui.fragment.mvp.model.WealthBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.CheackToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WealthsPersenter extends BasePresenter {
    private WealthsAdapter adapter;
    private FragmentMydetailWealthBinding mBinding;
    private Subscription mSubscription;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates the
     * presenter; it runs both the delayed loading-view task and the retries.
     */
    private Handler handler = new Handler();
    /**
     * True until a response arrives, and set true again on every error; the delayed loading-view
     * task checks it.
     */
    private boolean isRequestNull = true;
    BaseFragment BaseFragment;

    /**
     * Counts errors in a row; reset by any onNext, on reaching 5, and in initRecyclerView.
     */
    private int nullTimes;

    public WealthsPersenter(MvpView view) {
        super(view);
    }

    /**
     * Ignores its binding argument. Because requestData cancels the previous subscription, calling
     * this after setAdpter leaves only the newer request live.
     */
    public void initData(FragmentMydetailWealthBinding fragmentMydetailWealthBinding) {
        requestData();
    }

    @Override
    public void resume() {

    }


    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Removing the queued retry first stops it from starting a new request after the
        // unsubscribe.
        handler.removeCallbacks(runnable);
        stopmSubscription();
    }


    public void initRecyclerView(final Activity activity, FragmentMydetailWealthBinding fragmentMydetailWealthBinding) {
        // onNext uses mBinding, so this must run before any response arrives.
        this.mBinding=fragmentMydetailWealthBinding;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        fragmentMydetailWealthBinding.xRecyclerView.setPullRefreshEnabled(false);
        fragmentMydetailWealthBinding.xRecyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<WealthBean.ResultBean> list = new ArrayList<>();
        setAdpter(activity, fragmentMydetailWealthBinding, list);
        // The loading view appears only when the first load takes longer than 1.5 s; the exception
        // is swallowed if the fragment can't be reached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRequestNull) {
                    try {
                        getView().getBaseFragment().showLoadingView();
                    } catch (Exception e) {
                    }
                }
            }
        }, 1500);
        nullTimes=0;
    }

    /**
     * The adapter is created once; later calls reuse it and ignore list. Every call sends a new
     * request.
     */
    public void setAdpter(Activity activity, FragmentMydetailWealthBinding fragmentMydetailWealthBinding, ArrayList<WealthBean.ResultBean> list) {
        if (adapter == null)
            adapter = new WealthsAdapter(activity, R.layout.item_my_wealth, list);
        fragmentMydetailWealthBinding.xRecyclerView.setAdapter(adapter);
        requestData();
    }

    public void requestData() {
        Map<String, String> params = new HashMap<>();
        // Read on every call, so retries use the current userid and token.
        LoginResponse logBean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        params.put("userid", logBean.getUserid());
        params.put("token", logBean.getToken());

        // Only one callback set stays active, so an older response can't overwrite a newer one.
        stopmSubscription();
        mSubscription = HttpUtil.getApiService(MineApiService.class).getWealthValuerecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WealthBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 失败后 1 秒重试，连续失败 5 次则显示加载失败
                        try {
                            isRequestNull = true;
                            // Removing before posting keeps at most one retry queued.
                            handler.removeCallbacks(runnable);
                            handler.postDelayed(runnable, 1000);
                            nullTimes++;
                            // For example, errors 1 to 4 each queue a retry after 1 s; on the
                            // fifth, the retry just queued is removed, the count goes back to 0
                            // and the load-fail view is shown.
                            if (nullTimes == 5) {
                                handler.removeCallbacks(runnable);
                                nullTimes = 0;
                                getView().getBaseFragment().showLoadFail();
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onNext(WealthBean jsonObject) {
                        isRequestNull = false;
                        nullTimes = 0;
                        if (jsonObject != null)
                            CheackToken.checkToken(getView().getActivity(), jsonObject.getStatus());
                        getView().getBaseActivity().dismissLoadingView();
                        // A null body shows the nodata view and hides the list; a non-null body
                        // with a status other than 200 leaves the list as it was.
                        if (jsonObject == null) {
                            mBinding.nodata.setVisibility(View.VISIBLE);
                            mBinding.xRecyclerView.setVisibility(View.GONE);
                        } else if (jsonObject.getStatus() == 200) {
                            isRequestNull = false;
                            nullTimes = 0;
                            getView().getBaseActivity().dismissLoadingView();
                            List<WealthBean.ResultBean> result = jsonObject.getResult();
                            // reverse works in place on the result list, so getResult() below
                            // gives the adapter the reversed order: [a, b, c] becomes [c, b, a].
                            Collections.reverse(result);
                            adapter.setDataList(jsonObject.getResult());
                        }
                    }
                });
    }

    /**
     * Unsubscribing and then nulling the field makes repeated calls do nothing.
     */
    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * Kept as a field so the same instance is both the retry task and the key that onError and
     * stop remove.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            requestData();
        }
    };
}
