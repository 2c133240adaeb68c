/*
 * Shows which sign-in methods (phone, QQ, WeChat, Shuqi) are linked to the logged-in account and
 * lets the user link or unlink them. init wires click handlers onto the binding and stores the
 * UMShareAPI, so it must run before resume, login or getAauth, all of which use those fields.
 * Linking runs UMShareAPI authorization, then a profile fetch, then postBinding. Unlinking goes
 * through unBingding. Each successful server call ends in getAauth, which reloads the binding list
 * into authListBean and rewrites the labels that the click handlers read back as their
 * bound/unbound state.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityAccountSafetBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.AauthListBean;
import com.vellevia.module.login.mvp.model.ThreeRequestBean;
import com.vellevia.module.login.ui.activity.ShuqiLoginActivity;
import com.vellevia.module.login.ui.activity.UpdatePhoneActivity;
import com.vellevia.module.login.ui.activity.VerificationPhoneActivity;
import com.vellevia.module.mine.ui.activity.mvp.view.AccountSafetView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.socks.library.KLog;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSafetPersenter extends BasePresenter<AccountSafetView> {
    /**
     * Last binding list returned by getAauth with status "200"; null until the first such
     * response, which is why the phone handlers return early when it is absent.
     */
    AauthListBean authListBean;
    private ActivityAccountSafetBinding mBinding;
    private UMShareAPI mShareAPI;
    /**
     * Read once from SPUtil when the presenter is built; every request below takes its token (and
     * getAauth its uid) from this object, so a later login change is not seen.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    public AccountSafetPersenter(AccountSafetView accountSafetView) {
        super(accountSafetView);
    }

    @Override
    public void resume() {
        // Each resume reloads the binding list, so changes made in the phone or Shuqi screens show
        // up on return.
        getAauth();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Call before any other method: every handler and network callback dereferences mBinding, and
     * login/getUserInfo need mShareAPI.
     */
    public void init(final ActivityAccountSafetBinding mBinding, UMShareAPI mShareAPI) {
        this.mBinding = mBinding;
        this.mShareAPI = mShareAPI;
        mBinding.tvQqb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as state: "绑定" (bind) means no QQ link, so tapping
                // starts QQ authorization (loginType 2); any other label means linked, so tapping
                // unlinks.
                if (TextUtils.equals(mBinding.tvQqb.getText().toString(), "绑定")) {
                    login(getView().getActivity(), new ThreeRequestBean(), 2);
                } else {
                    // Unlinking needs a phone number on screen; tvPhone is filled by getAauth only
                    // when the server reports a non-zero phone.
                    if (!TextUtils.isEmpty(mBinding.tvPhone.getText().toString())) {
                        unBingding(authListBean.getQq().getUnionid());
                    } else {
                        ToastUtil.ShowToast(getView().getActivity(), "请先绑定手机");
                    }
                }
            }
        });
        mBinding.tvWxb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(mBinding.tvWxb.getText().toString(), "绑定")) {
                    login(getView().getActivity(), new ThreeRequestBean(), 0);
                } else {
                    if (!TextUtils.isEmpty(mBinding.tvPhone.getText().toString())) {
                        unBingding(authListBean.getWx().getUnionid());
                    } else {
                        ToastUtil.ShowToast(getView().getActivity(), "请先绑定手机");
                    }
                }
            }
        });
        // setOnClickListener keeps one listener per view, so this handler is the one that runs for
        // tvWxb taps; loginType 0 selects WeChat.
        mBinding.tvWxb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(mBinding.tvWxb.getText().toString(), "绑定")) {
                    login(getView().getActivity(), new ThreeRequestBean(), 0);
                } else {
                    if (!TextUtils.isEmpty(mBinding.tvPhone.getText().toString())) {
                        unBingding(authListBean.getWx().getUnionid());
                    } else {
                        ToastUtil.ShowToast(getView().getActivity(), "请先绑定手机");
                    }

                }
            }
        });
        mBinding.tvShuqib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAauth clears this label once Shuqi is linked, so the text check makes the
                // button do nothing after binding; type 2 is passed to the Shuqi login screen.
                if (TextUtils.equals(mBinding.tvShuqib.getText().toString(), "绑定")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    IntentUtil.gotoActivity(getView().getActivity(), ShuqiLoginActivity.class, bundle);
                }
            }
        });
        // Password change starts with phone verification, so it needs a bound phone (getPhone() !=
        // 0), whose digits are passed as a string.
        mBinding.llUppass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authListBean == null) {
                    return;
                }
                if (authListBean.getPhone() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", authListBean.getPhone() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), VerificationPhoneActivity.class, bundle);
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "请先绑定手机");
                }
            }
        });
        // Same label used for both "修改" (modify) and "绑定" (bind); the branch is chosen from
        // authListBean, not the label text.
        mBinding.tvPhoneUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authListBean == null) {
                    return;
                }
                if (authListBean.getPhone() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", authListBean.getPhone() + "");
                    IntentUtil.gotoActivity(getView().getActivity(), UpdatePhoneActivity.class, bundle);
                } else {
                    // No phone yet: open the verification screen with type "2" instead of the
                    // update screen.
                    Bundle bundle = new Bundle();
                    if (authListBean.getPhone() != 0) {
                        bundle.putString("phone", authListBean.getPhone() + "");
                    }
                    bundle.putString("type", "2");
                    IntentUtil.gotoActivity(getView().getActivity(), VerificationPhoneActivity.class, bundle);
                }
            }
        });
    }

    /**
     * loginType 0 means WeChat, 1 Sina Weibo, anything else QQ for the Umeng platform; the init
     * handlers only pass 0 and 2.
     */
    public void login(final Context context, final ThreeRequestBean request, final int loginType) {
        // Client field sent to the server: 0 gives "WX", every other value gives "QQ".
        if (loginType == 0) {
            request.setClient("WX");

        } else {
            request.setClient("QQ");
        }
        // A loading dialog with the loading_three layout is placed in Umeng's Config.dialog before
        // authorization begins.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.loading_three);
        mShareAPI.doOauthVerify(getView().getActivity(), loginType == 0 ? SHARE_MEDIA.WEIXIN : loginType == 1 ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                ToastUtil.showShort(context, "授权错误");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
                // The uid from authorization is set first, then replaced in getUserInfo by the
                // platform-specific id.
                String uid = map.get("uid");
                request.setUnionid(uid);
                Map<String, String> values = new HashMap<String, String>();
                values.put("denglufangshi", loginType == 0 ? "sanfangdenglu" : loginType == 1 ? "weibo" : "qq");
                // Authorization only yields an id; nickname, gender and avatar need the second
                // getPlatformInfo round trip, which also sends the binding request.
                getUserInfo(context, platform, request, loginType);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtil.showShort(context, "授权取消");
            }
        });

    }

    /**
     * Fills the request from the platform profile and hands it to postBinding; any missing key
     * that throws is caught and shown as a "failed to get user info" toast.
     */
    private void getUserInfo(final Context context, SHARE_MEDIA platform, final ThreeRequestBean request, final int loginType) {
        mShareAPI.getPlatformInfo(getView().getActivity(), platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> info) {
                Log.i("unfo", String.valueOf(info));
                if (info != null) {
                    KLog.d(info.toString());
                    try {
                        // Id key per platform: Sina "id", QQ "openid", WeChat "unionid"; for Sina
                        // a missing "id" throws on toString and lands in the catch.
                        if (share_media == SHARE_MEDIA.SINA) {
                            String uid = info.get("id").toString();
                            request.setUnionid(uid);
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            String uid = info.get("openid");
                            request.setUnionid(uid);
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            String uid = info.get("unionid");
                            request.setUnionid(uid);
                        }
                        String nickname = "";
                        if (share_media == SHARE_MEDIA.SINA) {
                            nickname = info.get("screen_name").toString();
                        } else if (share_media == SHARE_MEDIA.QQ) {
                            nickname = info.get("screen_name");
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            nickname = info.get("screen_name");
                        }
                        request.setNickname(nickname);
                        String sex = "0";
                        // Only gender exactly "1" maps to 1; "0", "2", null or any other value
                        // becomes 0.
                        if ("1".equals(info.get("gender"))) {
                            sex = "1";
                        } else {
                            sex = "0";
                        }
                        request.setSex(Integer.valueOf(sex));
                        String headUrl = info.get("profile_image_url");
                        request.setAvatar(headUrl);
                        // Runs only after every field is set, so a failure above never sends a
                        // partial request.
                        postBinding(request);


                    } catch (Exception e) {
                        // Exceptions here come from profile parsing or from building the request
                        // in postBinding, not from the network reply, which arrives later in its
                        // own callback.
                        ToastUtil.ShowToast(context, "获取用户信息失败");
                    }
                } else {
                    ToastUtil.ShowToast(context, "获取用户信息失败");

                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {

            }
        });
    }

    /**
     * 绑定登录
     *
     * @param request
     */
    public void postBinding(ThreeRequestBean request) {
        // Attaches the stored session token; the rest of the request was filled by getUserInfo.
        request.setToken(loginResponse.getToken());
        Observable<ApiResponse<String>> login = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postAauthAdd(request);
        // The network call runs on the IO scheduler and callbacks on the main thread, since they
        // touch views and show toasts.
        login.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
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
                    public void onNext(ApiResponse<String> response) {
                        // Status is compared as the string "200"; only then is the list reloaded
                        // so labels flip to the linked state.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            getAauth();
                        }
                        // The server message is shown for both success and failure statuses.
                        ToastUtil.showShort(getView().getActivity(), response.getMessage());
                    }
                });
    }

    /**
     * 根据用户token获取用户绑定列表
     */
    public void getAauth() {
        // The list request sends the stored token and user id as a plain map.
        Map<String, String> map = new HashMap();
        map.put("token", loginResponse.getToken());
        map.put("uid", loginResponse.getUserid());
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).getAauthList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<AauthListBean>>() {
                    @Override
                    public void onNext(ApiResponse<AauthListBean> response) {
                        // On any other status the previous authListBean and labels stay as they
                        // were.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            authListBean = response.getResult();
                            // A phone value of 0 means no phone is bound; e.g. 0 leaves tvPhone
                            // unchanged, so it stays empty on first load and the unlink checks
                            // refuse.
                            if (response.getResult().getPhone() != 0) {
                                mBinding.tvPhone.setText(response.getResult().getPhone() + "");
                                mBinding.tvPhoneUp.setText("修改");
                                mBinding.imPhone.setImageResource(R.drawable.id_phone_red);
                            } else {
                                mBinding.tvPhoneUp.setText("绑定");
                                mBinding.imPhone.setImageResource(R.drawable.id_phone);
                            }
                            // A null QQ entry resets the label to "绑定", which the QQ click handler
                            // reads as "not linked"; a non-null one sets "解除绑定" (unbind).
                            if (response.getResult().getQq() != null) {
                                mBinding.imQq.setImageResource(R.drawable.id_qq_blue);
                                mBinding.tvQq.setText(response.getResult().getQq().getNickname());
                                mBinding.tvQqb.setText("解除绑定");
                            } else {
                                mBinding.imQq.setImageResource(R.drawable.id_qq);
                                mBinding.tvQqb.setText("绑定");
                                mBinding.tvQq.setText("QQ");
                            }
                            if (response.getResult().getWx() != null) {
                                mBinding.imWx.setImageResource(R.drawable.id_weixin_green);
                                mBinding.tvWx.setText(response.getResult().getWx().getNickname());
                                mBinding.tvWxb.setText("解除绑定");
                            } else {
                                mBinding.imWx.setImageResource(R.drawable.id_weixin);
                                mBinding.tvWxb.setText("绑定");
                                mBinding.tvWx.setText("微信");
                            }
                            // Shuqi has no unlink path: a linked account gets an empty button
                            // label, which its click handler ignores.
                            if (response.getResult().getShuqi() != null) {
                                mBinding.imShuqi.setImageResource(R.drawable.shuqi_bangding);
                                mBinding.tvShuqi.setText(response.getResult().getShuqi().getNickname());
                                /*shuqi_bangding和shuqi_weibangding，上面是微信和QQ，这个没绑定就可以点击,绑定了就不让点击啦*/
                                mBinding.tvShuqib.setText("");
                            } else {
                                // Label "绑定" re-enables the Shuqi handler, which opens the Shuqi
                                // login screen.
                                mBinding.imShuqi.setImageResource(R.drawable.shuqi_weibangding);
                                mBinding.tvShuqib.setText("绑定");
                                mBinding.tvShuqi.setText("书旗");
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    // Result errors while loading the list are ignored without a toast, unlike
                    // errors in the other two requests.
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    /**
     * 解除绑定
     *
     * @param unionid
     */
    public void unBingding(String unionid) {
        // Unlinking sends only the token and the platform unionid taken from authListBean; the
        // server finds the link from that id.
        ThreeRequestBean request = new ThreeRequestBean();
        request.setToken(loginResponse.getToken());
        request.setUnionid(unionid);
        Observable<ApiResponse<String>> login = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postAauthDel(request);
        login.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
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
                    public void onNext(ApiResponse<String> response) {
                        // Success is shown only by the reload flipping the label back to "绑定"; no
                        // message toast is shown here, unlike postBinding.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            getAauth();
                        }
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // An event with flag 80025 triggers the same list reload as resume; other flags only reach
        // the base handler.
        switch (event.getFlag()) {
            case 80025:
                getAauth();
                break;
        }
    }
}
