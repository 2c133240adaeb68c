/*
 * Fetches an upload token from the photo-wall API and returns it to the caller. The request is
 * built from the login response saved in shared preferences. The call blocks until the request
 * finishes. The subscriber's onNext copies the token into a static field, and getToken reads that
 * field once the blocking subscribe returns.
 */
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
import rx.schedulers.Schedulers;

public class NetQiniuToken {
    /**
     * Shared across calls and overwritten only when a response arrives, so it is null until the
     * first successful call.
     */
    static  String mUpdatetoken;
    public static String getToken(){
        UploadTokenRequest request=new UploadTokenRequest();
        // Needs a LoginResponse saved under its class name, because the token and user id sent
        // with the request come from it.
        LoginResponse mLoginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        request.setToken(mLoginResponse.getToken());
        request.setUserid(mLoginResponse.getUserid());
        Map<String, String> params=GlobUtils.toMap(request);
        // The request runs on an io thread while the caller waits for it, so the return below
        // gives this call's token.
        HttpUtil.getApiService(PhotoWallApiService.class).getUploadToken(params)
                .subscribeOn(Schedulers.io())
                .toBlocking()
                .subscribe(new Subscriber<UploadTokenResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged here, not rethrown.
                        KLog.e(e);
                    }
                    @Override
                    public void onNext(UploadTokenResponse uploadTokenResponse) {
                        // Logs the whole response as JSON before keeping its token.
                        KLog.json(new Gson().toJson(uploadTokenResponse));
                        mUpdatetoken=uploadTokenResponse.getUpdatetoken();
                    }
                });
        // Returns this response's token; after a failed request, whatever an earlier one stored.
        return mUpdatetoken;
    }

}
