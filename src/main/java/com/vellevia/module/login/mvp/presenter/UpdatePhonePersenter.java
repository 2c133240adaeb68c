/*
 * Changes the account's phone number in two stages. Tapping tvCode checks the typed number, asks
 * the server to verify it and, on success, requests a code and starts a 60-second countdown on
 * tvCode. Tapping tvNext then sends the phone, code and password with the stored token. init must
 * run first, because it stores the binding and reads LoginResponse. initTimer, resetTimer and stop
 * share the timer field.
 */
package com.vellevia.module.login.mvp.presenter;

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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityUpdatePhoneBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.CodeBean;
import com.vellevia.module.login.mvp.model.ProfileRequestBean;
import com.vellevia.module.login.mvp.model.UpdataPassswordBean;
import com.vellevia.module.login.mvp.view.UpdatePhoneView;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePhonePersenter extends BasePresenter<UpdatePhoneView> {
    private ActivityUpdatePhoneBinding mBinding;
    private CountDownTimer timer;
    private String phone;

    public UpdatePhonePersenter(UpdatePhoneView updatePhoneView) {
        super(updatePhoneView);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancelling keeps onTick and onFinish from writing to tvCode after stop; nulling lets a
        // later initTimer start fresh.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void init(ActivityUpdatePhoneBinding binding, String phone) {
        mBinding = binding;
        this.phone = phone;
        // The token used by updataUpdata is read here, once per init.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        initView();
    }

    LoginResponse loginResponse;

    private void initView() {
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataUpdata();
            }
        });
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only numbers that PhoneUtil.checkTel accepts reach verifyPhone, where the text
                // is parsed into a long.
                if (PhoneUtil.checkTel(mBinding.editPhone.getText().toString())) {
                    verifyPhone();
                } else {
                    ToastUtil.showShort(getView().getActivity(), R.string.please_input_true_phone);
                }


            }
        });
    }

    ProfileRequestBean body;

    /**
     * 手机号保存修改信息
     **/
    public void updataUpdata() {
        // Loading is hidden in onCompleted and on every failure below.
        getView().showLoading();
        // A new body is built on every submit, so earlier values never carry over.
        body = new ProfileRequestBean();
        body.setToken(loginResponse.getToken());
        // An empty or non-numeric phone or code is refused with a toast before any request is
        // sent. The code must also fit in an int.
        try {
            body.setPhone(Long.valueOf(mBinding.editPhone.getText().toString()));
        } catch (NumberFormatException e) {
            getView().hideLoading();
            ToastUtil.showShort(getView().getActivity(), R.string.please_input_true_phone);
            return;
        }
        try {
            body.setCode(Integer.valueOf(mBinding.edCode.getText().toString()));
        } catch (NumberFormatException e) {
            getView().hideLoading();
            ToastUtil.showShort(getView().getActivity(), "请输入正确的验证码");
            return;
        }
        // The password from edQu is sent as typed, with no local empty or length check.
        body.setPassword(mBinding.edQu.getText().toString());
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).
                postEditPhone(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getView().hideLoading();

                    }

                    @Override
                    public void onNext(ApiResponse<String> userInfoClientApiResponse) {
                        // On status "200", event 80025 is posted and the screen closed; otherwise
                        // the server message is shown and the form stays open.
                        if (TextUtils.equals(userInfoClientApiResponse.status, "200")) {
                            EventBus.getDefault().post(new EventBusBean<Integer>(80025));
                            getView().getActivity().finish();
                        } else
                            ToastUtil.showShort(getView().getActivity(), userInfoClientApiResponse.getMessage());
                    }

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
                }
            );
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // Called only after verifyPhone gets status "200". No loading is shown here, and a
        // successful reply starts the resend countdown.
        CodeBean codeBean = new CodeBean();
        codeBean.setPhone(Long.valueOf(mBinding.editPhone.getText().toString()));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).
                getCode(codeBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<String>>() {

                    @Override
                    public void onNext(ApiResponse<String> userInfoClientApiResponse) {
                        if (TextUtils.equals(userInfoClientApiResponse.status, "200")) {
                            initTimer();
                        } else
                            ToastUtil.showShort(getView().getActivity(), userInfoClientApiResponse.getMessage());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    // Result errors are shown here, as in the other requests.
                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 校验手机号
     */
    public void verifyPhone() {
        // Verification, code request and countdown run as a chain: each step starts only when the
        // previous reply has status "200".
        getView().showLoading();
        UpdataPassswordBean updataPassswordBean = new UpdataPassswordBean();
        updataPassswordBean.setPhone(Long.valueOf(mBinding.editPhone.getText().toString()));
        HttpRequest.getHttpRequest().
                getApiService(LoginApiService.class).postverifyPhone(updataPassswordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> userInfoClientApiResponse) {
                        getView().hideLoading();
                        if (TextUtils.equals(userInfoClientApiResponse.status, "200")) {
                            getCode();
                        } else
                            ToastUtil.showShort(getView().getActivity(), userInfoClientApiResponse.getMessage());
                    }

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
                });
    }

    /**
     * 验证码重发倒计时
     */
    private void initTimer() {

        resetTimer();
        // onTick shows the whole seconds left; integer division truncates, so 59,500 ms shows
        // "59s". Setting tvCode unclickable during the count blocks repeat code requests until
        // onFinish restores it.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long i = millisUntilFinished / 1000;
                mBinding.tvCode.setText(i + "s");
                mBinding.tvCode.setClickable(false);

            }

            @Override
            public void onFinish() {
                mBinding.tvCode.setClickable(true);
                mBinding.tvCode.setText("重新获取验证码");
            }
        };
        timer.start();
    }

    private void resetTimer() {
        // Cancelling the old timer first keeps two countdowns from writing to tvCode together.
        if (timer != null) {
            timer.cancel();
        }
        // The label starts at "60s" and stays clickable until the first tick disables it.
        mBinding.tvCode.setText("60s");
        mBinding.tvCode.setClickable(true);
    }
}
