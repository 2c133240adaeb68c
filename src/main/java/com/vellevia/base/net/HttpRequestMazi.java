package com.vellevia.base.net;

import com.vellevia.cg.app.lib.net.API;

/**
 * HttpRequest of the writing tool's module (API.BASE_URLMAZI unless a call names its own base URL).
 */
public class HttpRequestMazi extends HttpRequest {

    private static HttpRequestMazi sInstance;

    protected HttpRequestMazi(String baseUrl) {
        super(baseUrl);
    }

    public static synchronized HttpRequestMazi getHttpRequest() {
        if (sInstance == null) {
            sInstance = new HttpRequestMazi(API.BASE_URLMAZI);
        }
        return sInstance;
    }
}
