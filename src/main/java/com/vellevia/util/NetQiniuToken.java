package com.vellevia.util;

import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the last upload token received; it is written from the response callback and read by
 * getToken().
 */
public class NetQiniuToken {
    static  String mUpdatetoken;
    public static String getToken(){
        UploadTokenRequest request=new UploadTokenRequest();
        // Reads the saved login response; its token and userid are the only request fields set
        // here.
        LoginResponse mLoginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        request.setToken(mLoginResponse.getToken());
        request.setUserid(mLoginResponse.getUserid());
        Map<String, String> params=GlobUtils.toMap(request);
        // The request runs on an io thread and onNext runs on the main thread, so the return below
        // does not wait for this call's response.
        HttpUtil.getApiService(PhotoWallApiService.class).getUploadToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadTokenResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                    }
                    @Override
                    public void onNext(UploadTokenResponse uploadTokenResponse) {
                        KLog.json(new Gson().toJson(uploadTokenResponse));
                        mUpdatetoken=uploadTokenResponse.getUpdatetoken();
                    }
                });
        // Returns whatever an earlier response stored, or null if none has arrived yet.
        return mUpdatetoken;
    }

}
