/*
 * Declares the Retrofit endpoints the article module uses to fetch article data. Each method
 * issues an HTTP GET to a path relative to the Retrofit base URL. Every entry in the passed map
 * becomes a query parameter. The result comes back as an RxJava 1 Observable that emits the
 * decoded body.
 */
package com.vellevia.module.article.net;

import com.vellevia.base.ApiResponse;
import com.vellevia.module.article.mvp.model.ArticleModel;
import com.vellevia.module.article.mvp.model.ArticlePagerBean;
import com.vellevia.module.article.mvp.model.ArtileBeans;
import com.vellevia.module.article.mvp.model.ArtileReplyListBean;
import com.vellevia.module.article.mvp.model.TypesListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime, so callers get it from a Retrofit instance and
 * never implement it themselves.
 */
public interface ArticleApiService {
    /**
     * Passing an empty map sends the request with no query string, and the response is decoded
     * straight into ArtileBeans.
     */
    @GET("article/mobile/index")
    Observable<ArtileBeans> getArticle(@QueryMap Map<String, String> map);


    /**
     * 文章分页接口
     */
    @GET("data/cache/position_25.json")
    Observable<List<ArticlePagerBean>> getPage(@QueryMap Map<String, String> map);


    /**
     * 文章分页头部接口
     */
    @GET("data/cache/position_20.json")
    Observable<List<ArticlePagerBean>> getPageTop(@QueryMap Map<String, String> map);


    /**
     * 文章列表
     */
    @GET("articlemodule/feed/article/list")
    Observable<ArticleModel> getArticleModel(@QueryMap Map<String, String> map);


    /**
     * 文章分类列表
     */
    @GET("articlemodule/feed/article/types/list")
    Observable<TypesListBean> getTypesList(@QueryMap Map<String, String> map);


    /**
     * 文章回复详情接口
     */
    @GET("articlemodule/feed/article/reply/details")
    Observable<ApiResponse<ArtileReplyListBean>> getArticleReplyDetails(@QueryMap Map<String, String> map);

}
