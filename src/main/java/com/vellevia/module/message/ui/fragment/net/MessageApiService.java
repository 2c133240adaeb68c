/*
 * Retrofit declarations for message endpoints. Each method sends a GET to its relative path with
 * every map entry as a query parameter, and returns an RxJava Observable that makes the call once
 * subscribed. Two paths map to ReplyTopic; RewardTopicPersenter calls getReplyTopicData with
 * userid, token, flag and pagenum.
 */
package com.vellevia.module.message.ui.fragment.net;

import com.vellevia.module.message.ui.fragment.mvp.model.MentionTopic;
import com.vellevia.module.message.ui.fragment.mvp.model.MyMsgStat;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MessageApiService {

    @GET("user/oldapi/selmeinfo")
    Observable<ReplyTopic> getReplyTopicData1(@QueryMap Map<String, String> map);

    @GET("user/oldapi/selmentionmytopic")
        //@提到我的话题：
    Observable<MentionTopic> getMentionTopic(@QueryMap Map<String, String> curr);

    @GET("user/oldapi/topicmessage")
    Observable<ReplyTopic> getReplyTopicData(@QueryMap Map<String, String> map);

    @GET("user/oldapi/memessage")
    Observable<MyMsgStat> getMyMsgStat(@QueryMap Map<String, String> map);
}
