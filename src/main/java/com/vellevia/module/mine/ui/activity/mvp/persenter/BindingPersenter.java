/*
 * Drives a phone-binding screen through a click listener over two buttons. The send button runs a
 * chain: checkTel validates the number, the server is asked whether the phone is already
 * registered, and only for an unregistered phone is an SMS code requested. A successful request
 * starts a 60-second countdown and marks the code as sent. The next button checks that the fields
 * are filled and a code was sent, verifies the code with the server, then binds the phone; success
 * returns the phone to the caller with RESULT_OK and finishes the activity. All field state lives
 * in the ResetPwdRequest that the TextWatchers fill.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.StringUtils;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.bean.net.request.ResetPwdRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.bean.net.response.UserSelPhoneResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;
import com.vellevia.module.mine.ui.activity.mvp.model.UserBinPhine;
import com.vellevia.module.mine.ui.activity.mvp.view.BindingPhoneView;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.CheackToken;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindingPersenter extends BasePresenter<BindingPhoneView> {

    /**
     * Countdown length in one-second ticks; also the largest number the "Ns" label shows.
     */
    private static final int TIMER_COUNT = 60; // 倒计时60秒

    /**
     * Holds whichever network step is in flight. requestAlreadyRegister, sendVerifyCode and
     * judgeVerifyCode each cancel the previous request before storing their own.
     */
    protected Subscription mSubscribe;
    /**
     * Countdown ticker; stop() cancels it, and each successful code send restarts it.
     */
    protected Subscription mTimerCountSubscription;


    public BindingPersenter(BindingPhoneView iview) {
        super(iview);
    }

    /**
     * Does nothing unless checkTel passes. After that, a loading dialog is shown and stays up
     * across both the registration query and the code request that follows; each ending branch
     * dismisses it, either here or in sendVerifyCode.
     */
    private void requestAlreadyRegister(final ResetPwdRequest request) {
        if (checkTel(request.getLoginName())) {
            getView().getBaseActivity().showLoadingDialog(R.string.loading_send_code);
            stopSubscribeRequest();
            Map<String, String> params = new HashMap<>();
            params.put("loginName", request.getLoginName());
            mSubscribe = HttpUtil.getApiService(LoginApiService.class).getUserSelPhone(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserSelPhoneResponse>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().getBaseActivity().dismissLoadingDialog();
                            ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                        }

                        @Override
                        public void onNext(UserSelPhoneResponse result) {
                            KLog.json(new Gson().toJson(result));
                            if (result.getStatus() == 200) {// 接口调用成功
                                // A flag of 1 means the number is already registered, so the chain
                                // stops here with a toast and no code is sent.
                                if (result.getFlag() == 1) {// 用户已经注册
                                    ToastUtil.showMessage(getView().getActivity(), R.string.user_already_register);
                                    getView().getBaseActivity().dismissLoadingDialog();
                                    return;
                                }
                                sendVerifyCode(request);
                            } else {
                                ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                                getView().getBaseActivity().dismissLoadingDialog();
                            }
                        }
                    });
        }
    }

    public static boolean isMobileNum(String mobiles) {
        // Accepts exactly 11 digits that start with 1 and have 3, 4, 5, 7 or 8 as the second
        // digit; for example "13812345678" matches.
        Pattern p = Pattern.compile("^(1[34578][0-9])\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Returns true only for an 11-character valid number. The format toast fires only at length
     * 11, so shorter input fails without a message.
     */
    boolean checkTel(String tel) {
        boolean flag = false;
        if (tel.length() == 11 && BindingPersenter.isMobileNum(tel.toString())) {
            flag = true;
        } else if (tel.length() == 11) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请填写正确格式的手机号码");

        }
        return flag;
    }


    /**
     * Requests the SMS code. It is reached only from requestAlreadyRegister after the
     * not-registered check, while the loading dialog is still showing, which is why each outcome
     * dismisses the dialog.
     */
    private void sendVerifyCode(final ResetPwdRequest request) {
        Map<String, String> params = new HashMap<>();
        params.put("loginName", request.getLoginName());
        params.put("temp", "1");
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class).getVerifyCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserSelPhoneResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().getBaseActivity().dismissLoadingDialog();
                        ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        KLog.json(new Gson().toJson(result));
                        getView().getBaseActivity().dismissLoadingDialog();
                        if (result.getStatus() == 200) {
                            // Success starts the countdown and sets is_send_code, which
                            // checkInfoIsWriteFinish requires before the next step, along with
                            // is_code_edit.
                            sendVerifyCodeBtnText(request);
                            request.setIs_send_code(true);
                            request.setIs_code_edit(true);
                            ToastUtil.showMessage(getView().getActivity(), R.string.send_verify_code_success);
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.send_verify_code_faild);
                        }
                    }
                });
    }

    /**
     * Restarts the countdown: interval emits 0, 1, 2, ... one second apart, starting one second
     * after subscribing, and each tick is handled on the main thread.
     */
    public void sendVerifyCodeBtnText(final ResetPwdRequest request) {
        stopTimerCountSubscription();
        mTimerCountSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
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
                        // Tick 0 shows "60s" and tick 59 shows "1s", with the send button
                        // disabled. Tick 60 restores the resend text, re-enables the button and
                        // unsubscribes.
                        if (number < TIMER_COUNT) {
                            request.setVertify_btn_content("重新发送验证码" + (TIMER_COUNT - number) + "s");
                            request.setIs_send_code_click(false);

                        } else {
                            request.setVertify_btn_content(getView().getActivity().getResources().getString(R.string.resend));
                            request.setIs_send_code_click(true);
                            stopTimerCountSubscription();
                        }
                    }
                });
    }


    /**
     * The watcher trims the text and stores it according to position: 1 phone, 2 code, 3 password,
     * 4 confirmation. Any other position only logs the text.
     */
    public TextWatcher getTextWatcher(final ResetPwdRequest requestData, final int position) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                KLog.a(editable.toString().trim());
                if (position == 1) {
                    requestData.setLoginName(editable.toString().trim());
                    // Enables the send button whenever the trimmed phone has exactly 11
                    // characters; the format is checked by checkTel only when the button is
                    // pressed. An edit during a countdown can re-enable the button until the next
                    // tick disables it again.
                    requestData.setIs_send_code_click(requestData.getLoginName().length() == 11 ? true : false);
                } else if (position == 2) {
                    requestData.setCaptchas(editable.toString().trim());
                } else if (position == 3) {
                    requestData.setPassword(editable.toString().trim());
                } else if (position == 4) {
                    requestData.setConfirm_password(editable.toString().trim());
                }
            }
        };
    }

    /**
     * 判读手机号码，验证码等是否都写完
     */
    public boolean checkInfoIsWriteFinish(ResetPwdRequest request) {
        boolean isFinish = false;
        if (StringUtils.isEmpty(request.getLoginName())) {
            ToastUtil.showMessage(getView().getActivity(), R.string.toast_uname_error);
        } else if (request.getLoginName().length() != 11) {
            ToastUtil.showMessage(getView().getActivity(), R.string.toast_uname_error);
        } else if (StringUtils.isEmpty(request.getCaptchas())) {
            ToastUtil.showMessage(getView().getActivity(), R.string.please_input_verifycode);
        } else if (request.is_send_code()) {
            isFinish = true;
        }
        return isFinish;
    }

    /**
     * Routes the send and next buttons to their chains; a click from any other view id does
     * nothing.
     */
    public View.OnClickListener getOnClickListener(final ResetPwdRequest request) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_send_again:
                        requestAlreadyRegister(request);
                        break;
                    case R.id.btn_next:
                        if (checkInfoIsWriteFinish(request)) {
                            judgeVerifyCode(request);
                        }
                        break;
                }
            }
        };
    }

    /**
     * The class has no subscriber methods and only posts events, from BinPhone.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Only the countdown is cancelled; a request held in mSubscribe keeps running.
        stopTimerCountSubscription();
    }

    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    private void stopTimerCountSubscription() {
        if (mTimerCountSubscription != null) {
            mTimerCountSubscription.unsubscribe();
            mTimerCountSubscription = null;
        }
    }

    /**
     * Verifies the entered code for the phone. Only status 200 leads to BinPhone; any other status
     * shows a wrong-code toast, and a network error shows a request-error toast.
     */
    public void judgeVerifyCode(final ResetPwdRequest request) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setLoginName(request.getLoginName());
        registerRequest.setCaptchas(request.getCaptchas());
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class).postVerificationCode(registerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserSelPhoneResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        if (result.getStatus() == 200) {
                            BinPhone(request.getLoginName());
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.verify_code_error);
                        }
                    }
                });
    }

    /**
     * Posts the phone together with the stored login token and user id. It runs from
     * judgeVerifyCode's success callback and stores its request in the shared mSubscribe.
     */
    public void BinPhone(final String phone) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        UserBinPhine userBinPhine = new UserBinPhine();
        userBinPhine.phone = phone;
        userBinPhine.token = loginResponse.getToken();
        userBinPhine.userid = loginResponse.getUserid();
        Observable<ResutleData> resutleDataObservable = HttpUtil.getApiService(MineApiService.class).postBinPhone(userBinPhine);
        mSubscribe = resutleDataObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResutleData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                        Log.i("onError", String.valueOf(e.getMessage()));
                        ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(final ResutleData resutleData) {
                        KLog.d("onnex", resutleData);
                        Log.i("onError", resutleData.toString());
                        // Both token checks receive the response before the success check, so they
                        // also run on failures.
                        resutleData.checkToken(getView().getActivity());
                        CheackToken.checkToken(getView().getActivity(), resutleData.getStatus());
                        // On success, event 8009 is posted first, then the bound number is
                        // returned to the caller as the "phone" extra with RESULT_OK, and the
                        // activity finishes.
                        if (resutleData.getStatus() == 200) {
                            EventBus.getDefault().post(new EventBusBean<>(8009));
                            Intent data = new Intent();
                            data.putExtra("phone", phone);
                            getView().getActivity().setResult(Activity.RESULT_OK, data);
                            getView().getActivity().finish();
                        }
                    }
                });
    }
}
