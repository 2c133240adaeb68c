/*
 * Drives a bank-card binding screen: initData stores the data binding and loads the user's
 * withdrawal info (a WithInfo) into it, and per-field TextWatchers then copy each edit into that
 * WithInfo. Submission runs as a chain: requestBinding validates the fields, judgeVerifyCode
 * checks the SMS code with the server, and only a 200 reply lets binCard post the card, after
 * which the activity returns RESULT_OK and finishes. A separate sendVerifyCode call requests the
 * code and starts a 60-second countdown that drives the button text and the sendCode flag. Three
 * Subscription fields keep the load, the timer and the verify/bind requests separately
 * cancellable.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityBingBankBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.bean.net.response.UserSelPhoneResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;
import com.vellevia.module.mine.ui.activity.mvp.model.UserBankCard;
import com.vellevia.module.mine.ui.activity.mvp.model.WithInfo;
import com.vellevia.module.mine.ui.activity.mvp.view.BindingBankView;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.BankInfo;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IDcard;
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

public class BindingBankPersenter extends BasePresenter<BindingBankView> {

    /**
     * Number of one-second ticks before the verify-code button can be used again; it is also the
     * largest number the "Ns" label shows.
     */
    private static final int TIMER_COUNT = 60; // 倒计时60秒

    /**
     * Holds the withdrawal-info load started by chuaXun; it is unsubscribed and replaced on each
     * reload.
     */
    private Subscription mSubscription;

    /**
     * Countdown ticker from sendVerifyCodeBtnText; stop() cancels it so it does not keep updating
     * the WithInfo after the screen stops.
     */
    private Subscription mTimerCountSubscription;
    /**
     * Shared by sendVerifyCode, judgeVerifyCode and binCard, so a new request stored here replaces
     * the reference to the previous one.
     */
    private Subscription mSubscribe;
    /**
     * Target for the loaded WithInfo; it must be set before chuaXun's reply arrives, which is why
     * initData assigns it before calling chuaXun.
     */
    private ActivityBingBankBinding mBinding;

    public BindingBankPersenter(BindingBankView iview) {
        super(iview);
    }

    public void initData(ActivityBingBankBinding binding) {
        this.mBinding = binding;
        chuaXun();
    }

    /**
     * The watcher writes the edited text into the field chosen by position: 1 name, 2 card number,
     * 3 opening bank, 4 ID number, 5 phone, 6 code, 7 branch. Any other position writes nothing.
     */
    public TextWatcher getTextWatcher(WithInfo requestData, int position) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (position == 1) {
                    requestData.setName(s.toString());
                } else if (position == 2) {
                    requestData.setCardnumber(s.toString());
                    // Once exactly 8 characters are typed, the first seven digits are turned into
                    // ints and passed to BankInfo.getNameOfBank, and the result overwrites the
                    // opening-bank field; at other lengths that field keeps its last value. For
                    // example, "62284801" passes {6,2,2,8,4,8,0}, and the eighth digit is not
                    // used.
                    if (s.length() == 8) {
                        String bankCode = s.toString();
                        int[] bankCode1 = {getopen(0, bankCode), getopen(1, bankCode), getopen(2, bankCode), getopen(3, bankCode), getopen(4, bankCode), getopen(5, bankCode), getopen(6, bankCode)};
                        String name = BankInfo.getNameOfBank(bankCode1, 0);
                        requestData.setOpenaccount(name);
                    }
                } else if (position == 3) {
                    requestData.setOpenaccount(s.toString());

                } else if (position == 4) {
                    requestData.setIdnumber(s.toString());
                } else if (position == 5) {
                    requestData.setMobilephone(s.toString());
                    // The flag is cleared first, so any edit leaves sending disabled unless the
                    // new text passes checkTel, which needs 11 characters in a valid mobile
                    // format.
                    requestData.setSendCode(false);
                    if (checkTel(s.toString())) {
                        requestData.setSendCode(true);
                    }
                } else if (position == 6) {
                    requestData.setCode(s.toString());
                } else if (position == 7) {
                    requestData.setBranch(s.toString());
                }
            }
        };
    }

    /**
     * Requests an SMS code for the entered phone. Status 200 starts the countdown and shows a
     * success toast; any other status, or a network error, only shows a toast.
     */
    public void sendVerifyCode(WithInfo request) {
        Map<String, String> params = new HashMap<>();
        params.put("loginName", request.getMobilephone());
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
                        ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        KLog.json(new Gson().toJson(result));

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
     * Sends the phone and code to the server for checking; only a 200 reply continues to binCard,
     * and any other status shows a wrong-code toast. A request already held in mSubscribe is
     * cancelled first, so repeated taps do not run two checks.
     */
    public void judgeVerifyCode(WithInfo withInfo) {
        RegisterRequest request = new RegisterRequest();
        request.setLoginName(withInfo.getMobilephone());
        request.setCaptchas(withInfo.getCode());
        stopSubscribe();
        mSubscribe = HttpUtil.getApiService(LoginApiService.class).postVerificationCode(request)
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
                        ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(UserSelPhoneResponse result) {
                        KLog.json(new Gson().toJson(result));
                        if (result.getStatus() == 200) {
                            binCard(withInfo);
                        } else {
                            ToastUtil.showMessage(getView().getActivity(), R.string.verify_code_error);
                        }

                    }
                });
    }

    /**
     * Restarts the countdown: interval emits 0, 1, 2, ... one second apart, starting one second
     * after subscribing, and each tick is handled on the main thread.
     */
    public void sendVerifyCodeBtnText(WithInfo request) {
        stopTimerCountSubscription();
        mTimerCountSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick 0 shows "60s" and tick 59 shows "1s", with sending disabled
                        // throughout. Tick 60 restores the resend text, re-enables sending and
                        // unsubscribes, so the ticker never runs past 60.
                        if (aLong < TIMER_COUNT) {
                            request.setVertify_btn_content("重新发送验证码" + (TIMER_COUNT - aLong) + "s");
                            request.setSendCode(false);

                        } else {

                            request.setVertify_btn_content(getView().getActivity().getResources().getString(R.string.resend));
                            request.setSendCode(true);
                            stopTimerCountSubscription();
                        }
                    }
                });
    }

    /**
     * Returns the digit at index i of bankCode. Integer.parseInt throws NumberFormatException if
     * that character is not a digit.
     */
    private int getopen(int i, String bankCode) {
        System.out.println(Integer.parseInt(bankCode.substring(i, i + 1)));
        return Integer.parseInt(bankCode.substring(i, i + 1));
    }

    public static boolean isMobileNum(String mobiles) {
        // Accepts exactly 11 digits that start with 1 and have 3, 4, 5, 7 or 8 as the second
        // digit; for example "13812345678" matches and "12812345678" does not.
        Pattern p = Pattern.compile("^(1[34578][0-9])\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Returns true only for an 11-character string that matches isMobileNum. The warning toast
     * appears only at length 11, so a partly typed number returns false without a message.
     */
    boolean checkTel(String tel) {
        boolean flag = false;
        if (tel.length() == 11 && BindingBankPersenter.isMobileNum(tel.toString())) {
            flag = true;
        } else if (tel.length() == 11) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请填写正确格式的手机号码");

        }
        return flag;
    }

    /**
     * Loads the withdrawal info for the logged-in user, using the token and user id from the
     * LoginResponse saved in SPUtil and a fixed community id of "1". A 200 reply is bound to the
     * screen; other statuses and errors leave the screen unchanged and show no message.
     */
    public void chuaXun() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        map.put("communityid", "1");
        stopmSubscription();
        mSubscription = HttpUtil.getApiService(MineApiService.class).getWithdrawCash(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(WithInfo loginResponse) {

                        if (loginResponse.getStatus() == 200) {
                            mBinding.setWithInfo(loginResponse);
                        }

                    }
                });

    }

    /**
     * Checks the fields in a fixed order (name, card number, opening bank, branch, ID number,
     * phone, code) and toasts only the first failure, so the user fixes one field at a time.
     * Server verification of the code starts only when every check passes.
     */
    public void requestBinding(WithInfo withInfo) {
        if (TextUtils.isEmpty(withInfo.getName())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入姓名");
        } else if (!IDcard.checkBankCard(withInfo.getCardnumber())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入正确银行卡号");
        } else if (TextUtils.isEmpty(withInfo.getOpenaccount())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入开户银行名称");
        } else if (TextUtils.isEmpty(withInfo.getBranch())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入开户银行支行名字");
        } else if (!IDcard.IDCardValidate(withInfo.getIdnumber())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入正确身份证号");
        } else if (TextUtils.isEmpty(withInfo.getMobilephone())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入电话号码");
        } else if (TextUtils.isEmpty(withInfo.getCode())) {
            com.vellevia.util.ToastUtil.showShort(getView().getActivity(), "请输入验证码");
        } else {
            try {
                judgeVerifyCode(withInfo);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds the card request from the stored login token and user id plus the entered fields,
     * then posts it. It is called from judgeVerifyCode's success callback, so it runs only after
     * the code check has returned 200.
     */
    void binCard(WithInfo withInfo) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        UserBankCard bankCard = new UserBankCard();
        bankCard.setToken(loginResponse.getToken());
        bankCard.setUserid(loginResponse.userid);
        bankCard.setBoundBankCard(withInfo.getCardnumber());
        bankCard.setName(withInfo.getName());
        bankCard.setIdNumber(withInfo.getIdnumber());
        bankCard.setOpenanaccount(withInfo.getOpenaccount());
        bankCard.setPhone(withInfo.getMobilephone());
        bankCard.setBranch(withInfo.getBranch());
        Observable<ResutleData> resutleDataObservable = HttpUtil.getApiService(MineApiService.class).postBanckCard(bankCard);
        mSubscribe = resutleDataObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResutleData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
                    }

                    @Override
                    public void onNext(final ResutleData resutleData) {

                        // The status reaches CheackToken before the success check, so failures are
                        // passed to it as well.
                        CheackToken.checkToken(getView().getActivity(), resutleData.getStatus());
                        if (resutleData.getStatus() == 200) {
                            // On success, the response goes back to the caller as the "data" extra
                            // with RESULT_OK, event 8009 is posted on the default EventBus, and
                            // the activity finishes.
                            Intent data = new Intent();
                            data.putExtra("data", resutleData);
                            getView().getActivity().setResult(Activity.RESULT_OK, data);
                            EventBus.getDefault().post(new EventBusBean<>(8009));
                            getView().getActivity().finish();
                        }
                    }
                });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Only the countdown is cancelled here; the load and verify/bind subscriptions keep
        // running.
        stopTimerCountSubscription();
    }

    /**
     * 取消订阅
     */
    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    private void stopTimerCountSubscription() {
        if (mTimerCountSubscription != null) {
            mTimerCountSubscription.unsubscribe();
            mTimerCountSubscription = null;
        }
    }

    private void stopSubscribe() {
        // Unsubscribing and then nulling the field lets this be called repeatedly, including when
        // nothing is pending.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
}
