package com.vellevia.base.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.vellevia.cg.app.lib.net.API;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's backend (API.BASE_URL3 unless a call names its own
 * base URL). Answers typed String or fastjson JSONObject are read as text / with fastjson, every
 * other type with Gson.
 * <p>
 * The setting {@link #backend} (initially the system property "vellevia.backend", for example
 * "http://127.0.0.1:8080") sends every request, whatever host its base URL names, to that scheme,
 * host and port, keeping the path; unset, requests go to the hosts the code names.
 */
public class HttpRequest {

    public static volatile String backend = System.getProperty("vellevia.backend");

    private static HttpRequest sInstance;
    private static OkHttpClient sClient;
    private static final Map<String, Retrofit> sRetrofits = new HashMap<>();

    private final String mBaseUrl;

    protected HttpRequest(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public static synchronized HttpRequest getHttpRequest() {
        if (sInstance == null) {
            sInstance = new HttpRequest(API.BASE_URL3);
        }
        return sInstance;
    }

    public <T> T getApiService(Class<T> service) {
        return getApiService(service, mBaseUrl);
    }

    public <T> T getApiService(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    public static synchronized <T> T create(Class<T> service, String baseUrl) {
        Retrofit retrofit = sRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addConverterFactory(new TextConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sRetrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    private static OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(route(signed(chain.request()))))
                    .build();
        }
        return sClient;
    }

    /**
     * The Qiniu upload configuration: with {@link #backend} set, uploads go to that host and port
     * instead of the upload hosts Qiniu looks up.
     */
    public static Configuration.Builder qiniuBuilder() {
        Configuration.Builder builder = new Configuration.Builder();
        HttpUrl to = backend == null ? null : HttpUrl.parse(backend);
        return to == null ? builder : builder.zone(new FixedZone(new String[]{to.host() + ":" + to.port()}));
    }

    /**
     * The signed-in session's token in the "token" header: the writing tool's calls (empty query
     * maps, bodies without a token) are told apart by it.
     */
    static Request signed(Request request) {
        LoginResponse session = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        String token = session.getMazi_token();
        if (token == null || token.isEmpty() || request.header("token") != null) {
            return request;
        }
        return request.newBuilder().header("token", token).build();
    }

    /** The request as it goes out: unchanged, or moved to {@link #backend}. */
    static Request route(Request request) {
        String target = backend;
        if (target == null || target.isEmpty()) {
            return request;
        }
        HttpUrl to = HttpUrl.parse(target);
        if (to == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        return request.newBuilder().url(url).build();
    }

    /**
     * A picture's or a page's address as the image loaders and web views load it: with {@link #backend}
     * set, an address of the app's own hosts (the names under ".example" and the fixed address
     * 203.0.113.x that the code names) or of the Shuqi reader and sign-in pages (miniappweb.sqreader.com,
     * render-web.shuqireader.com), which the stand-in serves too, moved to it, keeping the path; any
     * other address unchanged.
     */
    public static String route(String url) {
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        HttpUrl to = backend == null ? null : HttpUrl.parse(backend);
        if (from == null || to == null || !(from.host().endsWith(".example") || from.host().startsWith("203.0.113.")
                || from.host().equals("miniappweb.sqreader.com") || from.host().equals("render-web.shuqireader.com"))) {
            return url;
        }
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /** Reads answers typed String as the body text and JSONObject with fastjson. */
    static class TextConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return ResponseBody::string;
            }
            if (type == JSONObject.class) {
                return (Converter<ResponseBody, JSONObject>) body -> JSON.parseObject(body.string());
            }
            return null;
        }
    }
}
