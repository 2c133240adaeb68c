// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk); the chat server is replaced by the in-process NimServer.
package com.netease.nimlib.sdk;

/** Folds the three outcomes into one: code 200 on success, the error code on failure. */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T param) {
        onResult(200, param, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(1000, null, exception);
    }
}
