/*
 * Wraps xUtils HttpUtils for GET and POST calls that pass the response body as a string to a
 * callback. RequestCallback has only success, so its failures arrive as success(null).
 * RequestCallbacks gets failure with the library's message, and its GET path also shows a
 * network-error toast. Each call builds a new HttpUtils and sets a cache expiry, 6000 unless a GET
 * caller gives one, and returns the library's HttpHandler for the request.
 */
package com.vellevia.util;

import android.content.Context;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;

public class MyHttpUtils {

    /**
     * Implementations must accept a null result, which means the request failed.
     */
    public interface RequestCallback {
        void success(String result);
    }

    /**
     * Failures go to failure with the library's message instead of to success.
     */
    public interface RequestCallbacks {
        void success(String result);

        void failure(String msg);
    }

    /**
     * xUtils get请求，url为get拼接的地址
     */
    public static HttpHandler<String> get(final Context context, String url, RequestParams requestParams, final RequestCallbacks myCallback) {
        return get(context, url, requestParams, myCallback, 6000);
    }

    /**
     * get请求，url为get拼接的地址
     */
    public static HttpHandler<String> get(final Context context, String url, RequestParams requestParams, final RequestCallback myCallback) {
        return get(context, url, requestParams, myCallback, 6000);
    }

    /**
     * xUtils get请求，url为get拼接的地址
     */
    public static HttpHandler<String> get(final Context context, String url, RequestParams requestParams, final RequestCallbacks myCallback, long currRequestExpiry) {
        HttpUtils http = new HttpUtils();
        // 设置缓存过期时间
        http.configCurrentHttpCacheExpiry(currRequestExpiry);
        LogUtil.d("Url:" + url);
        // Parameters are logged only when present; a null RequestParams is still passed to send.
        if (requestParams != null)
            LogUtil.d("参数:" + requestParams.getQueryStringParams().toString());
        HttpHandler<String> send = http.send(
                HttpRequest.HttpMethod.GET, url, requestParams, // 这里的第三个参数表示网络请求的参数对象
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) { // 通过这个参数获得服务端返回的值
                        String result = responseInfo.result;
                        myCallback.success(result);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The toast appears on every failure, before failure is called.
                        Toast.makeText(context, "当前网络有问题", Toast.LENGTH_LONG).show(); // 如果请求失败 , 或者失败的回调函数 。
                        myCallback.failure(msg);
                    }
                });
        return send;
    }

    /**
     * get请求，url为get拼接的地址
     */
    public static HttpHandler<String> get(final Context context, String url, RequestParams requestParams, final RequestCallback myCallback, long currRequestExpiry) {
        HttpUtils http = new HttpUtils();
        // 设置缓存过期时间
        http.configCurrentHttpCacheExpiry(currRequestExpiry);
        LogUtil.d("Url:" + url);
        if (requestParams != null)
            LogUtil.d("参数:" + requestParams.getQueryStringParams().toString());
        HttpHandler<String> send = http.send(
                HttpRequest.HttpMethod.GET, url, requestParams, // 这里的第三个参数表示网络请求的参数对象
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) { // 通过这个参数获得服务端返回的值
                        String result = responseInfo.result;
                        myCallback.success(result);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Failure is reported as success(null), so callers see a null result
                        // rather than an error.
                        myCallback.success(null);
                    }
                });
        return send;
    }

    /**
     * 进行post请求
     */
    public static HttpHandler<String> post(final Context context, String url, String params, final RequestCallback myCallback) {
        return post(false, context, url, params, myCallback);
    }

    /**
     * Sends params as the raw UTF-8 request body rather than as form fields; the cache expiry is
     * fixed at 6000 here.
     */
    public static HttpHandler<String> post(boolean isPost, final Context context, String url, String params, final RequestCallback myCallback) {
        RequestParams requestParams = new RequestParams();
        // UTF-8 is supported on every Java platform, so the empty catch is not expected to run; if
        // it did, the request would go out with no body.
        try {
            requestParams.setBodyEntity(new StringEntity(params, "utf-8"));
        } catch (UnsupportedEncodingException e) {
        }
        HttpUtils http = new HttpUtils();
        LogUtil.d("Url:" + url);
        LogUtil.d("参数:" + params);
        http.configCurrentHttpCacheExpiry(6000);
        HttpHandler<String> send = http.send(HttpRequest.HttpMethod.POST,
                url,
                requestParams,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        myCallback.success(result);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // As in the single-callback GET, failure becomes success(null).
                        myCallback.success(null);
                    }

                    @Override
                    public void onCancelled() {
                        super.onCancelled();
                    }
                });
        return send;
    }
}
