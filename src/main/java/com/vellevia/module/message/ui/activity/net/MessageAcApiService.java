/*
 * Retrofit GET endpoints under user/oldapi for message notifications, their in-page notices and
 * marking messages read. Each call returns an rx.Observable of its parsed response type.
 */
package com.vellevia.module.message.ui.activity.net;

import com.vellevia.module.message.ui.activity.mvp.model.CommMsg;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice;
import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MessageAcApiService {
    /**
     * 获取评论和点赞数据
     */
    @GET("user/oldapi/messagenotification")
    Observable<CommMsg> getCommMsg(@QueryMap Map<String, String> params);

    /**
     * 获取评论和点赞消息提示
     */
    @GET("user/oldapi/messageinthenpage")
    Observable<CommMsgNotice> getCommMsgNotice(@QueryMap Map<String, String> params);

    /**
     * 标记消息已读
     */
    @GET("user/oldapi/messageread")
    Observable<ResutleData> getRead(@QueryMap Map<String, String> params);
}
