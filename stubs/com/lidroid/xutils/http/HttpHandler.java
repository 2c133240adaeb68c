// Stand-in for xUtils 2's com.lidroid.xutils.http.HttpHandler: the handle of a sent request, which can cancel it.
package com.lidroid.xutils.http;

import okhttp3.Call;

public class HttpHandler<T> {
    private Call call;
    private volatile boolean cancelled;

    public void setCall(Call call) {
        this.call = call;
    }

    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        if (call != null) call.cancel();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
