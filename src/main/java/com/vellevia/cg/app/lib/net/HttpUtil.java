package com.vellevia.cg.app.lib.net;

import com.vellevia.base.net.HttpRequest;

/**
 * The Retrofit services of the community (sns) API, on API.BASE_URL; built and routed as
 * HttpRequest does.
 */
public class HttpUtil {

    public static <T> T getApiService(Class<T> service) {
        return HttpRequest.create(service, API.BASE_URL);
    }
}
