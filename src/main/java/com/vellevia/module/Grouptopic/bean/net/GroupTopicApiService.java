/*
 * Declares a Retrofit interface for group topic endpoints, each returning an RxJava 1 Observable
 * of a response bean. It covers listing topics, creating topics, votes and replies, and further
 * reads and posts under the group/oldtopic, group/oldcommunitymanage and user/oldapi paths. GET
 * methods take every parameter from one string map, and POST methods send one request object from
 * the request package as the body.
 */
package com.vellevia.module.Grouptopic.bean.net;

import com.vellevia.module.Grouptopic.bean.net.request.CreateReplayRequest;
import com.vellevia.module.Grouptopic.bean.net.request.CreateTopicRequest;
import com.vellevia.module.Grouptopic.bean.net.request.CreateVoteRequest;
import com.vellevia.module.Grouptopic.bean.net.request.SaveReport;
import com.vellevia.module.Grouptopic.bean.net.request.Topicpage;
import com.vellevia.module.Grouptopic.bean.net.request.UserRewardRequest;
import com.vellevia.module.Grouptopic.bean.net.response.CommunityTopicResponse;
import com.vellevia.module.Grouptopic.bean.net.response.DaShangResponse;
import com.vellevia.module.Grouptopic.bean.net.response.EditToupiaoInfo;
import com.vellevia.module.Grouptopic.bean.net.response.JinYanResponse;
import com.vellevia.module.Grouptopic.bean.net.response.ResponseUserLike;
import com.vellevia.module.Grouptopic.bean.net.response.TalklabelResponse;
import com.vellevia.module.Grouptopic.bean.net.response.TopicAddResponse;
import com.vellevia.module.Grouptopic.bean.net.response.TopicReplyResponse;
import com.vellevia.module.Grouptopic.bean.net.response.TouPiaoResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation. Every path except the topic page has no leading slash, so it
 * is appended to the base URL's path. The topic page path starts with a question mark, so it keeps
 * the base URL's path and replaces its query with r=topic/topicpage, and the map entries follow as
 * further query parameters. No request is sent until the Observable is subscribed. A null map, key
 * or value in a QueryMap makes Retrofit fail the call with IllegalArgumentException instead of
 * sending it.
 */
public interface GroupTopicApiService {


//    获取话题
    @GET("group/oldtopic/gettopiclist")
    Observable<CommunityTopicResponse> getCommunityTopic(@QueryMap  Map<String, String> map);

   //    获取话题按照看过本贴
    @GET("group/oldtopic/seltopicorderbysan")
    Observable<CommunityTopicResponse> getCommunityTopicByLook(@QueryMap  Map<String, String> map);

   //    按照标签查询话题
    @GET("group/oldtopic/seltopicbylabel")
    Observable<CommunityTopicResponse> getCommunityTopicBylabel(@QueryMap  Map<String, String> map);

    //创建话题
    @POST("group/oldtopic/createtopic")
    Observable<TopicAddResponse> postAddNewTopic(@Body CreateTopicRequest createTopicRequest);

    //创建话题后，创建投票
    @POST("group/oldtopic/createvote")
    Observable<TouPiaoResponse> postAddNewVote(@Body CreateVoteRequest createVoteRequest);

    //获取投票信息
    @GET("group/oldtopic/edittopic")
    Observable<EditToupiaoInfo> getTopicTouPiao(@QueryMap  Map<String, String> map);

    //回复评论
    @POST("group/oldtopic/createreply")
    Observable<TopicReplyResponse> postTopicReply(@Body CreateReplayRequest createReplayRequest);

    //话题打赏
    @POST("user/oldapi/userrewardtopic")
    Observable<CommunityNameResponse> postTopicDaShang(@Body UserRewardRequest userRewardRequest);

//    获取举报选项
    @GET("user/oldapi/selenum")
    Observable<ResponseUserLike> getTopicJubao(@QueryMap  Map<String, String> map);

//举报
    @POST("user/oldapi/savereport")
    Observable<CommunityNameResponse> postTopicJubao(@Body SaveReport saveReport);

//    获取话题标签
    @GET("group/oldtopic/seltopictalklabel")
    Observable<TalklabelResponse> getTopicLabel(@QueryMap  Map<String, String> map);

//    回复权限
    @GET("group/oldtopic/replypermission")
    Observable<CommunityNameResponse> getTopicReplyPermission(@QueryMap  Map<String, String> map);

//    话题打赏记录
    @GET("user/oldapi/topicplayingrecord")
    Observable<DaShangResponse> getTopicDaShangList(@QueryMap  Map<String, String> map);

    //    判断是否禁言
    @GET("group/oldcommunitymanage/selmembergag")
    Observable<JinYanResponse> getIsJinYan(@QueryMap  Map<String, String> map);

//    获取话题详情
    @GET("?r=topic/topicpage")
    Observable<Topicpage> getTopicpage(@QueryMap  Map<String, String> map);



}
