/*
 * Declares the HTTP endpoints for the discovery and search screens as a Retrofit interface. Each
 * method pairs a path with a typed result, so callers make requests without writing request code.
 * Most calls are GETs that take a map of query parameters; only postfriendAdd and postfrienddel
 * POST an AddFriendBean as the request body. Results arrive as RxJava 1 Observables, so a request
 * goes out when one is subscribed. Some payloads are wrapped in ApiResponse, while others use
 * their own response class as the whole body.
 */
package com.vellevia.module.find.bean.net;

import com.vellevia.base.ApiResponse;
import com.vellevia.module.find.bean.net.response.DiscoverySearchResponse;
import com.vellevia.module.find.bean.net.response.PopularWorksListResponse;
import com.vellevia.module.find.bean.net.response.RecommendCommunityResponse;
import com.vellevia.module.find.bean.net.response.SeachMoreResponse;
import com.vellevia.module.find.model.AddFriendBean;
import com.vellevia.module.find.model.ArticlesBeanS;
import com.vellevia.module.find.model.BroadcastListBean;
import com.vellevia.module.find.model.ColligateBean;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.find.model.GuestFeedBeans;
import com.vellevia.module.find.model.JournalListBean;
import com.vellevia.module.find.model.KeywordsBean;
import com.vellevia.module.find.model.QianyueBookBean;
import com.vellevia.module.find.model.TaoBookBean;
import com.vellevia.module.find.model.UsersBeanS;
import com.vellevia.module.find.model.WangWenModel;
import com.zalravan.Bean.ResponseCommunityJoin;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The paths have no leading slash, so Retrofit resolves them against the path of the base URL
 * rather than its host root. Each map entry becomes one query parameter, and an empty map sends
 * none; Retrofit rejects a null map or a null value. The Retrofit instance that creates this
 * interface needs an RxJava 1 call adapter and a converter able to parse these bean types. Whether
 * a method returns ApiResponse or a bare response class decides how the JSON body is read.
 */
public interface FindApiService {
    /**
     * 发现页面 获取最新训语
     */
    @GET("recommendmodule/feed/journal/list")
    Observable<ApiResponse<JournalListBean>> getJournalList(@QueryMap Map<String, String> params);

    /**
     * 发现页面 获取绘本
     */
    @GET("recommendmodule/feed/cover/list")
    Observable<ApiResponse<CoverListBean>> getCoverList(@QueryMap Map<String, String> params);

    /**
     * 发现页面 获取最新征稿
     */
    @GET("recommendmodule/feed/broadcast/list")
    Observable<ApiResponse<BroadcastListBean>> getBroadcastList(@QueryMap Map<String, String> params);

    /**
     * 发现页面 获取热搜关键字
     */
    @GET("searchmodule/feed/hotsearch/list")
    Observable<ApiResponse<KeywordsBean>> getHotsearchList(@QueryMap Map<String, String> params);

    /**
     * 获取推荐社团
     */
    @GET("group/oldfound/discoverycommunity")
    Observable<RecommendCommunityResponse> getFindRecommendCommunityList(@QueryMap Map<String, String> params);

    /**
     * 获取热门作品
     */
    @GET("group/oldfound/discoveryshow")
    Observable<PopularWorksListResponse> getFindPopularWorkList(@QueryMap Map<String, String> params);

    /**
     * 获取粉丝列表
     */
    @GET("user/friend/fans")
    Observable<ApiResponse<FriendFansBean>> getFriendFans(@QueryMap Map<String, String> params);

    /**
     * 获取关注列表
     */
    @GET("user/friend/follow")
    Observable<ApiResponse<FriendFansBean>> getFriendFollow(@QueryMap Map<String, String> params);

    /**
     * 获取他人粉丝列表
     */
    @GET("user/friend/other-fans")
    Observable<ApiResponse<FriendFansBean>>getFriendOtherFans(@QueryMap Map<String, String> params);

    /**
     * 获取他人关注列表
     */
    @GET("user/friend/other-follow")
    Observable<ApiResponse<FriendFansBean>>getFriendOtherFollow(@QueryMap Map<String, String> params);

    /**
     *  添加关注
     */
    @POST("user/friend/add")
    Observable<ApiResponse<String>>postfriendAdd(@Body AddFriendBean params);

    /**
     *  删除好友
     */
    @POST("user/friend/del")
    Observable<ApiResponse<String>>postfrienddel(@Body AddFriendBean params);

    /**
     * 获取搜索首页的接口
     */
    @GET("group/oldfound/discoverysearch")
    Observable<DiscoverySearchResponse> getSearchList(@QueryMap Map<String, String> params);

    /**
     * 获取搜索更多详情的接口
     */
    @GET("group/oldfound/discoverysearchmore")
    Observable<SeachMoreResponse> getSearchmoreList(@QueryMap Map<String, String> params);

    /**
     * 搜索页面 获取作品
     */
    @GET("searchmodule/feed/realfeed/list")
    Observable<WangWenModel> getWangWenModel(@QueryMap Map<String, String> params);
    /**
     * 搜索页面 获取用户
     */
    @GET("searchmodule/feed/user/list")
    Observable<UsersBeanS> getUsersModel(@QueryMap Map<String, String> params);
    /**
     * 搜索页面 获取综合结果
     */
    @GET("searchmodule/feed/all/list")
    Observable<ColligateBean> getColligateModel(@QueryMap Map<String, String> params);
    /**
     * 搜索页面 获取文章
     */
    @GET("searchmodule/feed/article/list")
    Observable<ArticlesBeanS> getArticleModel(@QueryMap Map<String, String> params);
    /**
     * 搜索页面 获取嘉宾
     */
    @GET("searchmodule/feed/guestfeed/list")
    Observable<GuestFeedBeans> getGuestFeedModel(@QueryMap Map<String, String> params);
    /**
     * 搜索页面 按书名或作者搜索书籍
     */
    @GET("datamodule/search/taoshu/bookorauthors")
    Observable<TaoBookBean> getBooks(@QueryMap Map<String, String> params);
    /**
     * 搜索页面 获取签约书籍
     */
    @GET("searchmodule/feed/c2b/list")
    Observable<QianyueBookBean> getCtbList(@QueryMap Map<String, String> params);
    /**
     * 获取社团信息
     */
    @GET("group/oldcommunity/seljoincommunity")
    Observable<ResponseCommunityJoin> getCommunityInfomation(@QueryMap Map<String, String> params);
}
