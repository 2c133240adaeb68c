// Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils: sends the request over HTTP with the served
// OkHttp, keeps GET answers for the configured expiry, and calls the RequestCallBack on the main thread.
// The setting "vellevia.backend" (the app's backend stand-in, see stubs/backend) answers every host the app names.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(toBackend(chain.request()))).build();
    /**
     * Entries are keyed by the full URL with its query and shared by every instance. Unlike the
     * library's size-bounded cache, they stay until overwritten, and expired ones are skipped but
     * never removed.
     */
    private static final Map<String, Object[]> GET_CACHE = new HashMap<>();
    private long cacheExpiry = 60 * 1000;

    public void configCurrentHttpCacheExpiry(long currRequestExpiry) {
        cacheExpiry = currRequestExpiry;
    }

    @SuppressWarnings("unchecked")
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params,
                                   final RequestCallBack<T> callBack) {
        final HttpHandler<T> handler = new HttpHandler<>();
        final String fullUrl = params == null ? url : params.appendQuery(url);
        callBack.onStart();
        final boolean get = method == HttpRequest.HttpMethod.GET;
        synchronized (GET_CACHE) {
            Object[] hit = get ? GET_CACHE.get(fullUrl) : null;
            if (hit != null && (Long) hit[1] > System.currentTimeMillis()) {
                deliver(handler, callBack, (T) hit[0], 200, null);
                return handler;
            }
        }
        RequestBody body = null;
        try {
            if (!get && params != null && params.getBodyEntity() != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                params.getBodyEntity().writeTo(out);
                String type = params.getBodyEntity().getContentType() == null ? null
                        : params.getBodyEntity().getContentType().getValue();
                body = RequestBody.create(type == null ? null : MediaType.parse(type), out.toByteArray());
            } else if (!get) {
                body = RequestBody.create(null, new byte[0]);
            }
        } catch (IOException e) {
            deliver(handler, callBack, null, 0, new HttpException(e));
            return handler;
        }
        final long expiry = cacheExpiry;
        Call call = CLIENT.newCall(new Request.Builder().url(fullUrl).method(method.name(), body).build());
        handler.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(handler, callBack, null, 0, new HttpException(e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    deliver(handler, callBack, null, response.code(), new HttpException(response.code(), response.message()));
                    return;
                }
                if (get) synchronized (GET_CACHE) {
                    GET_CACHE.put(fullUrl, new Object[]{text, System.currentTimeMillis() + expiry});
                }
                deliver(handler, callBack, (T) text, response.code(), null);
            }
        });
        return handler;
    }

    private static Request toBackend(Request request) {
        // When the setting is absent or not a valid URL, parse gives null and the request keeps
        // its own host. Otherwise only the scheme, host and port are replaced, so the path and
        // query go to the backend unchanged.
        HttpUrl to = HttpUrl.parse(System.getProperty("vellevia.backend", ""));
        return to == null ? request : request.newBuilder()
                .url(request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
    }

    private static <T> void deliver(final HttpHandler<T> handler, final RequestCallBack<T> callBack, final T result,
                                    final int code, final HttpException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (handler.isCancelled()) callBack.onCancelled();
                else if (error != null) callBack.onFailure(error, error.getMessage());
                else callBack.onSuccess(new ResponseInfo<>(result, code));
            }
        });
    }
}
