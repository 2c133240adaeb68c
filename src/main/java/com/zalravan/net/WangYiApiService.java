/*
 * Retrofit endpoint declarations for rewards, friends, balance, the user's own profile and group
 * member muting. Each returns an RxJava 1 Observable, so no request runs until it is subscribed.
 * POST methods send their argument as the converted request body, and GET methods put each map
 * entry into the query string.
 */
package com.zalravan.net;

import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;
import com.zalravan.Bean.DSpost;
import com.zalravan.Bean.DeletFriend;
import com.zalravan.Bean.JinYan;
import com.zalravan.Bean.UserMeResult;
import com.zalravan.Bean.Userreward;
import com.zalravan.Bean.YuE;
import com.zalravan.request.AddFriend;
import com.zalravan.request.BaseRet;
import com.zalravan.request.ResponseJudgeFried;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface WangYiApiService {

    /**
     * 赞赏发送红包
     */
    @POST("user/oldapi/userreward")
    Observable<DSpost> postUserMeResult(@Body Userreward userId);

    /**
     * Takes the same Userreward body type as the method above and returns DSpost too, but posts to
     * a different path.
     */
    @POST("user/oldapi/playperson")
    Observable<DSpost> postUserMeResult1(@Body Userreward userId);

    @POST("group/oldcommunity/judgeaddfriend")
    Observable<ResponseJudgeFried> postjudgeAddFriend(@Body AddFriend userId);

    @POST("group/oldcommunity/addfriendmessage")
    Observable<ResponseJudgeFried> postAddFriend(@Body AddFriend userId);

    @POST("user/oldapi/deletefriend")
    Observable<BaseRet<String>> postDeleteFriend(@Body DeletFriend userId);

    @POST("user/oldapi/selbalance")
    Observable<YuE> postYuE(@Body YuE yuE);

    @GET("user/oldapi/me")
    Observable<UserMeResult> getUserMeResult(@QueryMap Map<String, String> map);

    /**
     * Posts to the same path with the same parameters as getSelMemberGag below, so both produce
     * identical requests.
     */
    @GET("group/oldcommunitymanage/selmembergag")
    Observable<JinYan> getJinYan(@QueryMap Map<String, String> map);


    @GET("group/oldcommunitymanage/selmembergag")
    Observable<JinYan> getSelMemberGag(@QueryMap Map<String, String> map);

    /**
     * The map entries become the query parameters, and the response is parsed as ResutleData
     * instead of JinYan.
     */
    @GET("group/oldneim/setchatroomrole")
    Observable<ResutleData> getJinYanHelper(@QueryMap Map<String, String> map);
}
