/*
 * Handles login state and third-party sign-in through static helpers. isLogin reports whether the
 * stored LoginResponse is flagged as logged in and, if it is not, opens a login screen. The popup
 * and dialog builders show the login choice layout, and their WeChat, Weibo and QQ buttons call
 * login with type 0, 1 or 2. login runs Umeng OAuth, getUserInfo fills a LoginRequest from the
 * platform profile, and requestLogin posts it with RxJava. On a 200 status the response is saved
 * with its flag set, every collected activity is finished and the home screen opens. The static
 * fields are shared by all callers, and each new popup, dialog or request replaces the previous
 * one.
 */
package com.vellevia.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.LoginRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.LoginActivity;
import com.vellevia.module.login.ui.activity.LoginNewActivity;
import com.vellevia.module.login.ui.activity.ShuQiFormLonginActivity;
import com.vellevia.module.login.ui.activity.UserProtocolActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* 登录相关
*/
public class LoginContext extends Activity {

    /**
     * Holds the response last read by isLogin; being static, it is shared across all callers.
     */
    static LoginResponse loginResponse;
    private static UMShareAPI mShareAPI = MainApp.mShareAPI;

    /**
     * The most recently built dialog and popup are kept here so their click handlers can dismiss
     * them; each build overwrites the field.
     */
    static Dialog dialog;
    static PopupWindow popupWindow;

    /**
     * Reads the LoginResponse stored under its class name and returns its flag. When the flag is
     * false it also starts a login activity as a side effect: ShuQiFormLonginActivity if the
     * from_shuqi preference is true, otherwise LoginNewActivity.
     */
    public static boolean isLogin(Context context) {
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        if (loginResponse.isFlage()) {
            return true;
        } else {
            boolean from_shuqi = SpUtil.getBoolean(context, "from_shuqi", false);
            if (from_shuqi) {
                IntentUtil.gotoActivity(context, ShuQiFormLonginActivity.class);
            } else {
                IntentUtil.gotoActivity(context, LoginNewActivity.class);
            }

            return false;
        }

    }

    /**
     * Inflates the login choice layout into a full-screen popup, shows it right away, then wires
     * its buttons; every button except the empty hongbao_qiang one and the protocol link dismisses
     * the popup before acting.
     */
    private static void initsPopupWindow(final Context context) {

        View popupView = LayoutInflater.from(context).inflate(R.layout.activity_islogin,
                null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, false);
        // A non-null background lets the outside-touch setting dismiss the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // 设置popWindow的显示和消失动画
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAsDropDown(popupView, 0, 0);

        RelativeLayout relativeLayout = (RelativeLayout) popupView.findViewById(R.id.rl_pop);
        RelativeLayout hongbao_qiang = (RelativeLayout) popupView.findViewById(R.id.hongbao_qiang);
        TextView tvweixin = (TextView) popupView.findViewById(R.id.tv_weixin);
        TextView tvweibi = (TextView) popupView.findViewById(R.id.tv_weibo);
        TextView tvqq = (TextView) popupView.findViewById(R.id.tv_qq);
        TextView tvphone = (TextView) popupView.findViewById(R.id.tv_phone);
        TextView user_protocol = (TextView) popupView.findViewById(R.id.user_protocol);

        // A tap on the rl_pop area closes the popup without logging in.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Setting even an empty listener makes this view clickable, so taps on it are consumed
        // here instead of reaching views behind it.
        hongbao_qiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 隐私协议
        user_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity here and in login and getUserInfo, so these
                // helpers need an Activity context or throw ClassCastException.
                UserProtocolActivity.launchAct((Activity) context);
            }
        });

        // Phone login clears the is_receiver_jpush flag and overwrites the stored LoginResponse
        // with a new one whose token is empty, then opens LoginActivity.
        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 手机号码登陆
                SpUtil.putBoolean(context, "is_receiver_jpush", false);
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setToken("");
                SPUtil.put(loginResponse, loginResponse.getClass().getName());
                IntentUtil.gotoActivity(context, LoginActivity.class);
            }
        });

        // Login type codes are 0 for WeChat, 1 for Weibo and 2 for QQ; login maps them to Umeng
        // platforms.
        tvweibi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                login(context, new LoginRequest(), 1);
            }
        });

        tvweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                login(context, new LoginRequest(), 0);
            }
        });

        tvqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                login(context, new LoginRequest(), 2);
            }
        });
    }


    /**
     * Builds the same choice layout as a styled Dialog that ignores outside taps. Its buttons do
     * what the popup's buttons do but dismiss the dialog, and it is shown only after all listeners
     * are set.
     */
    private static void initDialog(final Context context) {
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.activity_islogin);
        TextView tvweixin = (TextView) window
                .findViewById(R.id.tv_weixin);
        TextView tvweibi = (TextView) window.findViewById(R.id.tv_weibo);
        TextView tvqq = (TextView) window.findViewById(R.id.tv_qq);
        TextView tvphone = (TextView) window
                .findViewById(R.id.tv_phone);
        TextView user_protocol = (TextView) window.findViewById(R.id.user_protocol);
        // 隐私协议
        user_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProtocolActivity.launchAct((Activity) context);
            }
        });
        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 手机号码登陆
                SpUtil.putBoolean(context, "is_receiver_jpush", false);
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setToken("");
                SPUtil.put(loginResponse, loginResponse.getClass().getName());
                IntentUtil.gotoActivity(context, LoginActivity.class);
            }
        });
        tvweibi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 微博登陆
                login(context, new LoginRequest(), 1);
            }
        });
        tvweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 微信登陆
                login(context, new LoginRequest(), 0);

            }
        });

        tvqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // QQ登陆
                login(context, new LoginRequest(), 2);

            }
        });
        dialog.show();
    }


    private static void login(final Context context, final LoginRequest request, final int loginType) {

        // Assigns a dialog with the loading layout to Umeng's Config.dialog before authorization
        // starts; each call replaces the previous one.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        request.setLogin_type(loginType);
        // Type 0 maps to WEIXIN, 1 to SINA and any other value to QQ.
        mShareAPI.doOauthVerify((Activity) context, loginType == 0 ? SHARE_MEDIA.WEIXIN : loginType == 1 ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ,
                new UMAuthListener() {
                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        ToastUtil.ShowToast(context, "授权错误");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                        // The uid from the authorization result is stored first; getUserInfo later
                        // overwrites it with a platform-specific id.
                        final String uid = map.get("uid");
                        request.setUid(uid);

                        Map<String, String> values = new HashMap<>();

                        values.put("denglufangshi", loginType == 0 ? "sanfangdenglu" : loginType == 1 ? "weibo" : "qq");

                        getUserInfo(context, platform, request, loginType);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int i) {
                        ToastUtil.ShowToast(context, "授权取消");
                    }
                });
    }

    /**
     * Fetches the platform profile and copies uid, nickname, sex and avatar URL into the request
     * before calling requestLogin with is_third true. A null profile or any exception while
     * reading it only shows a toast and sends nothing; errors and cancellation at this step are
     * silent.
     */
    private static void getUserInfo(final Context context, SHARE_MEDIA platform, final LoginRequest request, final int loginType) {

        mShareAPI.getPlatformInfo((Activity) context, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> info) {
                Log.i("unfo", String.valueOf(info));
                if (info != null) {
                    KLog.d(info.toString());
                    try {
                        String uid;
                        // The uid key depends on the platform: id for Weibo, openid for QQ,
                        // unionid for WeChat. Only the Weibo branch calls toString, so a missing
                        // id throws and is caught, while a missing openid or unionid leaves a null
                        // uid.
                        if (share_media == SHARE_MEDIA.SINA) {
                            uid = info.get("id").toString();
                            request.setUid(uid);
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            uid = info.get("openid");
                            request.setUid(uid);
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            uid = info.get("unionid");
                            request.setUid(uid);
                        }

                        String nicknaem = "";
                        if (share_media == SHARE_MEDIA.SINA) {
                            nicknaem = info.get("screen_name").toString();
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            nicknaem = info.get("screen_name");
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            nicknaem = info.get("screen_name");
                        }
                        request.setNickname(nicknaem);

                        // Sex becomes 0 when gender is the string 1 and 1 otherwise; for example,
                        // gender 2 gives 1. A missing gender key throws and ends in the failure
                        // toast.
                        String sex = "1";
                        if (info.get("gender").toString().equals("1") && !info.get("gender").toString().equals("")) {
                            sex = "0";
                        }

                        request.setSex(sex);
                        // A missing profile_image_url key also throws, so no login request is
                        // sent.
                        String headUrl = info.get("profile_image_url").toString();
                        request.setHeadUrl(headUrl);

                        requestLogin(context, request, true);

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


    private static Subscription mSubscribeLogin;

    /**
     * Sends the request to the third-party login endpoint when is_third is true and to the plain
     * one otherwise, then handles one response. The password read first is written back to the
     * request on failure.
     */
    private static void requestLogin(final Context context, final LoginRequest request, boolean is_third) {
        final String password = request.getPassword();
        if (!TextUtils.isEmpty(request.getPassword())) {
            request.setPassword(password);
        }
        Log.i("weixinn", request.toString() + new Gson().toJson(request).toString());

        Observable<LoginResponse> login;

        if (is_third) {
            login = HttpUtil.getApiService(LoginApiService.class).postThirdLogin(request);
        } else {
            login = HttpUtil.getApiService(LoginApiService.class).postLogin(request);
        }

        // Unsubscribes any earlier login still in flight, so only the latest request's result
        // reaches the callbacks.
        if (mSubscribeLogin != null) {
            mSubscribeLogin.unsubscribe();
            mSubscribeLogin = null;
        }

        // Runs the call on the io scheduler and delivers results on the main thread, where the
        // toasts and activity changes below must happen.
        mSubscribeLogin = login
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
                    public void onError(Throwable e) {
                        Log.i("onerror", e.toString());
                        ToastUtil.ShowToast(context, "登录失败");
                        request.setPassword(password);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        Log.i("onerror", loginResponse.toString());
                        KLog.json(new Gson().toJson(loginResponse));

                        // On status 200 the response is saved with its flag set to true, which is
                        // what isLogin later reads. Then every activity in ActivityCollector and
                        // the calling activity are finished, and HomeActivity is started from that
                        // context, which must be an AppCompatActivity for the cast.
                        if (loginResponse.getStatus() == 200) {
                            SpUtil.putString(context, "myfriend", "");
                            SpUtil.putBoolean(context, "is_receiver_jpush", true);
                            loginResponse.setFlage(true);
                            SPUtil.put(loginResponse, loginResponse.getClass().getName());
                            ActivityCollector.finishAll();
                            ((AppCompatActivity) context).finish();
                            HomeActivity.start(context);
                        } else {
                            // Any other status is handled like a network error: a toast is shown
                            // and the password is restored.
                            ToastUtil.ShowToast(context, "登录失败");
                            request.setPassword(password);
                        }
                    }
                });
    }


    static void doLogin(String userid) {
    }

}
