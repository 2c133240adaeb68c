package com.vellevia.base.net;

import com.vellevia.cg.app.lib.net.API;

/**
 * HttpRequest of the writing tool's posting calls (API.BASE_URLMAZI unless a call names its own
 * base URL).
 */
public class HttpRequestMaziPost extends HttpRequest {

    private static HttpRequestMaziPost sInstance;

    protected HttpRequestMaziPost(String baseUrl) {
        super(baseUrl);
    }

    public static synchronized HttpRequestMaziPost getHttpRequest() {
        if (sInstance == null) {
            sInstance = new HttpRequestMaziPost(API.BASE_URLMAZI);
        }
        return sInstance;
    }

    /**
     * The third argument is passed by the book-list calls; no caller shows what it changes, so the
     * service is the one of the given base URL.
     */
    public <T> T getApiService(Class<T> service, String baseUrl, boolean flag) {
        return getApiService(service, baseUrl);
    }
}
