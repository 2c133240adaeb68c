/*
 * Declares the Retrofit endpoints of the friend module, where a Retrofit instance turns each
 * method into an HTTP call and delivers the parsed reply through an RxJava 1 Observable. The three
 * GET methods send each map entry as a query parameter. The POST method sends its request object
 * as the body, serialised by whatever converter that Retrofit instance uses.
 */
package com.vellevia.module.friend.ui.fragment.net;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.AddFriendBean;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Communityuser;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg;
import com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Only Retrofit implements this at runtime, and no request is made until the returned Observable
 * is subscribed.
 */
public interface FriendApiService {
    /**
     * 获取好友列表
     *
     * @param params
     * @return
     */
    @GET("group/oldcommunitymanage/friends")
    Observable<MyFriend> getFriends(@QueryMap Map<String, String> params);

    /**
     * 获取成员列表
     *
     * @param params
     * @return
     */
    @GET("group/oldcommunitymanage/memberlist")
    Observable<Communityuser> getMemberList(@QueryMap Map<String, String> params);

    /**
     * 添加  操作好友请求
     *
     * @param addFriendBean
     * @return
     */
    @POST("user/oldapi/operationfriendmessage")
    Observable<JSONObject> postAddFriend(@Body AddFriendBean addFriendBean);

    /**
     * 获取好友请求
     *
     * @param params
     * @return
     */
    @GET("user/oldapi/selfriendmessage")
    Observable<FriendMsg> getNewFriends(@QueryMap Map<String, String> params);
}
