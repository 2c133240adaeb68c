package com.vellevia.base.net;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscriber of the Retrofit calls. A failure reaches the caller as an ApiException: a transport
 * failure (no connection, timeout, HTTP error status) through onError with "网络异常", any other
 * failure (an answer that does not parse, an exception thrown while handling it) through
 * onResultError.
 */
public abstract class AbsAPICallback<T> extends Subscriber<T> {

    public static final String NETWORK_ERROR = "网络异常";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof IOException || e instanceof HttpException) {
            onError(new ApiException(e, NETWORK_ERROR));
        } else {
            onResultError(new ApiException(e, String.valueOf(e.getMessage())));
        }
    }

    protected abstract void onError(ApiException ex);

    protected abstract void onResultError(ApiException ex);
}
