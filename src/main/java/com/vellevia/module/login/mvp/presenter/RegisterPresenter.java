/*
 * Handles the phone registration screen. The send button checks that the number is not yet
 * registered, requests a verification code, and then runs a 60-second countdown on the button. The
 * next button posts the code and, on success, hands the request on to FillInfoActivity. Screen
 * state lives in the RegisterRequest the view passes in: getTextWatcher copies the phone and code
 * into it, and the countdown writes the button text and whether it can be clicked. Network calls
 * share mSubscribe and each new call cancels the previous one, while the countdown has its own
 * subscription; stop cancels both.
 */
package com.vellevia.module.login.mvp.presenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.PhoneUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.bean.net.response.UserSelPhoneResponse;
import com.vellevia.module.login.mvp.view.RegisterView;
import com.vellevia.module.login.ui.activity.FillInfoActivity;
import com.vellevia.module.login.ui.activity.LoginActivity;
import com.vellevia.module.login.ui.activity.UserProtocolActivity;
import com.vellevia.util.IntentUtil;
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

public class RegisterPresenter extends BasePresenter<RegisterView> {

    // 验证码按钮 倒计时 s
    private static final int TIMER_COUNT = 60;

    /**
     * ----------------------------- 订阅 ---------------------------------
     */
    // 请求订阅
    private Subscription mSubscribe;
    // 定时任务-倒计时 订阅
    private Subscription mTimerCountSubscription;

    public RegisterPresenter(RegisterView view) {
        super(view);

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
    /**
     * After this runs, neither a pending response nor another countdown tick reaches the view,
     * since both subscriptions are cancelled and set to null.
     */
    @Override
    public void stop() {
        // 注销请求订阅
        stopSubscribeRequest();
        // 注销定时任务
        stopTimerCountSubscription();
    }
    /**
     * check whether the phone number is already registered, then send the verify code
     */
    private void requestAlreadyRegister(final RegisterRequest request) {
        // 注销 subscribe
        stopSubscribeRequest();
        // Only loginName is sent, and the map is built anew for each call.
        Map<String, String> params = new HashMap<>();
        params.put("loginName", request.getLoginName());
        // Kept in mSubscribe so that the next request or stop can cancel it.
        mSubscribe = HttpUtil.getApiService(LoginApiService.class)
                .getUserSelPhone(params)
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
                        // Any exception thrown while showing the toast is caught and ignored, so
                        // onError itself never throws.
                        try {
                            ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        KLog.json(new Gson().toJson(result));
                        // On status 200, a flag of 1 stops with the user_already_register toast,
                        // and any other flag goes on to sendVerifyCode. Any status other than 200
                        // shows the generic request error.
                        if (result.getStatus() == 200) {
                            if (result.getFlag() == 1) {
                                ToastUtil.showMessage(getView().getActivity(), R.string.user_already_register);
                            } else {
                                sendVerifyCode(request);
                            }
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                        }
                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode(final RegisterRequest request) {

        // sendVerifyCode is called from inside the check call's onNext, so the
        // stopSubscribeRequest below cancels that delivering subscription before mSubscribe is
        // replaced.
        Map<String, String> params = new HashMap<>();
        params.put("loginName", request.getLoginName());
        // 注销 subscribe
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class)
                .getVerifyCode(params)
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
                        try {
                            ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        KLog.json(new Gson().toJson(result));
                        // The countdown starts only after the server accepts the send, so a failed
                        // send leaves the button text and clickability as they were.
                        if (result.getStatus() == 200) {
                            sendVerifyCodeBtnText(request);
                            ToastUtil.showMessage(getView().getActivity(), R.string.send_verify_code_success);
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.send_verify_code_faild);
                        }
                    }
                });
    }

    /**
     * check the verify code and go on to fill in the user info
     */
    public void judgeVerifyCode(final RegisterRequest request) {
        // Posts the whole RegisterRequest, with the phone and code already filled in by the text
        // watchers. Any check or send call still running is cancelled first.
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class)
                .postVerificationCode(request)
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
                        try {
                            ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        KLog.json(new Gson().toJson(result));
                        // On 200, the request goes to FillInfoActivity under "extra_request" and
                        // this screen finishes; any other status shows verify_code_error and stays
                        // on this screen.
                        if (result.getStatus() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_request", request);
                            IntentUtil.gotoActivity(getView().getActivity(), FillInfoActivity.class, bundle);
                            getView().getActivity().finish();
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.verify_code_error);
                        }
                    }
                });
    }

    /**
     * verify code btn text change
     *
     * @param request num timer
     */
    public void sendVerifyCodeBtnText(final RegisterRequest request) {
        // Any running countdown is cancelled first. interval emits 0 after the first second and
        // then once every second. onNext is observed on the main thread.
        stopTimerCountSubscription();
        // 定时任务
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
                        // Logs the cause and message only; the button keeps the text and
                        // clickability it had after the last tick.
                        KLog.e(e.getCause() + ":::" + e.getMessage());
                    }

                    @Override
                    public void onNext(Long number) {
                        // number counts ticks from 0. Tick 0 shows 60s and tick 59 shows 1s. Tick
                        // 60 arrives about 61 seconds after the start, and it restores the resend
                        // text, re-enables the button and cancels the timer.
                        if (number < TIMER_COUNT) {
                            request.setVertify_btn_content("重新发送验证码" + (TIMER_COUNT - number) + "s");
                            request.setIs_send_code_click(false);
                        } else {
                            request.setVertify_btn_content(getView().getActivity().getResources().getString(R.string.resend));
                            // 设置 可点击
                            request.setIs_send_code_click(true);
                            // Setting mTimerCountSubscription back to null is what lets the text
                            // watcher enable sending again on the next edit of the phone field.
                            stopTimerCountSubscription();
                        }
                    }
                });
    }

    /**
     * get editText listener
     */
    public TextWatcher getTextWatcher(RegisterRequest request, int pos){
        // pos picks the field: 1 is the phone and 2 is the code. Any other value makes the watcher
        // ignore edits apart from logging them.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                KLog.a(editable.toString().trim());
                if (pos == 1) {
                    request.setLoginName(editable.toString().trim());//获取验证码
                    // Sending is enabled only for exactly 11 trimmed characters. It stays
                    // disabled while the countdown runs.
                    request.setIs_send_code_click(request.getLoginName().length() == 11
                            && mTimerCountSubscription == null);
                }else if (pos == 2){
                    // The code is stored trimmed, and its length is not checked here;
                    // judgeVerifyCode sends it as it is.
                    request.setCaptchas(editable.toString().trim());//检查验证证码
                }
            }
        };
    }

    /**
     * get pulic onClick
     */
    public View.OnClickListener getOnClickListerer(final RegisterRequest request){
        // One listener serves all four buttons, keyed on the view id; a click from any other id
        // does nothing.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_next:
                        // Both next and send need PhoneUtil.checkTel to accept the stored login
                        // name; otherwise they show please_input_true_phone and send nothing.
                        if (PhoneUtil.checkTel(request.getLoginName())) {
                            // Next does not check that a code was typed, so an empty code still
                            // goes to the server and is judged there.
                            judgeVerifyCode(request);
                        }else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.please_input_true_phone);
                        }
                        break;

                    case R.id.btn_send_again:
                        if (PhoneUtil.checkTel(request.getLoginName())) {
                            // Send goes through the already-registered check first; a code is
                            // requested only when the number is not yet registered.
                            requestAlreadyRegister(request);
                        }else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.please_input_true_phone);
                        }
                        break;

                    case R.id.login:
                        // Calls LoginActivity.finishAct before launching LoginActivity anew, then
                        // finishes this registration screen.
                        LoginActivity.finishAct();
                        LoginActivity.launchAct(getView().getActivity());
                        getView().getActivity().finish();
                        break;

                    case R.id.user_protocol:
                        UserProtocolActivity.launchAct(getView().getActivity());
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 注销 Subscription，在 rxjava onDestroy 的时候必须注销订阅，防止内存泄露
     */
    private void stopSubscribeRequest() {
        // Set to null after cancelling, so a second call, for example from stop after a request
        // has already been replaced, does nothing.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * 注销 timer count Subscription，在 rxjava onDestroy 的时候必须注销订阅，防止内存泄露
     */
    private void stopTimerCountSubscription() {
        // Nulling also marks that no countdown is running; getTextWatcher reads this before it
        // enables sending.
        if (mTimerCountSubscription != null) {
            mTimerCountSubscription.unsubscribe();
            mTimerCountSubscription = null;
        }
    }

}
