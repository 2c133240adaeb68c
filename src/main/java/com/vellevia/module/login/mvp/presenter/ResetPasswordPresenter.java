/*
 * Drives a password-reset screen: TextWatchers copy each input into a shared ResetPwdRequest, and
 * one click listener routes the send-code and submit buttons. Sending a code is a chain: a lookup
 * request checks the login name, and only a flag of 1 leads to the code request, which on success
 * starts a 60-step countdown that disables and relabels the resend button. Submitting validates
 * the form locally, then posts the whole request object and finishes the activity on status 200.
 * The three network calls share mSubscribe, so starting one cancels whichever is still pending,
 * while the countdown runs on its own subscription.
 */
package com.vellevia.module.login.mvp.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.StringUtils;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.ResetPwdRequest;
import com.vellevia.module.login.bean.net.response.UserSelPhoneResponse;
import com.vellevia.module.login.mvp.view.ResetPasswordView;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {
    /**
     * Countdown length in ticks; with one tick per second it is the number of seconds the send
     * button stays disabled after a code is sent.
     */
    private static final int TIMER_COUNT = 60;
    /**
     * Holds the one in-flight network request; the lookup, send-code and reset calls each cancel
     * the previous one through stopSubscribeRequest before storing their own.
     */
    protected Subscription mSubscribe;
    /**
     * Countdown subscription, cleared when the countdown ends or before a new countdown starts.
     */
    protected Subscription mTimerCountSubscription;

    public ResetPasswordPresenter(ResetPasswordView mView) {
        super(mView);
    }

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
    }

    /**
     * Shows the loading dialog and asks the server about the entered login name; the dialog stays
     * up into sendVerifyCode when the flag is 1 and is dismissed here on every other outcome,
     * including network errors.
     */
    private void requestAlreadyRegister(final ResetPwdRequest mResetPwdRequest) {
        getView().getBaseActivity().showLoadingDialog(R.string.loading_send_code);
        stopSubscribeRequest();
        Map<String,String> map = new HashMap<>();
        map.put("loginName", mResetPwdRequest.getLoginName());
        mSubscribe = HttpUtil.getApiService(LoginApiService.class).getUserSelPhone(map)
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
                        ToastUtil.ShowToast(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse mResponse) {
                        KLog.json(new Gson().toJson(mResponse));
                        // Three outcomes: status 200 with flag 1 goes on to send the code, status
                        // 200 with any other flag shows the already-registered message, and any
                        // other status shows the generic request error.
                        if (mResponse.getStatus() == 200) {
                            if (mResponse.getFlag() == 1) {
                                sendVerifyCode(mResetPwdRequest);
                            } else {
                                ToastUtil.ShowToast(getView().getActivity(), R.string.user_already_register);
                                getView().getBaseActivity().dismissLoadingDialog();
                            }
                        } else {
                            ToastUtil.ShowToast(getView().getActivity(), R.string.request_error);
                            getView().getBaseActivity().dismissLoadingDialog();
                        }

                    }
                });
    }

    /**
     * Any running countdown is stopped first, so a repeated successful send restarts from 60
     * instead of running two timers that both write the button state.
     */
    public void sendVerifyCodeBtnText(final ResetPwdRequest mResetPwdRequest){
        stopTimerCountSubscription();
        // Ticks once per second and counts the resend button down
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
                        // interval emits 0, 1, 2 and so on, so the first tick, one second in,
                        // shows 60s and tick 59 shows 1s; tick 60, about 61 seconds after the
                        // start, restores the resend label, re-enables the button and cancels the
                        // timer.
                        if (number < TIMER_COUNT) {
                            mResetPwdRequest.setVertify_btn_content("重新发送验证码" + (TIMER_COUNT - number) + "s");
                            mResetPwdRequest.setIs_send_code_click(false);
                        } else {
                            mResetPwdRequest.setVertify_btn_content(getView().getActivity().getResources().getString(R.string.resend));
                            mResetPwdRequest.setIs_send_code_click(true);
                            stopTimerCountSubscription();
                        }
                    }
                });
    }


    /**
     * Reached only from requestAlreadyRegister after a successful lookup; sends the login name
     * with temp set to "1" and takes over mSubscribe.
     */
    private void sendVerifyCode(final ResetPwdRequest mResetPwdRequest) {
        Map<String,String> map = new HashMap<>();
        map.put("loginName", mResetPwdRequest.getLoginName());
        map.put("temp","1");
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class).getVerifyCode(map)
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
                        ToastUtil.ShowToast(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse mResponse) {
                        KLog.json(new Gson().toJson(mResponse));
                        // Dismissed before the status is checked, so the dialog left open by the
                        // lookup closes on both success and failure.
                        getView().getBaseActivity().dismissLoadingDialog();
                        if (mResponse.getStatus() == 200) {
                            // Success starts the countdown and sets is_send_code, which
                            // checkInfoIsWriteFinish requires before a reset may be submitted,
                            // plus is_code_edit.
                            sendVerifyCodeBtnText(mResetPwdRequest);
                            mResetPwdRequest.setIs_send_code(true);
                            mResetPwdRequest.setIs_code_edit(true);
                            ToastUtil.ShowToast(getView().getActivity(), R.string.send_verify_code_success);
                        } else {
                            ToastUtil.ShowToast(getView().getActivity(), R.string.send_verify_code_faild);
                        }
                    }
                });
    }

    /**
     * Posts the whole ResetPwdRequest as the body; the password and confirmation are captured
     * first so they can be written back into the request when the call errors or returns a non-200
     * status.
     */
    private void requestResetPassword(final ResetPwdRequest mResetPwdRequest) {
        getView().getBaseActivity().showLoadingDialog(R.string.loading_submit);
        final String password = mResetPwdRequest.getPassword();
        final String repassword = mResetPwdRequest.getConfirm_password();
        if (!StringUtils.isEmpty(repassword)) {
            mResetPwdRequest.setConfirm_password(mResetPwdRequest.getConfirm_password());
        }
        if (!StringUtils.isEmpty(password)) {
            mResetPwdRequest.setPassword(mResetPwdRequest.getPassword());
        }
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class).postResetPassword(mResetPwdRequest)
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
                        mResetPwdRequest.setPassword(password);
                        mResetPwdRequest.setConfirm_password(repassword);
                        // Any exception thrown while dismissing the dialog or showing the toast is
                        // ignored, so this error callback never throws.
                        try {
                            getView().getBaseActivity().dismissLoadingDialog();
                            ToastUtil.ShowToast(getView().getActivity(), R.string.request_error);
                        }catch (Exception e1){

                        }
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse mResponse) {
                        KLog.json(new Gson().toJson(mResponse));
                        getView().getBaseActivity().dismissLoadingDialog();
                        // Status 200 shows success and finishes the screen; every other status is
                        // reported as a verify-code error, whatever the server's reason.
                        if (mResponse.getStatus() == 200) {
                            ToastUtil.ShowToast(getView().getActivity(), R.string.re_setting_pwd_success);
                            getView().getActivity().finish();
                        } else {
                            mResetPwdRequest.setPassword(password);
                            mResetPwdRequest.setConfirm_password(repassword);
                            ToastUtil.ShowToast(getView().getActivity(), R.string.verify_code_error);

                        }
                    }
                });

    }

    /**
     * Position picks the field the watcher fills: 1 login name, 2 captcha, 3 password, 4
     * confirmation; any other position only logs the text.
     */
    public TextWatcher getTextWatcher(final ResetPwdRequest mResetPwdRequest, final int position) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Positions 3 and 4 feed the password setters, so their text is never logged.
                if (position != 3 && position != 4) {
                    KLog.a(s.toString().trim());
                }


                if (position == 1) {
                    mResetPwdRequest.setLoginName(s.toString().trim());
                    // Enables the send-code button only when the trimmed name is exactly 11
                    // characters; 10 or 12 characters leave it disabled.
                    mResetPwdRequest.setIs_send_code_click(mResetPwdRequest.getLoginName().length() == 11 ? true : false);
                } else if (position == 2) {
                    mResetPwdRequest.setCaptchas(s.toString().trim());
                } else if (position == 3) {
                    mResetPwdRequest.setPassword(s.toString().trim());
                } else if (position == 4) {
                    mResetPwdRequest.setConfirm_password(s.toString().trim());
                }

            }
        };
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false; an
     * empty name and a name that is not 11 characters share one message.
     */
    public boolean checkInfoIsWriteFinish(ResetPwdRequest mResetPwdRequest) {
        if (StringUtils.isEmpty(mResetPwdRequest.getLoginName())) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.toast_uname_error);
            return false;
        } else if (mResetPwdRequest.getLoginName().length() != 11) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.toast_uname_error);
            return false;
        } else if (StringUtils.isEmpty(mResetPwdRequest.getCaptchas())) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.please_input_verifycode);
            return false;
        } else if (StringUtils.isEmpty(mResetPwdRequest.getPassword())) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.toast_pwd_not_null);
            return false;
        } else if (mResetPwdRequest.getPassword().length() < 6 || mResetPwdRequest.getPassword().length() > 12) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.toast_pwd_length_false);
            return false;
        } else if (StringUtils.isEmpty(mResetPwdRequest.getConfirm_password())) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.toast_please_confirm_pwd);
            return false;
        } else if (!mResetPwdRequest.getConfirm_password().equals(mResetPwdRequest.getPassword())) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.toast_tow_pwd_not_equals);
            return false;
        } else if (!mResetPwdRequest.is_send_code()) {
            ToastUtil.ShowToast(getView().getActivity(), R.string.please_input_verifycode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Send-again starts the lookup chain, next submits only after validation passes, and clicks
     * from any other view id are ignored.
     */
    public View.OnClickListener getOnClickListener(final ResetPwdRequest mResetPwdRequest) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_send_again:
                        requestAlreadyRegister(mResetPwdRequest);
                        break;
                    case R.id.btn_next:
                        if (checkInfoIsWriteFinish(mResetPwdRequest)) {
                            requestResetPassword(mResetPwdRequest);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Unsubscribing drops the pending callbacks; nulling the field makes repeated calls harmless
     * no-ops.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    private void stopTimerCountSubscription(){
        if(mTimerCountSubscription!=null){
            mTimerCountSubscription.unsubscribe();
            mTimerCountSubscription = null;
        }
    }
}
