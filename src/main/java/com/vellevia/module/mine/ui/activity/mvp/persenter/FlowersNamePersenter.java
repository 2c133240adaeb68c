/*
 * Lets the user draw a new random guest name at most once per day and then apply it. The submit
 * button's text acts as the screen state: while it reads "生成新花名", a tap requests a new name, and
 * after a successful draw it reads "使用新花名", so the next tap applies the name. The draw records
 * today's date in the stored user, and that date is what enforces the daily limit. Applying the
 * name sends the guest id from the draw, saves the name, posts event 80017 and closes the screen.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.text.TextUtils;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFlowersNamesBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.FlowersNameView;
import com.vellevia.module.mine.ui.model.GuestBean;
import com.vellevia.module.mine.ui.model.UpGuestBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 花名修改
 */
public class FlowersNamePersenter extends BasePresenter<FlowersNameView> {


    public FlowersNamePersenter(FlowersNameView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    private ActivityFlowersNamesBinding mBinding;
    LoginResponse loginResponse;
     String time;
    /**
     * DD here is day-of-year, not day-of-month; the result is only compared for equality with the
     * stored time, so it still changes exactly once per calendar day.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-DD");

    /**
     * Must run before any tap: it stores the binding and the user read from preferences, and it
     * computes today's string, which every later check uses.
     */
    public void init(ActivityFlowersNamesBinding binding) {
        mBinding = binding;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        time= simpleDateFormat.format(new Date());
        mBinding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getView().getActivity().finish();
            }
        });
        mBinding.tvNamey.setText("原花名："+loginResponse.getGuestname());
        mBinding.tvSubit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(mBinding.tvSubit.getText().toString(),"生成新花名")){
                    // Only one draw per day: the request is made only when the stored time differs
                    // from today's string.
                    if (!TextUtils.equals(loginResponse.getTime(),time)){
                        getData();
                    }else {
                        ToastUtil.showShort(getView().getActivity(), "对不起，一天只能生成一次花名！");
                    }

                }else {
                    UpData();
                }

            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Each callback except onCompleted hides this loading indicator again.
        getView().showLoading();
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getUserGuest(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GuestBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<GuestBean> response) {
                        getView().hideLoading();
                        if (TextUtils.equals(response.getStatus(), "200")){
                            mBinding.tvWenhao.setVisibility(View.GONE);
                            mBinding.tvNamen.setVisibility(View.VISIBLE);
                            // Changing the button text sends the next tap to UpData instead of
                            // another draw.
                            mBinding.tvSubit.setText("使用新花名");
                            mBinding.tvNamen.setText(response.getResult().getGuest_name());
                            // The day is stored and saved before the name and id are set, so the
                            // daily limit applies even if the drawn name is never used.
                            loginResponse.setTime(time);
                            SPUtil.put(loginResponse,loginResponse.getClass().getName());
                            loginResponse.setGuestname(response.getResult().getGuest_name());
                            // UpData sends this id, parsing it back with Integer.valueOf, so it
                            // must stay numeric.
                            loginResponse.setGuest_id(response.getResult().getId()+"");
                        }else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                    }
                });

    }

    /**
     * 修改数据
     */
    private void UpData() {
        getView().showLoading();
        UpGuestBean  body=new UpGuestBean();
        body.setToken(loginResponse.getToken());
        body.setGuest_id(Integer.valueOf(loginResponse.getGuest_id()));
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).postUserGuest(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().hideLoading();
                        // Transport errors show their message, while result errors only hide the
                        // loading indicator.
                        ToastUtil.showShort(getView().getActivity(), e.getMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        getView().hideLoading();
                        if (TextUtils.equals(response.getStatus(),"200")){
                            // The name to apply is read from the label that getData filled, then
                            // the user is saved and event 80017 is posted before the screen
                            // finishes.
                            loginResponse.setGuestname(mBinding.tvNamen.getText().toString());
                            SPUtil.put(loginResponse,loginResponse.getClass().getName());
                            EventBus.getDefault().post(new EventBusBean<>(80017));
                            getView().getActivity().finish();
                        }else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }

                    }
                });
    }



}
