/*
 * Drives a login screen: it checks and sends account/password or third-party login requests, loads
 * the account's avatar once an 11-character account name is typed, and runs a 60-second countdown
 * for a verification-code button. The text watchers and click listener it returns write into a
 * shared LoginRequest, which requestLogin reads. Third-party login runs login, then getUserInfo,
 * then requestLogin with the third-party endpoint. Network calls run on the IO scheduler and are
 * handled on the main thread, and their subscriptions are held in fields so that destroy can
 * release them.
 */
package com.vellevia.module.login.mvp.presenter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityLoginBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.LoginRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.view.LoginView;
import com.vellevia.module.login.ui.activity.RegisterActivity;
import com.vellevia.module.login.ui.activity.ResetPasswordActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.CommonUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.socks.library.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Display settings for the avatar: the launcher icon stands in for an empty or failed URL,
     * images are cached in memory and on disk, and the result is drawn as a circle.
     */
    public DisplayImageOptions options;
    /**
     * Supplied by the constructor and used by login and getUserInfo for authorization and profile
     * lookups; destroy sets it to null.
     */
    private UMShareAPI mShareAPI = null;
    private Subscription mSubscriptionHead;
    /**
     * Countdown subscription. It is replaced on each getVerifyCode call and cleared when the count
     * ends or on destroy.
     */
    protected Subscription mTimerCountSubscription;

    /**
     * 验证码时间间隔
     */
    private final static int TIMER_COUNT = 60;

    /*for data binding*/
    ActivityLoginBinding mBinding;

    public LoginPresenter(LoginView view, UMShareAPI api) {
        super(view);
        mShareAPI = api;
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_launcher).showImageOnFail(R.drawable.ic_launcher)
                .cacheInMemory(true).cacheOnDisc(true).resetViewBeforeLoading(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    public void initView(ActivityLoginBinding mBinding) {
        this.mBinding = mBinding;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * The resume, pause and stop hooks do nothing here; only destroy releases resources.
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

    @Override
    public void destroy() {
        // Each release step checks for null or clears its own field, so it is harmless when a
        // request was never started.
        super.destroy();
        mShareAPI = null;
        stopSubscribeLogin();
        stopTimerCountSubscription();
        if (mSubscriptionHead != null) {
            mSubscriptionHead.unsubscribe();
        }
    }

    /**
     * Sends the account name under the "loginName" key to fetch its avatar URL. If a second call
     * starts before the first finishes, the field holds only the newer subscription.
     */
    public void requestheadurl(String tel) {
        Map<String, String> account = new HashMap<String, String>();
        account.put("loginName", tel);
        // The result is held in mSubscriptionHead, which destroy() unsubscribes.
        mSubscriptionHead = HttpUtil.getApiService(LoginApiService.class).getHead(account)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The activity lookup sits in a try block, so a failure while showing
                            // the toast (for example once the view is gone) is ignored.
                            ToastUtil.ShowToast(getView().getActivity(), "帐号有误，请重新填写");
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        Log.i("head", String.valueOf(jsonObject.getString("imgurl")));
                        // Status 200 means the account was recognized. Either way the password box
                        // is cleared, so a password typed for the previous account is not reused.
                        if (jsonObject.getInteger("status") == 200) {
                            mBinding.editPsd.setText("");
                            ImageLoader.getInstance().displayImage(jsonObject.getString("imgurl"), mBinding.head, options);
                        } else {
                            ToastUtil.showShort(getView().getActivity(), "帐号有误，请重新填写");
                            mBinding.editPsd.setText("");
                        }
                    }
                });
    }

    /**
     * Ticks once per second, starting one second after the call. Tick 0 shows "60s" and tick 59
     * shows "1s". Tick 60 shows the resend text and stops the timer. Any earlier countdown is
     * stopped first, so two timers never write to the same button text.
     */
    public void getVerifyCode(final Context context, final LoginRequest loginRequest) {
        stopTimerCountSubscription();
        mTimerCountSubscription = Observable.interval(1, TimeUnit.SECONDS).
                subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(Long number) {
                        if (number < TIMER_COUNT) {
                            loginRequest.setVertify_btn_content((TIMER_COUNT - number) + "s");
                        } else {
                            loginRequest.setVertify_btn_content("重新发送");
                            stopTimerCountSubscription();
                        }
                    }
                });
    }

    /**
     * posation selects the field: 1 is the account name and 2 is the password. Any other value
     * ignores edits.
     */
    public TextWatcher getTextWatcher(final LoginRequest loginRequest, final int posation) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                KLog.a(s.toString().trim());
                // Every edit copies the trimmed account text into the request. When the text
                // reaches exactly 11 characters, the avatar lookup runs and the stored password is
                // cleared. Each later edit that leaves the length at 11 repeats this.
                if (posation == 1) {
                    loginRequest.setLoginName(s.toString().trim());
                    if (s.toString().trim().length() == 11) {
                        // With no network, a toast is shown and the avatar lookup and password
                        // reset are skipped.
                        if (!CommonUtils.isNetWorkConnected(getView().getActivity())) {
                            Toast.makeText(getView().getActivity(), R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        requestheadurl(s.toString().trim());
                        loginRequest.setPassword("");
                    }
                } else if (posation == 2) {
                    loginRequest.setPassword(s.toString().trim());
                }
            }
        };
    }

    public View.OnClickListener viewClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the background hide the keyboard. The two text links open the
                // password-reset and registration screens. Other view ids are ignored.
                switch (v.getId()) {
                    case R.id.root_view:
                        getView().getBaseActivity().closeHideSoftInput();
                        break;
                    case R.id.tv_forget_pwd:
                        IntentUtil.gotoActivity(getView().getActivity(), ResetPasswordActivity.class);
                        break;
                    case R.id.tv_register:
                        RegisterActivity.launchAct(getView().getActivity());
                        break;

                }
            }
        };
    }

    /**
     * Type 0 authorizes through WeChat and type 1 through Sina Weibo; any other value, for example
     * 2, uses QQ. The type is stored on the request before authorization starts.
     */
    public void login(final Context context, final LoginRequest loginRequest, int type) {
        loginRequest.setLogin_type(type);
        mShareAPI.doOauthVerify(getView().getActivity(), (type == 0 ? SHARE_MEDIA.WEIXIN : (type == 1 ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ)), new UMAuthListener() {
            @Override
            public void onComplete(final SHARE_MEDIA share_media, int action, Map<String, String> stringStringMap) {
                // The uid from authorization is stored first. getUserInfo overwrites it with the
                // platform profile's id for the three supported platforms.
                final String uid = stringStringMap.get("uid");
                loginRequest.setUid(uid);
                Map<String, String> map = new HashMap<>();
                map.put("denglufangshi", type == 0 ? "sanfangdenglu" : (type == 1 ? "weibo" : "qq"));
                getUserInfo(context, share_media, loginRequest, type);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                ToastUtil.showShort(context, "授权错误");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param media
     */
    private void getUserInfo(final Context context, SHARE_MEDIA media, final LoginRequest loginRequest, final int type) {
        // Fetches the platform profile and fills uid, nickname, sex and avatar URL on the request,
        // then sends a third-party login. Profile-lookup errors and cancels do nothing.
        mShareAPI.getPlatformInfo(getView().getActivity(), media, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> unfo) {
                Log.i("unfo", String.valueOf(unfo));
                if (unfo != null) {
                    KLog.d(unfo.toString());
                    try {
                        String uid, nickName, sex, headUrl;
                        // Sina supplies its id under "id". QQ and WeChat use "openid". For any
                        // other platform, the uid from authorization is kept.
                        if (share_media == SHARE_MEDIA.SINA) {
                            uid = unfo.get("id").toString();
                            loginRequest.setUid(uid);
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            uid = unfo.get("openid");
                            loginRequest.setUid(uid);
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            uid = unfo.get("openid");
                            loginRequest.setUid(uid);
                        }


                        // A missing "screen_name" for Sina makes toString throw, which lands in
                        // the catch below. For QQ and WeChat a missing name is stored as null.
                        if (share_media == SHARE_MEDIA.SINA) {
                            nickName = unfo.get("screen_name").toString();
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            nickName = unfo.get("screen_name");
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            nickName = unfo.get("screen_name");
                        } else {
                            nickName = "";
                        }
                        loginRequest.setNickname(nickName);


                        // A gender of "1" is sent as sex "0", and any other value is sent as "1".
                        // A missing "gender" or "profile_image_url" key throws into the catch
                        // below, so no login request is sent and a failure toast is shown.
                        sex = (unfo.get("gender").toString().equals("1") && !unfo.get("gender").toString().equals("")) ? "0" : "1";
                        loginRequest.setSex(sex);

                        headUrl = unfo.get("profile_image_url").toString();
                        loginRequest.setHeadUrl(headUrl);


                        // requestLogin still requires a non-empty login name and password on the
                        // request, so this call sends nothing unless both were already filled in.
                        requestLogin(context, loginRequest, true);
                    } catch (Exception e) {
                        ToastUtil.ShowToast(context, "获取用户信息失败");

                    }
                } else {
                    ToastUtil.ShowToast(context, "获取用户信息失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * 发起登录
     */
    protected Subscription mSubscribeLogin;

    /**
     * Checks the account name first, then the password, each with its own toast. is_third picks
     * the third-party endpoint or the plain one. The password read at entry is written back on
     * failure and on a non-200 response.
     */
    public void requestLogin(final Context context, final LoginRequest loginRequest, final boolean is_third) {
        final String password = loginRequest.getPassword();
        if (TextUtils.isEmpty(loginRequest.getLoginName())) {
            ToastUtil.ShowToast(getView().getActivity(), "请输入账户");
            return;
        }
        if (TextUtils.isEmpty(loginRequest.getPassword())) {
            ToastUtil.ShowToast(getView().getActivity(), "请输入密码");
            return;
        }
        if (!TextUtils.isEmpty(loginRequest.getPassword())) {
            String pwd = password;
            loginRequest.setPassword(pwd);
        }

        Observable<LoginResponse> mLogin = null;
        if (is_third) {
            mLogin = HttpUtil.getApiService(LoginApiService.class).postThirdLogin(loginRequest);
        } else {
            mLogin = HttpUtil.getApiService(LoginApiService.class).postLogin(loginRequest);
        }
        // Any login still in flight is cancelled before the new one is stored, so at most one
        // login subscription is live.
        stopSubscribeLogin();
        mSubscribeLogin = mLogin
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.ShowToast(context, "登录失败，请稍后重试");
                        String pwd = password;
                        loginRequest.setPassword(pwd);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        KLog.json(new Gson().toJson(loginResponse));
                        // On status 200, all activities tracked by ActivityCollector are finished,
                        // and the passed context is cast to AppCompatActivity and finished, so
                        // callers must pass an activity. The push flag is then set to true, and
                        // the response is marked and saved under its class name. Finally Home is
                        // opened and the view's activity is finished.
                        if (loginResponse.getStatus() == 200) {//登录成功
                            ActivityCollector.finishAll();
                            ((AppCompatActivity) context).finish();
                            SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", true);
                            loginResponse.setFlage(true);
                            SPUtil.put(loginResponse, loginResponse.getClass().getName());
                            HomeActivity.start(context);
                            getView().getActivity().finish();
                        } else {
                            // Any status other than 200 is reported as a wrong password, whatever
                            // the server's reason.
                            ToastUtil.ShowToast(context, "密码有误，请重新填写");
                            String pwd = password;
                            loginRequest.setPassword(pwd);
                        }
                    }
                });
    }

    /**
     * Unsubscribes and clears the field, so calling it twice is harmless.
     */
    private void stopSubscribeLogin() {
        if (mSubscribeLogin != null) {
            mSubscribeLogin.unsubscribe();
            mSubscribeLogin = null;
        }
    }

    /**
     * Same pattern for the countdown. It also runs from inside the timer's own onNext when the
     * count reaches 60.
     */
    private void stopTimerCountSubscription() {
        if (mTimerCountSubscription != null) {
            mTimerCountSubscription.unsubscribe();
            mTimerCountSubscription = null;
        }
    }


}
