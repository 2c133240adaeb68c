/*
 * Declares the Retrofit endpoints behind the personal-center screens: profile and settings,
 * withdrawal with bank card and phone binding, wealth level and ranking records, message feeds,
 * article replies and likes, item exchange, fortune lookup, speaking identity and other users'
 * profile pages. Each GET method sends every entry of the caller's map as a query parameter. Each
 * POST method serializes the given bean as the request body. Every method returns an RxJava 1
 * Observable that issues the request when subscribed. Some results are typed beans, some are
 * wrapped in ApiResponse, and a few are raw JSONObject or String values that the caller must parse
 * itself.
 */
package com.vellevia.module.mine.ui.net;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.base.ApiResponse;
import com.vellevia.module.communitys.bean.net.response.CommunitysResponsef;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.activity.mvp.model.FriendTopic;
import com.vellevia.module.mine.ui.activity.mvp.model.HeatBean;
import com.vellevia.module.mine.ui.activity.mvp.model.MyAccount;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.activity.mvp.model.MyTopic;
import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;
import com.vellevia.module.mine.ui.activity.mvp.model.UserBankCard;
import com.vellevia.module.mine.ui.activity.mvp.model.UserBinPhine;
import com.vellevia.module.mine.ui.activity.mvp.model.WithApplyBean;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.fragment.mvp.model.GradeBean;
import com.vellevia.module.mine.ui.fragment.mvp.model.MyMessage;
import com.vellevia.module.mine.ui.fragment.mvp.model.PersonArticleBean;
import com.vellevia.module.mine.ui.fragment.mvp.model.RankingRecord;
import com.vellevia.module.mine.ui.fragment.mvp.model.WealthBean;
import com.vellevia.module.mine.ui.model.ArticleCommentZanBean;
import com.vellevia.module.mine.ui.model.ArticleReplyBean;
import com.vellevia.module.mine.ui.model.ExChageBean;
import com.vellevia.module.mine.ui.model.ExchagePBean;
import com.vellevia.module.mine.ui.model.FortuneBean;
import com.vellevia.module.mine.ui.model.GuestBean;
import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;
import com.vellevia.module.mine.ui.model.UpGuestBean;
import com.vellevia.module.persondata.mvp.model.UserRemark;
import com.zalravan.Bean.UserMeResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * No path starts with a slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that creates this interface and keeps any path segment that base URL ends with. Callers
 * build the query maps themselves, and Retrofit rejects a map that holds a null value when the
 * call is built. The Observable<String> result only works if a converter that produces plain
 * strings is registered.
 */
public interface MineApiService {
    //用户基础信息
    @GET("user/oldapi/me")
    Observable<UserMeResult> getUserMeResult(@QueryMap Map<String, String> maps);

    //设置页面用户基础资料
    @GET("user/oldapi/selusersetting")
    Observable<MySetting> getMySet(@QueryMap Map<String, String> maps);

    //提现详情
    @GET("user/oldapi/selcommunityamount")
    Observable<WithInfo> getWithdrawCash(@QueryMap Map<String, String> maps);

    //绑定支付宝账号
    @POST("user/oldapi/boundbankcard")
    Observable<ResutleData> postBanckCard(@Body UserBankCard params);

    //绑定手机号
    @POST("user/oldapi/bindmobilephone")
    Observable<ResutleData> postBinPhone(@Body UserBinPhine params);

    //修改用户设置
    @POST("user/oldapi/usersetting")
    Observable<JSONObject> postMySet(@Body UserRemark params);

    //发送意见反馈
    @POST("user/oldapi/userfeedback")
    Observable<ResutleData> postPower(@Body UserRemark params);

    //提现申请
    @POST("user/oldapi/presentrecorduser")
    Observable<JSONObject> postWithApply(@Body WithApplyBean params);

    //提现记录
    @GET("user/oldapi/selpresentrecord")
    Observable<JSONObject> getRecord(@QueryMap Map<String, String> maps);

    //系统消息
    @GET("user/oldapi/selmesum")
    Observable<MyMessage> getSelmesum(@QueryMap Map<String, String> maps);

    //我的主页
    @GET("user/oldapi/selmeinfo")
    Observable<MyTopic> getMyTopic(@QueryMap Map<String, String> maps);

    //好友主页
    @GET("user/oldapi/selecttopicbyfriend")
    Observable<FriendTopic> getFriendTopic(@QueryMap Map<String, String> maps);

    //好友参与的社群
    @GET("user/oldapi/selcommlistbyfriend")
    Observable<CommunitysResponsef> getFriendCommticy(@QueryMap Map<String, String> maps);

    //财富头衔
    @GET("user/oldapi/wealthlevel")
    Observable<GradeBean> getWealthLevel(@QueryMap Map<String, String> maps);

    //财富记录
    @GET("user/oldapi/wealthvaluerecord")
    Observable<WealthBean> getWealthValuerecord(@QueryMap Map<String, String> maps);

    //消费记录
    @GET("user/oldapi/recordsofconsumption")
    Observable<MyAccount> getChengMoney(@QueryMap Map<String, String> maps);

    //财富排行
    @GET("user/oldapi/wealthranking")
    Observable<RankingRecord> getWealthRanking(@QueryMap Map<String, String> maps);

    //社群访问纪录
    @GET("messagemodule/feed/guest/list")
    Observable<ApiResponse<MessagemoduleFeedBean>> getMessagemoduleGuestList(@QueryMap Map<String, String> maps);

    //社群二级折线图统计
    @GET("group/oldcommunitymanage/seldatastatistics")
    Observable<HeatBean> getzhexian(@QueryMap Map<String, String> maps);

    //动态消息列表
    @GET("messagemodule/feed/dynamic/list")
    Observable<ApiResponse<MessagemoduleFeedBean>> getMessagemoduleList(@QueryMap Map<String, String> maps);

    //我所有消息列表
    @GET("messagemodule/feed/mynews/list")
    Observable<ApiResponse<MessagemoduleFeedBean>> getAllList(@QueryMap Map<String, String> maps);

    //系统消息信息
    @GET("messagemodule/feed/system/list")
    Observable<ApiResponse<MessagemoduleFeedBean>> getSystemList(@QueryMap Map<String, String> maps);

    //用户文章列表
    @GET("articlemodule/feed/user/article/list")
    Observable<PersonArticleBean> getArticleModel(@QueryMap Map<String, String> maps);

    //文章回复列表
    @GET("articlemodule/feed/user/article/reply/list")
    Observable<ApiResponse<ArticleReplyBean>> getArticleReplyList(@QueryMap Map<String, String> maps);

    //文章被赞列表
    @GET("articlemodule/feed/user/article/zan/list")
    Observable<ApiResponse<ArticleCommentZanBean>> getArticleZanList(@QueryMap Map<String, String> maps);

    //获取魔者数据
    @GET("maziuser/vip/exchage/tab")
    Observable<ApiResponse<ExChageBean>> getExchagelist(@QueryMap Map<String, String> maps);

    //获取魔者商品列表
    @GET("weapon-item")
    Observable<String> getMoZhelist(@QueryMap Map<String, String> maps);

    //魔者商品兑换
    @POST("maziuser/vip/exchage")
    Observable<ApiResponse<String>> postExchage(@Body ExchagePBean params);

    //算命
    @GET("fortune/detail")
    Observable<FortuneBean> getFortuneDetail(@QueryMap Map<String, String> maps);

    //设置说话身份
    @POST("user/edit/guest")
    Observable<ApiResponse<String>> postUserGuest(@Body UpGuestBean params);

    //设置查看说话身份
    @GET("user/guest")
    Observable<ApiResponse<GuestBean>> getUserGuest(@QueryMap Map<String, String> maps);

    //他人主页基本信息
    @GET("user/other")
    Observable<ApiResponse<PersonDetailBean>> getUserOther(@QueryMap Map<String, String> maps);

    /**
     * Returns a PersonDetailBean wrapped in ApiResponse, the same shape as getUserOther. Which
     * user comes back depends only on the query parameters the caller supplies.
     */
    @GET("user/detail")
    Observable<ApiResponse<PersonDetailBean>> getUserDetail(@QueryMap Map<String, String> maps);

    /**
     * A variant of the other-user detail lookup at the path other/detail. It returns the same
     * ApiResponse<PersonDetailBean> type, so callers can share response handling with getUserOther
     * and getUserDetail.
     */
    @GET("other/detail")
    Observable<ApiResponse<PersonDetailBean>> getUserOtherLX(@QueryMap Map<String, String> maps);

    /**
     * The path is the single segment detail, resolved directly under the base URL. Like the three
     * methods above, it yields ApiResponse<PersonDetailBean> and depends entirely on the query
     * map.
     */
    @GET("detail")
    Observable<ApiResponse<PersonDetailBean>> getUserDetailLX(@QueryMap Map<String, String> maps);
}
