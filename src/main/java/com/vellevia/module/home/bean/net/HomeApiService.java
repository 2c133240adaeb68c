/*
 * Declares the Retrofit endpoints used by the home, feed, comment, praise, lottery and
 * book-sharing screens, each method mapping one HTTP path to an RxJava 1 Observable. GET methods
 * send their map entries as query parameters through @QueryMap, and POST methods serialize one
 * request bean as the body through @Body. Paths carry no leading slash, so Retrofit resolves them
 * against the base URL of whichever instance creates this service. Responses come in three shapes:
 * ApiResponse<T>, the lib Response<T>, or a bare bean, so callers must know which one a method
 * uses before reading a status or data.
 */
package com.vellevia.module.home.bean.net;

import com.vellevia.base.ApiResponse;
import com.vellevia.cg.app.lib.net.Response;
import com.vellevia.module.article.mvp.model.canelDianZan;
import com.vellevia.module.bigdata.model.AddBookBackBean;
import com.vellevia.module.bigdata.model.ShareBean;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.GameBean;
import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.request.FeedOperationBean;
import com.vellevia.module.home.bean.net.request.PostAppClickBean;
import com.vellevia.module.home.bean.net.response.VelleviaHomeResponse;
import com.vellevia.module.home.bean.net.response.CommunityHomePageResponse;
import com.vellevia.module.home.bean.net.response.CommunitySelcommListResponse;
import com.vellevia.module.home.bean.net.response.HotBean;
import com.vellevia.module.home.bean.net.response.HotKeywordBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.bean.net.response.TaoShuBean;
import com.vellevia.module.home.bean.net.response.TopicSuccessBean;
import com.vellevia.module.home.model.ArticleRepeatBean;
import com.vellevia.module.home.model.ArticleZanBean;
import com.vellevia.module.home.model.ChoujiangBean;
import com.vellevia.module.home.model.CommentPostBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.model.FeedDetailBean;
import com.vellevia.module.home.model.FeedListBean;
import com.vellevia.module.home.model.JiGuangAliasBean;
import com.vellevia.module.home.model.LiveShowBean;
import com.vellevia.module.home.model.PraiseFeedBean;
import com.vellevia.module.login.mvp.model.ProfileRequestBean;
import com.vellevia.module.mine.ui.activity.mvp.model.feedDeleteBean;
import com.vellevia.module.mine.ui.model.MyCommentBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Observable and rx.Observable name the same RxJava 1 type here, as only rx.Observable is
 * imported, so the mixed spelling changes nothing. Calling a method sends nothing: the request
 * runs when the returned Observable is subscribed, and each new subscription sends it again.
 * Several paths come in pairs by viewer kind, such as feed/user/feed/real and guest or the comment
 * and praise real and guest lists, and callers pick one. feed/comment/repost is bound twice, by
 * postCommentRepost and postCommentReposts, with the same body and result types.
 */
public interface HomeApiService {
    /**
     * 首页
     */
    @GET("index")
    Observable<IndexBean> getIndex(@QueryMap() Map<String, String> map);

    /**
     * 点赞、取消点赞
     *
     * @return
     */
    @POST("praise/feed")
    Observable<ApiResponse<String>> postPraiseFeed(@Body() PraiseFeedBean praiseFeedBean);

    /**
     * 获取七牛的token
     */
    @GET("common/qiniu/uptoken")
    Observable<ApiResponse<String>> getQiuNiuTokoen(@QueryMap() Map<String, String> map);

    /**
     * 获取七牛的马赛克token
     */
    @GET("common/qiniu/mazitoken")
    Observable<ApiResponse<String>> getQiuNiuMAziTokoen(@QueryMap() Map<String, String> map);

    /**
     * 话题发送
     *
     * @param addTopicNewBean
     * @return
     */
    @POST("feed/post")
    Observable<TopicSuccessBean> postFeedPost(@Body AddTopicNewBean addTopicNewBean);


    /**
     * 转发
     *
     * @param addTopicNewBean
     * @return
     */
    @POST("feed/repost")
    Observable<TopicSuccessBean> postFeedRepost(@Body AddTopicNewBean addTopicNewBean);

    /**
     * 新的评论列表
     *
     * @param map
     * @return
     */
    @GET("feed/comment/list")
    Observable<ApiResponse<FeedCommentList>> getCommentList(@QueryMap() Map<String, String> map);

    /**
     * 取消点赞评论
     *
     * @param praiseFeedBean
     * @return
     */
    @POST("praise/comment")
    Observable<ApiResponse<String>> postPraiseComment(@Body() PraiseFeedBean praiseFeedBean);

    /**
     * 话题评论
     *
     * @param commentPostBean
     * @return
     */
    @POST("feed/comment/post")
    Observable<ApiResponse<FeedCommentList.ListBean>> postCommentPost(@Body() CommentPostBean commentPostBean);

    /**
     * 回复评论
     *
     * @param commentPostBean
     * @return
     */
    @POST("feed/comment/repost")
    Observable<ApiResponse<FeedCommentList.ListBean>> postCommentRepost(@Body() CommentPostBean commentPostBean);

    /**
     * 话题详情
     *
     * @param map
     * @return
     */
    @GET("feed/detail")
    Observable<FeedDetailBean> getfeedDetail(@QueryMap() Map<String, String> map);


    /**
     * 回复评论
     *
     * @param commentPostBean
     * @return
     */
    @POST("feed/comment/repost")
    Observable<ApiResponse<FeedCommentList.ListBean>> postCommentReposts(@Body() CommentPostBean commentPostBean);

    /**
     * 获取社区首页
     *
     * @param map
     * @return
     */
    @GET("group/oldcommunity/communityhomepage")
    rx.Observable<Response<CommunityHomePageResponse>> getCommunityHomePage(@QueryMap Map<String, String> map);

    /**
     * The body is parsed directly into VelleviaHomeResponse, with no ApiResponse or Response
     * wrapper. Any status check must come from that bean.
     */
    @GET("group/oldtopic/topichomepage")
    rx.Observable<VelleviaHomeResponse> getVelleviaHomePage(@QueryMap Map<String, String> map);

    @GET("group/oldcommunity/getgame")
    rx.Observable<GameBean> getVelleviaHomeGame(@QueryMap Map<String, String> map);

    /**
     * 是否开启抽奖
     *
     * @param map
     * @return
     */
    @GET("recommendmodule/feed/control/enable")
    Observable<ApiResponse<ChoujiangBean>> getChoujiang(@QueryMap() Map<String, String> map);

    /**
     * 活动记录添加次数
     *
     * @param map
     * @return
     */
    @GET("lottery/oldapi/addnumber")
    rx.Observable<ApiResponse<String>> getOldapiAddnumber(@QueryMap Map<String, String> map);

    /**
     * 词云获取
     *
     * @param map
     * @return
     */
    @GET("search/hot")
    rx.Observable<HotKeywordBean> getSearchHot(@QueryMap() Map<String, String> map);

    /**
     * Returns LiveShowBean bare, as getVelleviaHomePage and getSearchHot do. The nearby feed calls
     * getFeedDigest, getFeedList, getFeedReal and getFeedGuest all parse into the same IndexBean,
     * as do getIndex, getComment, getPraise, both praise real and guest lists, and getUserList.
     * Sharing IndexBean lets one handling path on the caller's side serve all those feeds, but
     * each of those server responses has to fit that one bean's fields.
     */
    @GET("site/liveroom/liveshow")
    rx.Observable<LiveShowBean> getLiveShow(@QueryMap() Map<String, String> map);

    /**
     * 推荐页
     *
     * @param map
     * @return
     */
    @GET("feed/digest")
    rx.Observable<IndexBean> getFeedDigest(@QueryMap Map<String, String> map);

    /**
     * 话题列表
     *
     * @param map
     * @return
     */
    @GET("feed/list")
    rx.Observable<IndexBean> getFeedList(@QueryMap Map<String, String> map);

    /**
     * 真实用户首页数据
     *
     * @param map
     * @return
     */
    @GET("feed/user/feed/real")
    rx.Observable<IndexBean> getFeedReal(@QueryMap Map<String, String> map);

    /**
     * 游客首页数据
     *
     * @param map
     * @return
     */
    @GET("feed/user/feed/guest")
    rx.Observable<IndexBean> getFeedGuest(@QueryMap Map<String, String> map);

    /**
     * 真实用户：评论
     */
    @GET("user/comment/list")
    rx.Observable<IndexBean> getComment(@QueryMap Map<String, String> map);

    /**
     * 游客：评论
     *
     * @param map
     * @return
     */
    @GET("feed/user/comment/guest")
    rx.Observable<ApiResponse<MyCommentBean>> getCommentGuest(@QueryMap Map<String, String> map);

    /**
     * 真实用户：评论
     *
     * @param map
     * @return
     */
    @GET("feed/user/comment/real")
    rx.Observable<ApiResponse<MyCommentBean>> getCommentReal(@QueryMap Map<String, String> map);

    /**
     * Returns a single comment as FeedCommentList.ListBean inside ApiResponse, the same element
     * type that postCommentPost and both repost methods return, so a freshly posted reply and a
     * fetched one have one shape. The article praise calls below differ: delPraiseArticle yields
     * ApiResponse<String> and postPraiseArticle yields ApiResponse<canelDianZan>, while both take
     * the same PraiseFeedBean body type as postPraiseFeed and postPraiseComment.
     */
    @GET("feed/comment/detail")
    rx.Observable<ApiResponse<FeedCommentList.ListBean>> getCommentDetail(@QueryMap Map<String, String> map);

    /**
     * 运营后天招奖机制
     *
     * @param jiangBean
     * @return
     */
    @POST("site/oldapi/drawswitch")
    rx.Observable<CommunityNameResponse> getCommunityChoujiang(@Body CommunityDianZanRequest jiangBean);

    /**
     * 真实用户：点赞
     *
     * @param map
     * @return
     */
    @GET("user/praise/list")
    rx.Observable<IndexBean> getPraise(@QueryMap Map<String, String> map);

    /**
     * 游客：点赞
     *
     * @param map
     * @return
     */
    @GET("feed/user/praise/guest")
    rx.Observable<IndexBean> getPraiseGuest(@QueryMap Map<String, String> map);

    /**
     * 真实用户：点赞
     *
     * @param map
     * @return
     */
    @GET("feed/user/praise/real")
    rx.Observable<IndexBean> getPraiseReal(@QueryMap Map<String, String> map);

    /**
     * 推荐关注
     *
     * @param map
     * @return
     */
    @GET("user/list")
    rx.Observable<IndexBean> getUserList(@QueryMap Map<String, String> map);

    /**
     * 获取社区的精选评论
     *
     * @param map
     * @return
     */
    @GET("group/oldcommunity/selcommlist")
    rx.Observable<CommunitySelcommListResponse> getCommunitySelcommList(@QueryMap Map<String, String> map);

    /**
     * 获取淘书
     *
     * @param map
     * @return
     */
    @GET("datamodule/taoshu/index")
    rx.Observable<TaoShuBean> getTaoShu(@QueryMap Map<String, String> map);

    /**
     * 根据关键词搜索 话题
     *
     * @param map
     * @return
     */
    @GET("snssearch/feed")
    rx.Observable<HotBean> getSnssearchFeed(@QueryMap Map<String, String> map);

    /**
     * 投票
     *
     * @param postAppClickBean
     * @return
     */
    @POST("vote/item/appclick")
    rx.Observable<ApiResponse<String>> postAppclick(@Body() PostAppClickBean postAppClickBean);

    /**
     * 回复删除
     *
     * @param bean
     * @return
     */
    @POST("feed/comment/delete")
    rx.Observable<TopicSuccessBean> postCommentDelete(@Body() feedDeleteBean bean);

    /**
     * 话题删除
     *
     * @param bean
     * @return
     */
    @POST("feed/delete")
    rx.Observable<TopicSuccessBean> postFeedDelete(@Body() feedDeleteBean bean);

    /**
     * 转发列表接口
     *
     * @param map
     * @return
     */
    @GET("feed/repost/list")
    rx.Observable<ApiResponse<FeedListBean>> getFeedRepostList(@QueryMap Map<String, String> map);

    /**
     * 点赞列表
     *
     * @param map
     * @return
     */
    @GET("feed/praise/list")
    rx.Observable<ApiResponse<FriendFansBean>> getFeedPraiseLike(@QueryMap Map<String, String> map);

    /**
     * 点赞列表
     */
    @GET("articlemodule/feed/article/zan/list")
    rx.Observable<ApiResponse<ArticleZanBean>> getAanList(@QueryMap Map<String, String> map);

    /**
     * 设置别名，和tag到极光
     */
    @POST("messagemodule/feed/user/alias")
    Observable<ApiResponse<JiGuangAliasBean>> getUserAlias(@Body() ProfileRequestBean bean);

    /**
     * 获取signUrl
     *
     * @param map
     * @return
     */
    @GET("datamodule/taoshu/prize/share/link")
    rx.Observable<ApiResponse<ShareBean>> getShareLink(@QueryMap Map<String, String> map);

    /**
     * 分享图书信息
     *
     * @param map
     * @return
     */
    @POST("datamodule/taoshu/prize/share")
    rx.Observable<ApiResponse<String>> getPrizeShare(@Body() AddBookBackBean map);

    /**
     * 重复留言列表
     */
    @GET("articlemodule/feed/article/repeat/list")
    rx.Observable<ApiResponse<ArticleRepeatBean>> getRepeatList(@QueryMap Map<String, String> map);

    /**
     * 话题 帖子 头部切换
     */
    @POST("feed/user/manage/operation")
    rx.Observable<ApiResponse<String>> postFeedOperation(@Body() FeedOperationBean operationBean);

    /**
     * 取消赞接口
     */
    @POST("articlemodule/feed/article/comment/zan/del")
    rx.Observable<ApiResponse<String>> delPraiseArticle(@Body() PraiseFeedBean bean);

    /**
     * 赞接口
     */
    @POST("articlemodule/feed/article/comment/zan")
    rx.Observable<ApiResponse<canelDianZan>> postPraiseArticle(@Body() PraiseFeedBean bean);

}
