/*
 * Runs a screen where the user enters a phone number and a verification code before moving on to
 * UpdatePassWordActivity. init stores the binding and the type string, and wires three click
 * handlers. The code button either requests a code at once or, when type is "2", first posts the
 * phone to verifyPhone and asks for the code through getCodeB only on status "200". A successful
 * code request starts a shared 60-second CountDownTimer that locks the button; stop cancels it.
 * init must run first, because every request reads its input from mBinding.
 */
package com.vellevia.module.login.mvp.presenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.PhoneUtil;
import com.vellevia.databinding.ActicityVerificationPhonesBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.mvp.model.CodeBean;
import com.vellevia.module.login.mvp.model.UpdataPassswordBean;
import com.vellevia.module.login.mvp.view.VerificationPhoneView;
import com.vellevia.module.login.ui.activity.UpdatePassWordActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every handler reaches the screen through getView(), both for the loading indicator and for the
 * Activity used as the toast and navigation context.
 */
public class VerificationPhonePersenter extends BasePresenter<VerificationPhoneView> {
    public VerificationPhonePersenter(VerificationPhoneView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Cancelling here stops the countdown from writing to tvCode once the screen is stopped; a
     * null timer means no code was requested yet.
     */
    @Override
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Set only by init; every request method reads etPhone and edCode from it at the moment it
     * runs.
     */
    ActicityVerificationPhonesBinding mBinding;
    /**
     * Compared with "2" to pick the code flow, and forwarded unchanged in the Bundle handed to
     * UpdatePassWordActivity.
     */
    private String type;
    private String phone;
    public void init(final ActicityVerificationPhonesBinding binding, String ty,String phone) {
        mBinding = binding;
        type = ty;
        this.phone = phone;
        // TextUtils.isEmpty treats null and "" alike, so in both cases the field stays editable; a
        // preset number is filled in and made unfocusable so the keyboard cannot change it.
        if (!TextUtils.isEmpty(phone)){
            mBinding.etPhone.setText(phone);
            mBinding.etPhone.setFocusable(false);
        }
        mBinding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            getView().getActivity().finish();
            }
        });
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run locally before any request: the phone must pass PhoneUtil.checkTel,
                // and the code only has to be non-empty; the first failure shows its toast and
                // returns.
                if (!PhoneUtil.checkTel(binding.etPhone.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_true_phone);
                    return;
                }
                if (TextUtils.isEmpty(binding.edCode.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_verifycode);
                    return;
                }
                codeVerify();
            }
        });
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PhoneUtil.checkTel(binding.etPhone.getText().toString())) {
                    // TextUtils.equals is null-safe, so a null type is not "2" and goes straight
                    // to getCode.
                    if (!TextUtils.equals(type, "2")){
                        getCode();
                    }else {
                        verifyPhone();
                    }

                } else {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_true_phone);
                }
            }
        });

    }
    /**校验手机号，通过后获取验证码*/
    public void verifyPhone(){
        // Each of the three callback paths below calls hideLoading, so the indicator is cleared
        // whatever the outcome.
        getView().showLoading();
        UpdataPassswordBean body = new UpdataPassswordBean();
        body.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class)
                .postverifyPhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        getView().hideLoading();
                        // Status is compared as the string "200"; any other value shows the server
                        // message and no code is requested.
                        if (TextUtils.equals(stringApiResponse.status, "200")) {
                            // A code is requested through the getCode endpoint only after the
                            // number has been accepted by postverifyPhone.
                            getCodeB();
                        } else {
                            ToastUtil.showShort(getView().getActivity(), stringApiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException apiException) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * Posts the phone and the entered code for checking and, on status "200", leaves this screen
     * for UpdatePassWordActivity.
     */
    public void codeVerify() {
        getView().showLoading();
        UpdataPassswordBean body = new UpdataPassswordBean();
        body.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        body.setCode(Integer.valueOf(mBinding.edCode.getText().toString()));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class)
                .postVerify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        getView().hideLoading();
                        if (TextUtils.equals(stringApiResponse.status, "200")) {
                            // Code and phone are read from the fields when the response arrives,
                            // so the Bundle holds whatever the fields contain at that moment.
                            Bundle bundle = new Bundle();
                            bundle.putString("code", mBinding.edCode.getText().toString());
                            bundle.putString("phone", mBinding.etPhone.getText().toString());
                            bundle.putString("type", type);
                            // finish only schedules the close, so the Activity can still serve as
                            // the context for starting the next screen on the following line.
                            getView().getActivity().finish();
                            IntentUtil.gotoActivity(getView().getActivity(), UpdatePassWordActivity.class, bundle);
                        } else {
                            ToastUtil.showShort(getView().getActivity(), stringApiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException apiException) {
                        getView().hideLoading();
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }
                });
    }
/**验证验证码*/
    public void codeVerifys() {
        UpdataPassswordBean body = new UpdataPassswordBean();
        body.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        body.setCode(Integer.valueOf(mBinding.edCode.getText().toString()));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class)
                .postVerify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        if (TextUtils.equals(stringApiResponse.status, "200")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", mBinding.edCode.getText().toString());
                            bundle.putString("phone", mBinding.etPhone.getText().toString());
                            bundle.putString("type", type);
                            IntentUtil.gotoActivity(getView().getActivity(), UpdatePassWordActivity.class, bundle);
                        } else {
                            ToastUtil.showShort(getView().getActivity(), stringApiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException apiException) {
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        CodeBean body = new CodeBean();
        body.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class)
                .getCodeForget(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        if (TextUtils.equals(stringApiResponse.status, "200")) {
                            initTimer();
                        } else {
                            ToastUtil.showShort(getView().getActivity(), stringApiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException apiException) {
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }
                });
    }

    /**手机号校验通过后获取验证码*/
    public void getCodeB() {
        CodeBean body = new CodeBean();
        body.setPhone(Long.valueOf(mBinding.etPhone.getText().toString()));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class)
                .getCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> stringApiResponse) {
                        if (TextUtils.equals(stringApiResponse.status, "200")) {
                            initTimer();
                        } else {
                            ToastUtil.showShort(getView().getActivity(), stringApiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException apiException) {
                        ToastUtil.showShort(getView().getActivity(), apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * At most one countdown is kept: initTimer cancels the previous one before replacing it.
     */
    private CountDownTimer timer;

    /**
     * Runs 60000 ms with a tick every 1000 ms. Integer division truncates, so a tick at 59990 ms
     * left shows "59s" and one at 990 ms shows "0s".
     */
    private void initTimer() {
        // Cancelling first keeps two timers from updating the same label if a second code request
        // succeeds while a countdown is still running.
        resetTimer();
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                mBinding.tvCode.setText(second + "s");
                // The button is locked again on every tick, so the clickable state that resetTimer
                // sets lasts only until the first tick.
                mBinding.tvCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Unlocks the button and swaps the seconds label for the retry text, so another
                // code can be requested.
                mBinding.tvCode.setClickable(true);
                mBinding.tvCode.setText("重新获取验证码");
            }
        };
        timer.start();
    }

    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Puts the label at its starting value before the new countdown begins.
        mBinding.tvCode.setText("60s");
        mBinding.tvCode.setClickable(true);
    }


    //    ----------------------------------------关闭/退出------------------------------------------------------
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean eventBus) {
        super.onEventBus(eventBus);

        // Only flag 80026 is handled here, and it closes the screen; other flags get only the base
        // handling from the super call.
        switch (eventBus.getFlag()) {
            case 80026:
                getView().getActivity().finish();
                break;
        }
    }
}
