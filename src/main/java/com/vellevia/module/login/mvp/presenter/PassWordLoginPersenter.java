/*
 * Drives a phone-and-password login screen and a third-party login as an MVP presenter. init must
 * run first: it stores the binding and the share API and wires the close, login, register and
 * forgot-password clicks, where the login click validates input and calls postLogin. login starts
 * an OAuth authorization on WEIXIN, SINA or QQ, and its completion calls getUserInfo, which fills
 * a ThreeRequestBean and hands it to requestLogin. On a "200" status, both login paths copy the
 * server's user details into the stored LoginResponse, save it, call LogoutHelper.logout, finish
 * the open activities and start HomeActivity.
 */
package com.vellevia.module.login.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.PhoneUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPassWordLoginBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.PostLoginBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.login.mvp.model.ThreeRequestBean;
import com.vellevia.module.login.mvp.view.PassWordLoginView;
import com.vellevia.module.login.ui.activity.VerificationPhoneActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.socks.library.KLog;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalravan.LogoutHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassWordLoginPersenter extends BasePresenter<PassWordLoginView> {
    /**
     * Set only by init; postLogin reads the phone and password fields from it, so init must be
     * called before any login request.
     */
    private ActivityPassWordLoginBinding mBinding;
    /**
     * Null until init; login and getUserInfo dereference it.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Holds only the third-party login subscription from requestLogin; the subscription made in
     * postLogin is not stored here.
     */
    protected Subscription mSubscribeLogin;
    public PassWordLoginPersenter(PassWordLoginView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {


    }

    public void init(final ActivityPassWordLoginBinding mBinding,UMShareAPI mShareAPI) {
        this.mBinding = mBinding;
        this.mShareAPI = mShareAPI;
        mBinding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen without any other action.
                getView().getActivity().finish();
            }
        });
        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order and only the first failure is shown. For example, a
                // valid phone with password "12345" passes the first two checks and gets the
                // length toast, since 5 < 6.
                if (!PhoneUtil.checkTel(mBinding.editPhone.getText().toString())){
                    ToastUtil.showShort(PassWordLoginPersenter.this.getView().getActivity(), R.string.please_input_true_phone);
                }else {
                    if (TextUtils.isEmpty(mBinding.editPassword.getText().toString())){
                        ToastUtil.showShort(getView().getActivity(), R.string.toast_pwd_not_null);
                    }else {
                        if (mBinding.editPassword.getText().toString().length()<6){
                            ToastUtil.showShort(getView().getActivity(),R.string.toast_pwd_length);
                        }else {
                            // Every callback of postLogin calls hideLoading, so this indicator is
                            // cleared whether the request succeeds, fails or returns an error
                            // result.
                            getView().showLoading();
                            postLogin();
                        }

                    }
                }


            }
        });
        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves the same as the close button: it only finishes this activity.
                getView().getActivity().finish();
            }
        });
        mBinding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), VerificationPhoneActivity.class);
            }
        });

    }

    void postLogin() {
        PostLoginBean b = new PostLoginBean();
        // Relies on the click handler's checkTel having accepted the text; Long.valueOf throws
        // NumberFormatException on non-numeric text.
        b.setUsername(Long.valueOf(mBinding.editPhone.getText().toString()));
        b.setPassword(mBinding.editPassword.getText().toString());
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can touch the view and show toasts.
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class)
                .postLogins(b).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {

                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());

                    }

                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> result) {
                        getView().hideLoading();
                        // TextUtils.equals is null-safe, so a null status takes the else branch
                        // and shows the server message.
                        if (TextUtils.equals(result.getStatus(), "200")){
                            HashMap<String,String> hashMap = new HashMap<>();
                            hashMap.put("denglufangshi","phone");
                            ActivityCollector.finishAll();
                            ((AppCompatActivity)getView().getActivity()).finish();
                            // Reuses the LoginResponse already stored under its class name,
                            // overwrites its fields and saves it back under the same key at the
                            // end.
                            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                            loginResponse.setFlage(true);
                            // Only the password login sets this flag; requestLogin does not.
                            SpUtil.putBoolean(getView().getActivity(),"is_receiver_jpush",true);
                            loginResponse.setImgurl(result.getResult().getAvatar());
                            loginResponse.setName(result.getResult().getNickname());
                            // Gender, uid, vip-like numbers and pf_type are turned into strings by
                            // concatenating with an empty string.
                            loginResponse.setSex(result.getResult().getGender()+"");
                            loginResponse.setStatus(200);
                            loginResponse.setUserid(result.getResult().getUid()+"");
                            loginResponse.setToken(result.getResult().getToken());
                            loginResponse.setMazi_token(result.getResult().getMazi_token());
                            loginResponse.setGuestname(result.getResult().getGuest_name());
                            loginResponse.setLong_header(result.getResult().getLong_header());
                            loginResponse.setVip(result.getResult().getVip());
                            loginResponse.setPf_type(""+result.getResult().getPf_type());
                            // The timestamp is cleared rather than set.
                            loginResponse.setTimep("");
                            SPUtil.put(loginResponse, loginResponse.getClass().getName());
                            // Runs after the new login data has been saved.
                            LogoutHelper.logout();
                            HomeActivity.start(getView().getActivity());
                            getView().getActivity().finish();
                        }else {
                            ToastUtil.showShort(getView().getActivity(),result.getMessage());
                        }

                    }
                });

    }


     /**
     * 第三方登录
     * @param context
     */
    public void login(final Context context, final ThreeRequestBean ThreeRequestBean, int i) {

        // The dialog is created and stored in the static Config.dialog before the authorization
        // starts.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.loading_three);

        // Maps the index to a platform: 0 gives WEIXIN, 1 gives SINA, and any other value, for
        // example 2, gives QQ.
        mShareAPI.doOauthVerify(getView().getActivity(),i==0?SHARE_MEDIA.WEIXIN:i==1?SHARE_MEDIA.SINA:SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Authorization errors only show a toast; no login request follows.
                ToastUtil.showShort(context,"授权错误");
            }
            //完成授权，开始获取用户信息

            @Override
            public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> data) {
                // Sets a first unionid from the "uid" key; getUserInfo replaces it with the
                // platform-specific id before the server request is made.
                String uid = data.get("uid");
                ThreeRequestBean.setUnionid(uid);
                Map<String,String> hashMap = new HashMap<>();
                hashMap.put("denglufangshi", i==0? "sanfangdenglu" : i==1?"weibo":"qq");

                // Passes the platform the callback reports, not the one computed from the index.
                getUserInfo(context,platform, ThreeRequestBean, i);
            }


            //取消授权
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * Fetches the profile for an already authorized platform, fills the unionid, nickname, sex and
     * avatar of ThreeRequestBean, then starts requestLogin. Error and cancel of this step are
     * ignored, so the user sees nothing in those cases.
     */
    private void getUserInfo(final Context context, final SHARE_MEDIA platform, final ThreeRequestBean ThreeRequestBean, int i) {
        mShareAPI.getPlatformInfo(getView().getActivity(), platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> info) {
                // Only the keys are logged, the values carry access tokens
                Log.i("unfo",  info == null ? "null" : info.keySet().toString());
                if (info != null) {
                    KLog.d(info.keySet().toString());
                    // Any exception while reading fields, such as toString on an absent key, lands
                    // in the catch. In that case requestLogin is never called and a failure message
                    // is shown.
                    try {
                        //获取用户ID
                        if (share_media == SHARE_MEDIA.SINA) {
                            // SINA exposes its id under "id" and needs toString, whereas QQ and
                            // WEIXIN use "openid" as a String, which is stored as is and may be
                            // null.
                            String uid = info.get("id").toString();
                            ThreeRequestBean.setUnionid(uid);
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            String uid = info.get("openid");
                            ThreeRequestBean.setUnionid(uid);
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            String uid = info.get("openid");
                            ThreeRequestBean.setUnionid(uid);
                        }


                        //用户昵称
                        String nickname = "";
                        if (share_media == SHARE_MEDIA.SINA) {
                            // Every platform reads "screen_name"; only SINA converts it with
                            // toString.
                            nickname = info.get("screen_name").toString();
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            nickname = info.get("screen_name");
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            nickname = info.get("screen_name");
                        }
                        ThreeRequestBean.setNickname(nickname);


                        //用户性别
                        String gender = "";
                        // Any gender value other than "1" becomes "0". For example "1" gives "1",
                        // while "0" or "m" gives "0".
                        gender = info.get("gender").toString().equals("1") && !info.get("gender").toString().equals("") ? "1" : "0";


                        // gender is always "0" or "1" here, so Integer.valueOf cannot fail.
                        ThreeRequestBean.setSex(Integer.valueOf(gender));

                        //用户头像
                        String profile_image_url = "";

                        // A missing "profile_image_url" key throws inside the try, so the whole
                        // third-party login stops at this point.
                        profile_image_url = info.get("profile_image_url").toString();


                        ThreeRequestBean.setAvatar(profile_image_url);


                        // Passes true for is_third.
                        requestLogin(context, ThreeRequestBean, true);

                    } catch (Exception e) {
                        Log.e("unfo", "reading platform info failed", e);
                        ToastUtil.ShowToast(context, "获取用户信息失败");
                    }
                } else {
                    // Reached when the platform returns a null info map.
                    ToastUtil.ShowToast(context, "获取用户信息失败");
                }
            }

            //这里是授权失败，看眼当前app权限是否足够吧
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            //取消授权
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }


    /**
     * 第三方登录请求
     */
    public void requestLogin(final Context context, ThreeRequestBean ThreeRequestBean, final boolean is_third) {

        Observable<ApiResponse<PersonDetailBean>> observable =
                HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postThreeLogin(ThreeRequestBean);
        // Cancels any earlier third-party login request first, so only the newest subscription can
        // deliver results.
        stopSubscribeLogin();
        mSubscribeLogin = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    protected void onError(ApiException ex) {

                        // Unlike postLogin, this path shows no loading indicator, so failures only
                        // show a toast.
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());

                    }

                    /**
                     * 返回数据错误
                     */
                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(),ex.getDisplayMessage());

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> result) {
                        // Only status "200" is acted on; any other status shows no message and
                        // leaves the screen open.
                        if (TextUtils.equals(result.getStatus(), "200")){
                            ActivityCollector.finishAll();
                            ((AppCompatActivity)getView().getActivity()).finish();
                            // Uses the same stored LoginResponse as postLogin, but updates fewer
                            // fields: guest name, header, vip and pf_type keep their earlier
                            // values.
                            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                            loginResponse.setFlage(true);
                            loginResponse.setImgurl(result.getResult().getAvatar());
                            loginResponse.setName(result.getResult().getNickname());
                            loginResponse.setSex(result.getResult().getGender()+"");
                            loginResponse.setStatus(200);
                            loginResponse.setUserid(result.getResult().getUid()+"");
                            loginResponse.setToken(result.getResult().getToken());
                            loginResponse.setMazi_token(result.getResult().getMazi_token());
                            loginResponse.setTimep("");
                            // Here logout runs before the new login data is saved, which is the
                            // reverse of the order in postLogin.
                            LogoutHelper.logout();
                            SPUtil.put(loginResponse, loginResponse.getClass().getName());
                            HomeActivity.start(getView().getActivity());
                            getView().getActivity().finish();
                        }

                    }
                });


    }

    /**
     * Clears the field after unsubscribing, so repeated calls do nothing.
     */
    private void stopSubscribeLogin() {
        if (mSubscribeLogin != null) {
            mSubscribeLogin.unsubscribe();
            mSubscribeLogin = null;
        }
    }


    /**
     * stop does not call stopSubscribeLogin; the only caller of that method is requestLogin.
     */
    @Override
    public void stop() {

    }


}
