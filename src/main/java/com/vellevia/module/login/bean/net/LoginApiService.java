/*
 * Declares the Retrofit endpoints of the user and login module. Each method maps one HTTP path to
 * an RxJava Observable, which performs the request when subscribed. POST methods send their
 * argument as the request body, and GET methods send a string map as query parameters. Every
 * non-oldapi call except the carousel one wraps its reply in ApiResponse. The oldapi paths return
 * their own response types or a raw fastjson JSONObject.
 */
package com.vellevia.module.login.bean.net;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.base.ApiResponse;
import com.vellevia.module.login.bean.net.request.LoginRequest;
import com.vellevia.module.login.bean.net.request.PostLoginBean;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.bean.net.request.ResetPwdRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.bean.net.response.UserSelPhoneResponse;
import com.vellevia.module.login.mvp.model.AauthListBean;
import com.vellevia.module.login.mvp.model.AdvertBean;
import com.vellevia.module.login.mvp.model.CodeBean;
import com.vellevia.module.login.mvp.model.LoginRequestBean;
import com.vellevia.module.login.mvp.model.LoginResponsesBean;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.login.mvp.model.ProfileRequestBean;
import com.vellevia.module.login.mvp.model.RegisterRequestBean;
import com.vellevia.module.login.mvp.model.ThreeRequestBean;
import com.vellevia.module.login.mvp.model.UpdataPassswordBean;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.util.update.UpdateBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 用户模块的Api请求
 */
public interface LoginApiService {

  /**
   * 发送验证码
   */
  @POST("user/sms/login")
  Observable<ApiResponse<String>> getCode(@Body CodeBean codeBean);

  /**
   * 手机号+密码登录
   * post  user/login
   */
  @POST("user/login")
  Observable<ApiResponse<PersonDetailBean>> postLogins(@Body PostLoginBean bean);

  /**
   * 获取详细信息
   */
  @GET("user/register")
  Observable<ApiResponse<PersonDetailBean>> getDetail(@QueryMap Map<String,String> map);


  /**
   * 绑定手机号  post   user/edit/bind-phone
   */
  @POST("user/edit/bind-phone")
  Observable<ApiResponse<String>> postBindPhone(@Body UpdataPassswordBean bean);

  /**
   * 更换手机号
   */
  @POST("user/edit/phone")
  Observable<ApiResponse<String>> postEditPhone(@Body ProfileRequestBean bean);

  /**
   * 修改密码
   */
  @POST("user/edit/password")
  Observable<ApiResponse<String>> postPassword(@Body UpdataPassswordBean bean);

  /**
   * 修改用户个人资料
   */
  @POST("user/edit/profile")
  Observable<ApiResponse<String>> postProfile(@Body ProfileRequestBean bean);

  /**
   * Second postProfile for the same path, taking a RegisterRequestBean body. Which overload runs
   * depends on the static type of the argument passed.
   */
  @POST("user/edit/profile")
  Observable<ApiResponse<String>> postProfile(@Body RegisterRequestBean bean);

  /**
   * 验证昵称是否已使用
   * post  verify/nickname
   */
  @POST("verify/nickname")
  Observable<ApiResponse<String>> postVerifyNickname(@Body RegisterRequestBean bean);

  /**
   * 校验手机号是否合法
   * post   verify/phone
   */
  @POST("verify/phone")
  Observable<ApiResponse<String>> postverifyPhone(@Body UpdataPassswordBean bean);

  /**
   * Posts to user/sms/verify with the UpdataPassswordBean body type also used by the bind-phone,
   * password and phone-check calls. The reply carries only a string payload.
   */
  @POST("user/sms/verify")
  Observable<ApiResponse<String>> postVerify(@Body UpdataPassswordBean bean);

  /**
   * Retrofit appends each map entry as a query parameter; an empty map sends the bare path. The
   * payload is an UpdateBean inside ApiResponse.
   */
  @GET("version/later")
  Observable<ApiResponse<UpdateBean>> getCheckUpdate(@QueryMap Map<String, String> map);

  /**
   * Same GET-with-query-map shape as the update check, yielding an AauthListBean inside
   * ApiResponse.
   */
  @GET("user/oauth/list")
  Observable<ApiResponse<AauthListBean>> getAauthList(@QueryMap Map<String, String> paramsMap);

  /**
   * Unlike its neighbours, the reply is converted directly into AdvertBean with no ApiResponse
   * wrapper.
   */
  @GET("group/oldtopic/carouselhomepage")
  Observable<AdvertBean> getAdvter(@QueryMap Map<String, String> paramsMap);

  /**
   * 三方登录
   * post  user/third-party-login
   */
  @POST("user/third-party-login")
  Observable<ApiResponse<PersonDetailBean>>postThreeLogin(@Body ThreeRequestBean threeRequestBean);

  /**
   *  三方数据绑定
   *  post  user/oauth/add
   */
  @POST("user/oauth/add")
  Observable<ApiResponse<String>>postAauthAdd(@Body ThreeRequestBean threeRequestBean);

  /**
   * Takes the same ThreeRequestBean body as postAauthAdd, sent to the matching del path.
   */
  @POST("user/oauth/del")
  Observable<ApiResponse<String>>postAauthDel(@Body ThreeRequestBean threeRequestBean);

  /**
   *  第三方注册
   *  post  user/third-party-register
   */
  @POST("user/third-party-register")
  Observable<ApiResponse<PersonDetailBean>>postThreeRegister(@Body ThreeRequestBean threeRequestBean);

  /**
   * The only call here whose ApiResponse payload is a LoginResponsesBean, built from a
   * LoginRequestBean body.
   */
  @POST("user/quick-login")
  Observable<ApiResponse<LoginResponsesBean>> postQuickLogin(@Body LoginRequestBean bean);
  /**
   * Posts to user/register, the same path that getDetail reads with GET. Retrofit tells the two
   * apart by HTTP method.
   */
  @POST("user/register")
  Observable<ApiResponse<PersonDetailBean>> postRegister(@Body RegisterRequestBean bean);

  /**
   * Returns LoginResponse directly rather than inside ApiResponse, the same type as postThirdLogin
   * and postFillInfo.
   */
  @POST("user/oldapi/login")
  Observable<LoginResponse> postLogin(@Body LoginRequest bean);

  /**
   * 查询手机号是否已存在
   * GET user/oldapi/selphone
   */
  @GET("user/oldapi/selphone")
  Observable<UserSelPhoneResponse> getUserSelPhone(@QueryMap Map<String, String> map);

  /**
   * 发送验证码
   * post  user/oldapi/verificationcode
   */
  @POST("user/oldapi/verificationcode")
  Observable<UserSelPhoneResponse> postVerificationCode(@Body RegisterRequest bean);

  /**
   * Sends the same CodeBean body type as getCode, but as a POST to user/sms/forget.
   */
  @POST("user/sms/forget")
  Observable<ApiResponse<String>> getCodeForget(@Body CodeBean code);

  /**
   * Second postVerificationCode on the same path, taking a WithInfo body. The overload is chosen
   * by the argument's static type, and both return UserSelPhoneResponse.
   */
  @POST("user/oldapi/verificationcode")
  Observable<UserSelPhoneResponse> postVerificationCode(@Body WithInfo withInfo);

  /**
   * GET with query parameters. Its result shares the UserSelPhoneResponse type with the other
   * oldapi verification calls.
   */
  @GET("user/oldapi/captchas")
  Observable<UserSelPhoneResponse> getVerifyCode(@QueryMap Map<String, String> map);

  /**
   * 第三方登录
   * post  user/oldapi/thirdpartyregister
   */
  @POST("user/oldapi/thirdpartyregister")
  Observable<LoginResponse> postThirdLogin(@Body LoginRequest loginRequest);

  /**
   * 完善个人资料
   */
  @POST("user/oldapi/register")
  Observable<LoginResponse> postFillInfo(@Body RegisterRequest request);

  /**
   * 重置密码
   * post  user/oldapi/forgetpassword
   */
  @POST("user/oldapi/forgetpassword")
  Observable<UserSelPhoneResponse> postResetPassword(@Body ResetPwdRequest request);

  /**
   * Returns the raw fastjson JSONObject, so callers read fields by key rather than through a typed
   * bean.
   */
  @GET("user/oldapi/head")
  Observable<com.alibaba.fastjson.JSONObject> getHead(@QueryMap Map<String,String> map);

}
