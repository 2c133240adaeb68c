package com.vellevia.base.net;

import static org.junit.Assert.assertEquals;

import com.vellevia.base.ApiResponse;
import com.vellevia.module.login.SignInSupport;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.mvp.model.CodeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The base layer the jobs stand on: how a call's failure reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class AbsAPICallbackTest {

    private static class Recorder<T> extends AbsAPICallback<T> {
        ApiException error;
        ApiException resultError;
        T answer;

        @Override
        protected void onError(ApiException ex) {
            error = ex;
        }

        @Override
        protected void onResultError(ApiException ex) {
            resultError = ex;
        }

        @Override
        public void onNext(T t) {
            answer = t;
        }
    }

    @Test
    public void answerAndFailuresReachTheCaller() {
        SignInSupport.backend();
        LoginApiService api = HttpRequest.getHttpRequest().getApiService(LoginApiService.class);

        // a refused request is an answer, not an error: its status reaches onNext
        Recorder<ApiResponse<String>> refused = new Recorder<>();
        CodeBean code = new CodeBean();
        code.setPhone(123L);
        api.getCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(refused);
        SignInSupport.waitFor(() -> refused.answer != null);
        assertEquals("201", refused.answer.getStatus());

        // no server at all: a network error, with the text the screens show
        HttpRequest.backend = "http://127.0.0.1:9";
        Recorder<ApiResponse<String>> down = new Recorder<>();
        api.getCode(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(down);
        SignInSupport.waitFor(() -> down.error != null);
        assertEquals(AbsAPICallback.NETWORK_ERROR, down.error.getDisplayMessage());
        SignInSupport.backend();
    }
}
