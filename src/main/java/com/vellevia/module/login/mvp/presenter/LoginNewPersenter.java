/*
 * Drives a login screen through ActivityLoginNewBinding. init wires the clicks and text watchers:
 * a phone of exactly 11 characters plus a non-empty code enables the login button, and the code
 * button requests a verification code and starts a 60-second countdown. Phone login posts a
 * LoginRequestBean in quickLogin. Third-party login runs an Umeng OAuth verify, reads the platform
 * profile in getUserInfo, fills a ThreeRequestBean and posts it in requestLogin. Both server paths
 * either send a new user to PerfectDataActivity with the request bean in a Bundle, or merge the
 * response into the LoginResponse stored through SPUtil and open HomeActivity. init must run
 * before any other method, since the requests and the timer read mBinding and mShareAPI.
 */
package com.vellevia.module.login.mvp.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.vellevia.databinding.ActivityLoginNewBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.CodeBean;
import com.vellevia.module.login.mvp.model.LoginRequestBean;
import com.vellevia.module.login.mvp.model.LoginResponsesBean;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.login.mvp.model.RegisterRequestBean;
import com.vellevia.module.login.mvp.model.ThreeRequestBean;
import com.vellevia.module.login.mvp.view.LoginNewView;
import com.vellevia.module.login.ui.activity.PassWordLoginActivity;
import com.vellevia.module.login.ui.activity.PerfectDataActivity;
import com.vellevia.module.login.ui.activity.ShuqiLoginActivity;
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

public class LoginNewPersenter extends BasePresenter<LoginNewView> {
    /**
     * Set only by init. Every listener, request builder and timer method reads the phone and code
     * fields or the buttons through it, so init is a precondition for all of them.
     */
    ActivityLoginNewBinding mBinding;
    /**
     * Holds only the third-party request started by requestLogin. quickLogin, getCode and
     * VerifyNickname do not store their subscriptions here, so stopSubscribeLogin cannot cancel
     * them.
     */
    protected Subscription mSubscribeLogin;
    /**
     * Current resend countdown. initTimer replaces it after each accepted code request, and
     * resetTimer cancels the previous one first, so two timers never write the button text at
     * once.
     */
    private CountDownTimer timer;

    public LoginNewPersenter(LoginNewView view) {
        super(view);
    }

    /**
     * The BasePresenter lifecycle hooks are all empty, so the countdown and any running
     * subscription continue across resume, pause and stop.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * 第三方
     */
    private UMShareAPI mShareAPI = null;

    /**
     * Stores the binding and the Umeng API instance, then attaches every listener on the screen.
     * The two text watchers apply the same rule from either side. The login button tvLr is enabled
     * and drawn opaque white only when the phone text has exactly 11 characters and the code text
     * is non-empty. Otherwise it is disabled and drawn white with alpha a0, which is 160 of 255.
     * For example, phone 12345678901 with an empty code leaves it disabled, and typing one code
     * digit enables it.
     */
    public void init(ActivityLoginNewBinding binding, UMShareAPI mShareAPI) {
        this.mBinding = binding;
        this.mShareAPI=mShareAPI;
        binding.tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(getView().getActivity(), PassWordLoginActivity.class);
            }
        });
        binding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getView().getActivity().finish();
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon only tracks whether any phone text exists; it is independent of
                // the 11-character rule below.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.imClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imClear.setVisibility(View.GONE);
                }
                // This is only a length test. The phone format itself is checked by
                // PhoneUtil.checkTel when tvLr is tapped.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 11 && !TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                    mBinding.tvLr.setTextColor(Color.parseColor("#ffffff"));
                    mBinding.tvLr.setEnabled(true);
                } else {
                    mBinding.tvLr.setTextColor(Color.parseColor("#a0ffffff"));
                    mBinding.tvLr.setEnabled(false);
                }

            }
        });
        mBinding.imClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the phone watcher above, which also hides imClear and
                // disables tvLr.
                mBinding.etPhone.setText("");
                mBinding.imClear.setVisibility(View.GONE);
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher's rule, so editing either field re-evaluates the
                // button.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(mBinding.etPhone.getText().toString()) && mBinding.etPhone.getText().toString().length() == 11) {
                    mBinding.tvLr.setTextColor(Color.parseColor("#ffffff"));
                    mBinding.tvLr.setEnabled(true);
                } else {
                    mBinding.tvLr.setTextColor(Color.parseColor("#a0ffffff"));
                    mBinding.tvLr.setEnabled(false);
                }

            }
        });
        mBinding.tvLr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run again on tap because the watchers test only length and emptiness.
                // The first failing check shows its toast and returns, so quickLogin runs only
                // with a phone that passes checkTel and a non-empty code.
                if (!PhoneUtil.checkTel(binding.etPhone.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_true_phone);
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_verifycode);
                    return;
                }
                quickLogin();
            }
        });
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code request needs a phone that passes checkTel. While the countdown runs,
                // tvCode is set unclickable, so taps do not reach this listener.
                if (PhoneUtil.checkTel(binding.etPhone.getText().toString())) {
                    getCode();
                } else {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_true_phone);
                }

            }
        });
        mBinding.imWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The int passed to login selects the platform: 0 is SHARE_MEDIA.WEIXIN, 1 is
                // SINA, and any other value is QQ. Each tap starts with a fresh, empty
                // ThreeRequestBean.
                login(getView().getActivity(), new ThreeRequestBean(), 0);
            }
        });
        mBinding.imWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login(getView().getActivity(), new ThreeRequestBean(), 1);
            }
        });
        mBinding.imQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login(getView().getActivity(), new ThreeRequestBean(), 2);
            }
        });
        mBinding.imShuqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This entry only opens another activity; no OAuth or request happens here.
                IntentUtil.gotoActivity(getView().getActivity(), ShuqiLoginActivity.class);
            }
        });
    }

    //登录
    public void login(final Context context, final ThreeRequestBean bean, final int type) {
        // Config.dialog is a static field of the Umeng library, so each call replaces any dialog
        // stored there earlier with a new one that uses R.layout.loading_three.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.loading_three);
        // Uses the same 0/1/other mapping as the buttons. The authorization runs against the
        // view's activity rather than the context argument, which is used only for toasts and
        // passed on.
        mShareAPI.doOauthVerify(getView().getActivity(), type == 0 ? SHARE_MEDIA.WEIXIN : type == 1 ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ, new UMAuthListener() {

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtil.showShort(context, "授权错误");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Before requestLogin sends the bean, getUserInfo sets unionid again from the
                // profile data for each of the three platforms, which replaces this uid.
                String token = data.get("uid");
                bean.setUnionid(token);
                Map<String, String> map = new HashMap<>();
                map.put("denglufangshi", type == 0 ? "sanfangdenglu" : type == 1 ? "weibo" : "qq");

                // The profile request is made only after authorization completes. onError and
                // onCancel show a toast and end the flow there.
                getUserInfo(context, platform, bean, type);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Reads the authorized platform's profile, copies id, nickname, gender and avatar into bean,
     * then passes it to requestLogin with is_third true. A key read through toString that is
     * missing throws a NullPointerException. The catch turns that into the same failure toast as a
     * null map. The cancel and error callbacks are empty, so those cases end with no message.
     */
    private void getUserInfo(final Context context, SHARE_MEDIA platform, final ThreeRequestBean bean, final int type) {
        mShareAPI.getPlatformInfo(getView().getActivity(), platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // only the field names are logged, the values hold access tokens
                Log.i("unfo", "platform info received");

                if (data != null) {
                    // Logs the key names only, which is enough to see which id key a platform
                    // supplied.
                    KLog.d(data.keySet().toString());
                    try {
                        String uid = "";
                        // The id used as unionid differs per platform: SINA reads id, QQ reads
                        // openid and WEIXIN reads unionid. Only the SINA branch calls toString, so
                        // only a missing SINA id aborts through the catch; the others may store
                        // null.
                        if (platform == SHARE_MEDIA.SINA) {
                            uid = data.get("id").toString();
                            bean.setUnionid(uid);

                        } else if (platform == SHARE_MEDIA.QQ) {
                            uid = data.get("openid");
                            bean.setUnionid(uid);
                        } else if (platform == SHARE_MEDIA.WEIXIN) {
                            uid = data.get("unionid");
                            bean.setUnionid(uid);
                        }


                        String name = "";
                        // All three platforms read screen_name. As with the id, only the SINA
                        // branch fails on a missing value.
                        if (platform == SHARE_MEDIA.SINA) {
                            name = data.get("screen_name").toString();
                        } else if (platform == SHARE_MEDIA.QQ) {
                            name = data.get("screen_name");
                        } else if (platform == SHARE_MEDIA.WEIXIN) {
                            name = data.get("screen_name");
                        }
                        bean.setNickname(name);
                        // Sex becomes 1 only when gender is the string 1, and 0 for anything else.
                        // For example, gender 1 gives 1, while gender 0 or 2 gives 0. A missing
                        // gender key throws and lands in the catch.
                        String sex = data.get("gender").toString().equals("1") && !data.get("gender").toString().equals("") ? "1" : "0";
                        bean.setSex(Integer.valueOf(sex));
                        // A missing profile_image_url also throws, before requestLogin is reached.
                        String headUrl = data.get("profile_image_url").toString();
                        bean.setAvatar(headUrl);
                        requestLogin(context, bean, true);
                    } catch (Exception e) {
                        ToastUtil.ShowToast(context, "获取用户信息失败");
                    }

                } else {
                    ToastUtil.ShowToast(context, "获取用户信息失败");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }
        });
    }

    //判断三方登录跳转第三方登录还是个人信息完善
    public void requestLogin(final Context context, ThreeRequestBean bean, boolean is_third) {
        // Posts the third-party bean. The network call runs on the io scheduler, and callbacks
        // come back on the main thread, where the view and navigation calls are made.
        Observable<ApiResponse<PersonDetailBean>> msg;
        msg = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postThreeLogin(bean);
        // Cancels any earlier third-party request first, so its late result cannot navigate after
        // this one. The new subscription is then stored for the next call.
        stopSubscribeLogin();
        mSubscribeLogin = msg.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new
                                   AbsAPICallback<ApiResponse<PersonDetailBean>>
                                           () {
                                       @Override
                                       public void onStart() {
                                           super.onStart();

                                       }

                                       @Override
                                       protected void onError(ApiException ex) {
                                           ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                                       }

                                       @Override
                                       protected void onResultError(ApiException ex) {
                                           ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                                       }

                                       @Override
                                       public void onCompleted() {

                                       }

                                       @Override
                                       public void onNext(ApiResponse<PersonDetailBean> response) {
                                           // Status is compared as the string 200. Any other
                                           // status only shows the server message and leaves the
                                           // user on this screen.
                                           if (TextUtils.equals(response.getStatus(), "200")) {
                                               PersonDetailBean spBean = response.getResult();
                                               // A string is_new of 0 means an existing account:
                                               // the stored session is updated and HomeActivity
                                               // opens. Any other value, null included, goes to
                                               // PerfectDataActivity.
                                               if (TextUtils.equals(spBean.getIs_new(), "0")) {
                                                   // All collected activities and this one are finished
                                                   // before the preferences are written.
                                                   // getView().getActivity() is still used afterwards,
                                                   // which works because finish only schedules
                                                   // destruction.
                                                   ActivityCollector.finishAll();
                                                   ((AppCompatActivity) getView().getActivity()).finish();
                                                   // Reads the LoginResponse saved under its class name
                                                   // and overwrites its fields. Any field not set below
                                                   // keeps its earlier value. A saved object must
                                                   // already exist, since bean is dereferenced without
                                                   // a null check.
                                                   LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

                                                   // This flag goes through SpUtil, a separate helper
                                                   // from the SPUtil that stores the bean.
                                                   SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", true);
                                                   bean.setFlage(true);
                                                   bean.setImgurl(response.getResult().getAvatar());
                                                   bean.setName(response.getResult().getNickname());
                                                   // Numeric results are turned into strings by
                                                   // appending an empty string; for example, gender 1
                                                   // becomes "1".
                                                   bean.setSex(response.getResult().getGender() + "");
                                                   bean.setStatus(200);
                                                   bean.setUserid(response.getResult().getUid() + "");
                                                   bean.setToken(response.getResult().getToken());
                                                   bean.setMazi_token(response.getResult().getMazi_token());
                                                   bean.setLong_header(response.getResult().getLong_header());
                                                   bean.setGuestname(response.getResult().getGuest_name());
                                                   bean.setVip(response.getResult().getVip());
                                                   bean.setPf_type(response.getResult().getPf_type() + "");
                                                   bean.setTimep("");
                                                   // Writes the bean back under the key it was read
                                                   // from, so later SPUtil.get calls see the new token
                                                   // and user id.
                                                   SPUtil.put(bean, bean.getClass().getName());
                                                   // LogoutHelper.logout runs after the new session is
                                                   // saved and before HomeActivity starts, so the order
                                                   // of these three calls matters.
                                                   LogoutHelper.logout();
                                                   HomeActivity.start(getView().getActivity());
                                                   getView().getActivity().finish();
                                               } else {
                                                   // Type 1 with the key threeRequestBean here pairs
                                                   // with type 0 and the key loginRequestBean in
                                                   // quickLogin, so the Bundle shows which kind of
                                                   // request bean it carries.
                                                   Bundle bundle = new Bundle();
                                                   bundle.putString("type", "1");
                                                   bundle.putSerializable("threeRequestBean", bean);
                                                   IntentUtil.gotoActivity(getView().getActivity(), PerfectDataActivity.class, bundle);
                                               }
                                           } else {
                                               ToastUtil.ShowToast(context, response.getMessage());
                                           }
                                       }
                                   });
    }

    //快捷登录
    public void quickLogin() {
        // Parses the phone as a Long and the code as an Integer. The tap handler has already
        // required checkTel and a non-empty code, but a code that is not a valid int throws
        // NumberFormatException from Integer.valueOf.
        final LoginRequestBean bean = new LoginRequestBean();
        // showLoading is paired with hideLoading in each of onError, onResultError and onNext
        // below.
        getView().showLoading();
        bean.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        bean.setCode(Integer.valueOf(mBinding.etCode.getText().toString()));
        Observable<ApiResponse<LoginResponsesBean>> msg;

        msg = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postQuickLogin(bean);

        // This subscription is not stored, so repeated taps can start several quick-login
        // requests.
        msg.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<LoginResponsesBean>>() {
            @Override
            protected void onError(ApiException ex) {
                getView().hideLoading();
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
            }

            @Override
            protected void onResultError(ApiException ex) {
                getView().hideLoading();
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
            }


            @Override
            public void onNext(ApiResponse<LoginResponsesBean> response) {
                getView().hideLoading();
                // The bundle is built before the status check but used only for a new user.
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                bundle.putSerializable("loginRequestBean", bean);
                if (TextUtils.equals(response.status, "200")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("denglufangshi", "phone");

                    // Here is_new is an int, and only 1 means a new user. In requestLogin it is a
                    // string where only 0 means existing. So is_new 2 opens HomeActivity here but
                    // PerfectDataActivity there.
                    if (response.getResult().getIs_new() == 1) {
                        IntentUtil.gotoActivity(getView().getActivity(), PerfectDataActivity.class, bundle);
                    } else {
                        ActivityCollector.finishAll();
                        ((AppCompatActivity) getView().getActivity()).finish();
                        // Has the same precondition as in requestLogin: a LoginResponse must
                        // already be saved under this key.
                        LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        bean.setFlage(true);

                        SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", true);
                        bean.setImgurl(response.getResult().getAvatar());
                        bean.setName(response.getResult().getNickname());
                        bean.setSex(response.getResult().getGender() + "");
                        bean.setStatus(200);
                        bean.setUserid(response.getResult().getUid() + "");
                        bean.setToken(response.getResult().getToken());
                        bean.setMazi_token(response.getResult().getMazi_token());
                        // Unlike requestLogin, this path sets no long_header, so the value from an
                        // earlier save stays in the stored bean.
                        bean.setGuestname(response.getResult().getGuest_name());
                        bean.setVip(response.getResult().getVip());
                        bean.setPf_type(response.getResult().getPf_type() + "");
                        bean.setTimep("");
                        SPUtil.put(bean, bean.getClass().getName());
                        LogoutHelper.logout();
                        HomeActivity.start(getView().getActivity());
                        getView().getActivity().finish();
                        // The server message is shown after finish has been scheduled, with the
                        // finishing activity as its context.
                        ToastUtil.showShort(getView().getActivity(), response.getMessage());
                    }


                } else {
                    // A non-200 status keeps the user on this screen with the server message
                    // shown.
                    ToastUtil.ShowToast(getView().getActivity(), response.getMessage());
                }

            }
        });
    }

    //验证昵称
    public void VerifyNickname() {
        // Builds the request from the phone and code fields only, with the same Long and Integer
        // parsing as quickLogin. Only a non-200 status has a visible effect, a toast of the server
        // message.
        final RegisterRequestBean bean = new RegisterRequestBean();
        bean.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        bean.setCode(Integer.valueOf(mBinding.etCode.getText().toString()));
        Observable<ApiResponse<String>> msg;

        msg = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postVerifyNickname(bean);

        msg.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<String>>() {
            @Override
            protected void onError(ApiException ex) {
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
            }

            @Override
            protected void onResultError(ApiException ex) {
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
            }

            @Override
            public void onNext(ApiResponse<String> response) {
                if (!TextUtils.equals(response.status, "200")) {
                    ToastUtil.showShort(getView().getActivity(), response.getMessage());
                }
            }
        });
    }


    /**
     * Requests a verification code for the phone field. A 200 status starts the resend countdown,
     * and any other status shows the server message.
     */
    public void getCode() {
        final CodeBean bean = new CodeBean();
        bean.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));

        Observable<ApiResponse<String>> msg;

        msg = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).getCode(bean);

        msg.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<String>>() {
            @Override
            protected void onError(ApiException ex) {
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
            }


            // Result errors show their message, like the other requests.
            @Override
            protected void onResultError(ApiException ex) {
                ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
            }


            @Override
            public void onNext(ApiResponse<String> response) {
                if (TextUtils.equals(response.status, "200")) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // request leaves tvCode clickable for an immediate retry.
                    initTimer();
                } else {
                    ToastUtil.showShort(getView().getActivity(), response.getMessage());
                }
            }
        });
    }


    /**
     * Unsubscribes the stored third-party request and nulls the field, so a second call does
     * nothing.
     */
    private void stopSubscribeLogin() {
        if (mSubscribeLogin != null) {
            mSubscribeLogin.unsubscribe();
            mSubscribeLogin = null;
        }
    }

    /**
     * Cancels any running timer, then counts down 60000 ms in 1000 ms ticks. It shows the whole
     * seconds left and keeps tvCode unclickable until onFinish.
     */
    private void initTimer() {
        resetTimer();

        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder; for example, 59999 ms left shows 59s, and
                // 1500 ms shows 1s.
                long seconds = millisUntilFinished / 1000;
                mBinding.tvCode.setText(seconds + "s");
                // Clickability is set again on every tick rather than once at start.
                mBinding.tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // After the full minute, the button is clickable again and shows the retry text.
                mBinding.tvCode.setClickable(true);
                mBinding.tvCode.setText("重新获取验证码");
            }
        };
        timer.start();
    }

    /**
     * Cancels the old timer and restores the 60s label and clickability. Because initTimer calls
     * this first, tvCode is briefly clickable until the new timer's first tick disables it.
     */
    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
        }
        mBinding.tvCode.setText("60s");
        mBinding.tvCode.setClickable(true);

    }
}
