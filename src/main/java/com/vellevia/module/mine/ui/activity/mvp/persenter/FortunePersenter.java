/*
 * Shows the user's daily fortune slip and lets them share it as a screenshot. The slip fetched
 * from the server is stamped with today's date and cached as JSON under "fortune", so the same
 * day's slip can be shown again without a request. On opening, a cached slip is shown only if its
 * stamp equals today. The submit button's text decides what a tap does: once initView has set it
 * to "分享", a tap saves a screenshot of the scroll view and opens ShootsActivity, and before that a
 * tap fetches the slip.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFortuneBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.ShootsActivity;
import com.vellevia.module.mine.ui.activity.mvp.view.FortuneView;
import com.vellevia.module.mine.ui.activity.ui.FortuneActivity;
import com.vellevia.module.mine.ui.model.FortuneBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 每日一签/
 */
public class FortunePersenter extends BasePresenter<FortuneView> {
    /**
     * Set in init; the cache checks and getData both need it, so init must run before any tap.
     */
    Gson gson;

    public FortunePersenter(FortuneView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    private ActivityFortuneBinding mBinding;
    LoginResponse loginResponse;
    RxPermissions rxPermissions;
    String time;
    /**
     * DD is day-of-year; the string is only compared for equality with the cached stamp, so it
     * still identifies a single day.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-DD");
    public void init(ActivityFortuneBinding binding, FortuneActivity activity) {
        mBinding = binding;
        rxPermissions = new RxPermissions(activity);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (!TextUtils.isEmpty(loginResponse.getImgurl())) {
                ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
        }
        mBinding.myIcon.setBorderColor(activity.getResources().getColor(R.color.cl_ffffff));
        mBinding.tvName.setText(loginResponse.getName());
        gson=new Gson();
        time=simpleDateFormat.format(new Date());
        // The cache is read once here, and the click handler reuses this same string rather than
        // reading preferences again.
        String result = SpUtil.getString(getView().getActivity(), "fortune", "");

        mBinding.tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.tvSumbit.getText().toString().equals("分享")) {
                    // Sharing goes ahead only when FastCilckUtil.isFastClick returns true.
                    if (FastCilckUtil.isFastClick()) {

                        // If the screenshot comes back null, the tap does nothing.
                        final Bitmap bitmap = ShootUtils.shotScrollView(mBinding.sv);
                        if (bitmap != null) {
                            rxPermissions
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("type", "1");
                                                bundle.putInt("position", 9001);
                                                // The screenshot is saved only after storage
                                                // permission is granted, under a name built from the
                                                // current milliseconds, and its path is passed on in
                                                // the bundle.
                                                bundle.putString("path", ShootUtils.saveBitmapToFile(bitmap,System.currentTimeMillis()));
                                                IntentUtil.gotoActivity(activity, ShootsActivity.class, bundle);
                                            } else {
                                                //申请权限被拒绝
                                                ToastUtil.showToast(activity,"分享截图需要获取存储权限");
                                            }
                                        }
                                    });
                        }
                    }
                } else {
                    // Traced through: an empty cache gives a null bean from Gson and so calls
                    // getData, and a non-empty cache also calls getData, so this branch always
                    // fetches.
                    if (TextUtils.isEmpty(result)) {
                        FortuneBean bean=gson.fromJson(result,FortuneBean.class);
                        if (bean!=null&&bean.getResult()!=null){
                            if (!TextUtils.isEmpty(bean.getResult().getTime())&&TextUtils.equals(bean.getResult().getTime(), time)) {
                                initView(bean.getResult());
                            }else {
                                getData();
                            }
                        }else {
                            getData();

                        }
                    } else {
                        getData();
                    }
                }

            }
        });
        // An existing slip is shown only when its stamp equals today; otherwise the button keeps
        // its layout text, and a tap fetches a new slip.
        if (!TextUtils.isEmpty(result)) {
            FortuneBean bean=gson.fromJson(result,FortuneBean.class);
            if (bean!=null&&bean.getResult()!=null){
                if (!TextUtils.isEmpty(bean.getResult().getTime())&&TextUtils.equals(bean.getResult().getTime(), time)) {
                    initView(bean.getResult());
                }
            }
        }
    }

    /**
     * 获取当日签
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        // The request is authorised with the login token.
        map.put("token", loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getFortuneDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<FortuneBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(), e.getMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(FortuneBean response) {
                        // The status is turned into a string before it is compared, so this works
                        // whatever type getStatus returns.
                        if (TextUtils.equals(response.getStatus()+"", "200")){
                            // Stamping with today's string before caching lets init reuse this
                            // slip for the rest of the day.
                            response.getResult().setTime(time);
                            SpUtil.putString(getView().getActivity(), "fortune",  gson.toJson(response));
                            initView(response.getResult());
                        }else {
                            ToastUtil.showShort(getView().getActivity(), response.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the slip text and switches the button to "分享", so any later tap shares the slip
     * instead of fetching it.
     */
    private void initView(FortuneBean.ResultBean result) {
        mBinding.tvWenhao.setText(result.getContent());
        mBinding.tvSumbit.setText("分享");
    }
}
