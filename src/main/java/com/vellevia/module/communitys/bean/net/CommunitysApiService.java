/*
 * Declares the community module's HTTP endpoints as a Retrofit 2 service whose methods each return
 * an RxJava 1 Observable of a typed response. Every GET call takes a flat String map, which
 * Retrofit appends to the URL as query parameters. Most POST calls send one request object as the
 * body, serialized by whatever converter the Retrofit instance was built with. Paths are relative,
 * so they resolve against that instance's base URL. With the RxJava call adapter nothing is sent
 * until the Observable is subscribed, and each subscription issues its own request.
 */
package com.vellevia.module.communitys.bean.net;

import com.vellevia.module.communitys.bean.net.request.ApplyPositionRequest;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.request.CommunityGongGaoRequest;
import com.vellevia.module.communitys.bean.net.request.CommunitySetRequest;
import com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest;
import com.vellevia.module.communitys.bean.net.request.Editcontributionsystem;
import com.vellevia.module.communitys.bean.net.request.PointPositionRequest;
import com.vellevia.module.communitys.bean.net.response.ChongNengResponse;
import com.vellevia.module.communitys.bean.net.response.ClubHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityContribution;
import com.vellevia.module.communitys.bean.net.response.CommunityInfomation;
import com.vellevia.module.communitys.bean.net.response.CommunityMainLock;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.CommunitySetMake;
import com.vellevia.module.communitys.bean.net.response.CommunitySetResponse;
import com.vellevia.module.communitys.bean.net.response.CommunitysResponse;
import com.vellevia.module.communitys.bean.net.response.CreateCommunityResponse;
import com.vellevia.module.communitys.bean.net.response.GroupGongXianRankResponse;
import com.vellevia.module.communitys.bean.net.response.GroupGongXianRecordResponse;
import com.vellevia.module.communitys.bean.net.response.GroupManagerMemberResponse;
import com.vellevia.module.communitys.bean.net.response.GroupManagerPositionResponse;
import com.vellevia.module.communitys.bean.net.response.GroupMeProfileResponse;
import com.vellevia.module.communitys.bean.net.response.MoreCommunityResponse;
import com.vellevia.module.communitys.bean.net.response.MyTopicResponse;
import com.vellevia.module.communitys.bean.net.response.ResponseGroupPosition;
import com.vellevia.module.communitys.bean.net.response.ShowResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunityBindPhoneBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitySureExitBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CommunitysApiService {

    /***
     * 查询老版会会进社区列表
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/selcommlist")
    Observable<CommunitysResponse> getCommunityList(@QueryMap Map<String, String> p);


    /**
     * 更多社区
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/morechoosecommunity")
    Observable<MoreCommunityResponse> getMoreCommunityList(@QueryMap Map<String, String> p);

    /**
     * 社区搜索
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/selcommsearchcontent")
    Observable<CommunitysResponse> getSearchMoreCommunityList(@QueryMap Map<String, String> p);

    /**
     * 创建社区
     *
     * @param p
     * @return
     */
    @POST("group/oldfound/createcommunity")
    Observable<CommunityInfomation> createCommunity(@Body CreateCommunityRequest p);

    /**
     * 获取是否是否建立社区
     *
     * @param p
     * @return
     */
    @GET("group/oldfound/selcreatecommunity")
    Observable<CreateCommunityResponse> getIsCreateCommunity(@QueryMap Map<String, String> p);

    /**
     * 获取移动端是否绑定手机号
     *
     * @param p
     * @return
     */
    @GET("user/oldapi/isbindmobilephone")
    Observable<CreateCommunityResponse> getIsBindPhone(@QueryMap Map<String, String> p);

    /**
     * Uses the same path as getIsBindPhone, but sends a POST with the serialized LoginResponse as
     * its body instead of query parameters, and parses a CommunityBindPhoneBean. The two differ in
     * method, payload and result type, so moving a caller from one to the other changes all three.
     */
    @POST("user/oldapi/isbindmobilephone")
    Observable<CommunityBindPhoneBean> getIsBindPhone1(@Body LoginResponse p);

    /**
     * 修改社区名称查询
     *
     * @param p
     * @return
     */
    @GET("group/oldfound/selcommunityname")
    Observable<CommunityNameResponse> getCommunityChangeName(@QueryMap Map<String, String> p);

    /**
     * 手机验证码
     *
     * @param p
     * @return
     */
    @POST("user/oldapi/phonecaptchas")
    Observable<CommunityNameResponse> postCommunityContributionSystem(@Body LoginResponse p);

    /**
     * 社区设置
     *
     * @param p
     * @return
     */
    @GET("group/oldfound/selcommunitysetting")
    Observable<CommunitySetResponse> getCommunitySet(@QueryMap Map<String, String> p);

    /**
     * 贡献系统显示
     *
     * @param p
     * @return
     */
    @GET("group/oldfound/selcontributionsystem")
    Observable<CommunityContribution> getCommunityContribution(@QueryMap Map<String, String> p);

    /**
     * Overloads the phonecaptchas method of the same name. Java picks the overload from the
     * argument's static type: an Editcontributionsystem goes to editcontributionsystem and a
     * LoginResponse goes to phonecaptchas. A bare null argument would not compile, because it
     * matches both.
     */
    @POST("group/oldfound/editcontributionsystem")
    Observable<CommunityNameResponse> postCommunityContributionSystem(@Body Editcontributionsystem p);


    /**
     * Posts a CommunitySetRequest to communitysetting and parses a CommunitySetMake, the same
     * result type that postCommunityApply and postCommunityRenMing return.
     */
    @POST("group/oldfound/communitysetting")
    Observable<CommunitySetMake> postCommunitySetMake(@Body CommunitySetRequest p);

    /**
     * Sends an ApplyPositionRequest carrying the community id, the int releid, the content text,
     * the token and the user id. A releid the caller never set holds 0.
     */
    @POST("group/oldcommunity/applypositions")
    Observable<CommunitySetMake> postCommunityApply(@Body ApplyPositionRequest p);

    /**
     * 俱乐部社区里面的列表与图片
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/communityhomepage")
    Observable<ClubHomePageResponse> getCommunityHomePage(@QueryMap Map<String, String> p);

    /***
     * 俱乐部主页展示提交身份
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/getposition")
    Observable<ResponseGroupPosition> getCommunityPosition(@QueryMap Map<String, String> p);

    /***
     * 主题点赞
     *
     * @param p
     * @return
     */
    @POST("group/oldtopic/topicpraisenumber")
    Observable<CommunityNameResponse> getCommunityDianZan(@Body CommunityDianZanRequest p);

    /***
     * 主题删除
     *
     * @param p
     * @return
     */
    @POST("group/oldtopic/deletetopic")
    Observable<CommunityNameResponse> getCommunityDelect(@Body CommunityDianZanRequest p);


    @POST("group/oldcommunity/communityunlock")
    Observable<CommunityMainLock> getCommunityMainLock(@QueryMap Map<String, String> p);

    /***
     * 加入社区
     *
     * @param p
     * @return
     */
    @POST("group/oldcommunity/joincommunity")
    Observable<CommunityNameResponse> getCommunityJoin(@Body CommunityDianZanRequest p);

    /**
     * 主题展示
     *
     * @param p
     * @return
     */
    @GET("group/oldtopic/showlist")
    Observable<ShowResponse> getCommunityShow(@QueryMap Map<String, String> p);

    /**
     * 获取俱乐部主页我的信息
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/meprofile")
    Observable<GroupMeProfileResponse> getCommunityMyInfo(@QueryMap Map<String, String> p);

    /**
     * 贡献规则
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/charge")
    Observable<ChongNengResponse> getCommunityChongNeng(@QueryMap Map<String, String> p);

    /***
     * 俱乐部的打开的贡献记录
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/contributionrecord")
    Observable<GroupGongXianRecordResponse> getCommunityGongxian(@QueryMap Map<String, String> p);

    /**
     * Queried with the same kind of flat String map as getCommunityGongxian, but this call hits
     * contributionranking and parses a GroupGongXianRankResponse instead of a record list.
     */
    @GET("group/oldcommunity/contributionranking")
    Observable<GroupGongXianRankResponse> getCommunityGongxianRank(@QueryMap Map<String, String> p);


    /**
     * 获取我的话题页面
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunity/selmetopic")
    Observable<MyTopicResponse> getCommunityMyTopic(@QueryMap Map<String, String> p);

    /**
     * 会长解散社区
     *
     * @param p
     * @return
     */
    @POST("user/oldapi/dissolutioncommunity")
    Observable<CommunityNameResponse> postCommunitySureExit(@Body CommunitySureExitBean p);


    /**
     * 我要退出社区
     *
     * @param p
     * @return
     */
    @POST("group/oldcommunity/signoutcommunity")
    Observable<CommunityNameResponse> getCommunityClear(@Body CommunityDianZanRequest p);


    /**
     * 官方修改俱乐部成员等级人名
     *
     * @param p
     * @return
     */
    @POST("group/oldcommunitymanage/positionappointment")
    Observable<CommunitySetMake> postCommunityRenMing(@Body PointPositionRequest p);

    /**
     * 会长点赞将官方个主题加精得
     *
     * @return
     */
    @POST("group/oldcommunitymanage/topicdigest")
    Observable<CommunityNameResponse> getTopicJing(@Body CommunityDianZanRequest p);

    /**
     * 会长点赞将官方个主题置顶
     *
     * @return
     */
    @POST("group/oldcommunitymanage/topicoperation")
    Observable<CommunityNameResponse> getTopicTop(@Body CommunityDianZanRequest p);


    /**
     * 会长官员长老受粉请求
     *
     * @return
     */
    @GET("group/oldcommunitymanage/memberlist")
    Observable<GroupManagerMemberResponse> getCommunityFansList(@QueryMap Map<String, String> p);

    /**
     * 申请列表
     *
     * @param p
     * @return
     */
    @GET("group/oldcommunitymanage/positionapplication")
    Observable<GroupManagerPositionResponse> getCommunityApplyList(@QueryMap Map<String, String> p);

    /**
     * 会长添加社区公告
     *
     * @return
     */
    @POST("group/oldcommunitymanage/addmessage")
    Observable<CommunityNameResponse> getCommunityGongGao(@Body CommunityGongGaoRequest r);
}
