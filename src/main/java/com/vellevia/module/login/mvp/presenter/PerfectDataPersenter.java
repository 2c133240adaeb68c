/*
 * Drives the screen that finishes a sign-up, in one of two modes chosen by init: type "0" collects
 * nickname, password and gender for a phone registration, and type "1" asks only for a nickname
 * for a third-party registration. In both modes the next button first posts the typed nickname to
 * the verify-nickname endpoint. Only a "200" status leads on to the matching register call,
 * perfectData or requestRegister. A successful register merges the returned profile into the
 * LoginResponse kept in SPUtil and closes the collected activities. It then either redeems the
 * invitation code typed in edYq through postUserCode or goes straight to HomeActivity. init must
 * run first, since every other method reads mBinding, and body exists only after perfectPT has
 * run, so perfectData belongs to mode "0".
 */
package com.vellevia.module.login.mvp.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPerfectDataBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.InvitationmodulegBean;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.LoginRequestBean;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.login.mvp.model.RegisterRequestBean;
import com.vellevia.module.login.mvp.model.ThreeRequestBean;
import com.vellevia.module.login.mvp.view.PerfectDataView;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.zalravan.LogoutHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PerfectDataPersenter extends BasePresenter<PerfectDataView> {

    /**
     * View binding handed in by init; every listener and request callback reads the input fields
     * from it, so init must run before anything else touches the screen.
     */
    private ActivityPerfectDataBinding mBinding;

    /**
     * Request for the phone registration. perfectPT creates it with gender 1, the gender buttons
     * change it, and perfectData fills in the rest. It stays null in mode "1".
     */
    RegisterRequestBean body;
    /**
     * Carries the phone and code from the earlier step; perfectData copies both into body, so it
     * must be non-null whenever mode "0" reaches the register call.
     */
    LoginRequestBean loginRequestBean;
    private String type;

    public PerfectDataPersenter(PerfectDataView view) {
        super(view);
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
     * Wires the close button, then picks the mode. "0" calls perfectPT, and "1" hides llTop, shows
     * llThree and calls perfectThree with the third-party request. Any other type leaves tvNext
     * without a listener, so next does nothing.
     */
    public void init(ActivityPerfectDataBinding mBinding, String type, ThreeRequestBean registerRequestBean, LoginRequestBean loginRequestBean) {
        this.mBinding = mBinding;
        this.type = type;
        this.loginRequestBean = loginRequestBean;

        mBinding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes the host activity; no request is sent and nothing is
                // saved.
                getView().getActivity().finish();
            }
        });

        if (TextUtils.equals(type, "0"))
            perfectPT();
        else if (TextUtils.equals(type, "1")) {
            mBinding.llTop.setVisibility(View.GONE);
            mBinding.llThree.setVisibility(View.VISIBLE);
            perfectThree(registerRequestBean);
        }
    }

    /**
     * Prefills the nickname field from the third-party request and binds next to a nickname check
     * in mode 1. When the request is null, nothing is bound and next does nothing.
     */
    private void perfectThree(ThreeRequestBean registerRequestBean) {
        if (registerRequestBean != null) {
            mBinding.edThree.setText(registerRequestBean.getNickname());
            mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an empty string is refused here; the text is not trimmed, so a nickname
                    // of spaces passes on to the server check.
                    if (TextUtils.isEmpty(mBinding.edThree.getText().toString())) {
                        ToastUtil.showShort(getView().getActivity(), "用户昵称不能为空");
                    } else {
                        VerifyNickname(1, registerRequestBean);
                    }
                }
            });
        }
    }

    /**
     * Checks the typed nickname with the server before registering. type 1 reads edThree and, on
     * "200", copies it into the third-party request and calls requestRegister. type 0 reads edName
     * and, on "200", calls perfectData, which reads the fields again itself. registerRequestBean
     * is read only on the type-1 path, which is why perfectPT may pass null.
     */
    public void VerifyNickname(int type, ThreeRequestBean registerRequestBean) {
        // A fresh request that holds only the nickname; the mode-specific request beans are not
        // sent with the check.
        RegisterRequestBean registerRequestBean1 = new RegisterRequestBean();
        if (type == 1)
            registerRequestBean1.setNickname(mBinding.edThree.getText().toString());
        else
            registerRequestBean1.setNickname(mBinding.edName.getText().toString());
        Log.i("wangyi", new Gson().toJson(registerRequestBean1));
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postVerifyNickname(registerRequestBean1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> apiResponse) {
                        // The status is compared as a string, so only the exact text "200" counts
                        // as success; every other status shows the server message.
                        if (TextUtils.equals(apiResponse.status, "200")) {
                            if (type == 0)
                                perfectData();
                            else {
                                // edThree is read again when the response arrives rather than
                                // reusing the value sent in the check, and that current text is
                                // what gets registered.
                                registerRequestBean.setNickname(mBinding.edThree.getText().toString());
                                requestRegister(registerRequestBean);
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), apiResponse.getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Posts the third-party registration. The loading view is shown in onStart and hidden at the
     * start of each of the three result callbacks. On a "200" status it closes the collected
     * activities and this one and saves the returned profile into the stored LoginResponse. It
     * then redeems the invitation code if edYq is not blank, or else opens HomeActivity.
     */
    public void requestRegister(ThreeRequestBean body) {
        final Observable<ApiResponse<PersonDetailBean>> login = HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postThreeRegister(body);
        login.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onStart() {
                        // showLoading runs before super.onStart, so the view is already loading
                        // when the subscription starts.
                        getView().showLoading();
                        super.onStart();
                    }

                    // Overridden with an empty body and no call to super.onCompleted, so
                    // completion has no effect here.
                    @Override
                    public void onCompleted() {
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

                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> loginRequest) {
                        getView().hideLoading();
                        if (!TextUtils.equals(loginRequest.getStatus(), "200")) {
                            ToastUtil.showShort(getView().getActivity(), loginRequest.getMessage());
                            return;
                        }
                        // The activities are finished before the login is saved and before
                        // HomeActivity starts. getView().getActivity() is still used afterwards to
                        // start home and show toasts.
                        ActivityCollector.finishAll();
                        ((AppCompatActivity) getView().getActivity()).finish();
                        // Reads the saved LoginResponse and updates it in place; it is used
                        // without a null check, so one must have been saved earlier.
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        loginResponse.setFlage(true);
                        loginResponse.setImgurl(loginRequest.getResult().getAvatar());
                        loginResponse.setName(loginRequest.getResult().getNickname());
                        // Gender and uid are turned into strings by concatenation with an empty
                        // string; for example, a uid of 42 becomes "42".
                        loginResponse.setSex(loginRequest.getResult().getGender() + "");
                        loginResponse.setStatus(200);
                        loginResponse.setUserid(loginRequest.getResult().getUid() + "");
                        loginResponse.setToken(loginRequest.getResult().getToken());
                        loginResponse.setMazi_token(loginRequest.getResult().getMazi_token());
                        loginResponse.setTimep("");
                        // Written back under the same class-name key it was read from, so later
                        // reads of the stored login see the new session.
                        SPUtil.put(loginResponse, loginResponse.getClass().getName());
                        // The invite text is trimmed first, so a field holding only spaces counts
                        // as blank and skips the invite call.
                        if (!TextUtils.isEmpty(mBinding.edYq.getText().toString().trim())) {
                            postUserCode(mBinding.edYq.getText().toString().trim());
                        } else {
                            // LogoutHelper.logout runs before HomeActivity starts; this class uses
                            // the same order on every path into home.
                            LogoutHelper.logout();
                            HomeActivity.start(getView().getActivity());
                            getView().getActivity().finish();
                        }
                    }
                });
    }


    /**
     * Sets up phone registration mode. It creates body with gender 1, which matches imBoy being
     * the default choice. It then shows llTop, hides llThree, and binds the two gender buttons and
     * next.
     */
    private void perfectPT() {
        body = new RegisterRequestBean();
        body.setGender(1);
        mBinding.llTop.setVisibility(View.VISIBLE);
        mBinding.llThree.setVisibility(View.GONE);
        mBinding.imBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender 1 goes with imBoy and 0 with imGril. The chosen button gets perfect_shape
                // and the other one perfect_normal, so exactly one looks selected.
                body.setGender(1);
                mBinding.imBoy.setBackgroundResource(R.drawable.perfect_shape);
                mBinding.imGril.setBackgroundResource(R.drawable.perfect_normal);
            }
        });
        mBinding.imGril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                body.setGender(0);
                mBinding.imGril.setBackgroundResource(R.drawable.perfect_shape);
                mBinding.imBoy.setBackgroundResource(R.drawable.perfect_normal);
            }
        });

        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty nickname first, then empty password. Only emptiness
                // is tested here, with no trimming, and nothing else about the password is checked
                // before the server call.
                if (TextUtils.isEmpty(mBinding.edName.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), "用户昵称不能为空");
                } else if (TextUtils.isEmpty(mBinding.editPassword.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), "请输入正确的密码格式");
                } else {
                    // Passes null because the type-0 path of VerifyNickname never reads the
                    // third-party request.
                    VerifyNickname(0, null);
                }
            }
        });
    }

    /**
     * Fills body with phone and code from loginRequestBean and with password and nickname from the
     * fields, then posts the phone registration. body must already exist from perfectPT. Loading
     * is shown here rather than in onStart, and each callback hides it again.
     */
    public void perfectData() {
        getView().showLoading();
        body.setPhone(loginRequestBean.getPhone());
        body.setCode(loginRequestBean.getCode());
        // Password and nickname are read when the nickname check returns, not when next was
        // pressed.
        body.setPassword(mBinding.editPassword.getText().toString());
        body.setNickname(mBinding.edName.getText().toString());
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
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
                    public void onNext(ApiResponse<PersonDetailBean> loginRequest) {
                        getView().hideLoading();
                        if (TextUtils.equals(loginRequest.status, "200")) {
                            ActivityCollector.finishAll();
                            ((AppCompatActivity) getView().getActivity()).finish();
                            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                            // Unlike requestRegister, this path also sets the is_receiver_jpush
                            // flag and stores the guest name and long header from the result.
                            SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", true);
                            loginResponse.setFlage(true);
                            loginResponse.setImgurl(loginRequest.getResult().getAvatar());
                            loginResponse.setName(loginRequest.getResult().getNickname());
                            loginResponse.setSex(loginRequest.getResult().getGender() + "");
                            loginResponse.setStatus(200);
                            loginResponse.setUserid(loginRequest.getResult().getUid() + "");
                            loginResponse.setToken(loginRequest.getResult().getToken());
                            loginResponse.setMazi_token(loginRequest.getResult().getMazi_token());
                            loginResponse.setGuestname(loginRequest.getResult().getGuest_name());
                            loginResponse.setLong_header(loginRequest.getResult().getLong_header());
                            loginResponse.setTimep("");
                            SPUtil.put(loginResponse, loginResponse.getClass().getName());

                            if (!TextUtils.isEmpty(mBinding.edYq.getText().toString().trim())) {
                                postUserCode(mBinding.edYq.getText().toString().trim());
                            } else {
                                LogoutHelper.logout();
                                HomeActivity.start(getView().getActivity());
                                getView().getActivity().finish();
                            }
                        } else {
                            ToastUtil.showShort(getView().getActivity(), loginRequest.getMessage());
                        }
                    }
                });
    }

    /**
     * Redeems an invitation code with type 2. HomeActivity is opened whether or not the code is
     * accepted, since the account is already saved.
     */
    private void postUserCode(String code) {
        // The register callback hid the loading view before calling this method, so it is shown
        // again for the invite request.
        getView().showLoading();
        InvitationmodulegBean body = new InvitationmodulegBean();
        body.setCode(code);
        body.setType(2);
        // Goes through HttpRequestMaziPost with its own base address, not the HttpRequest client
        // used by the register and nickname calls.
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://invite.example/invitationmodule/v1/").postCodeDeal(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    // Errors here hide the loading view and open home, and no message is shown.
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        LogoutHelper.logout();
                        HomeActivity.start(getView().getActivity());
                        getView().getActivity().finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                        LogoutHelper.logout();
                        HomeActivity.start(getView().getActivity());
                        getView().getActivity().finish();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> apiResponse) {
                        getView().hideLoading();
                        // Both branches end the same way; a non-"200" status differs only in first
                        // showing the server message.
                        if (apiResponse.getStatus().equals("200")) {
                            LogoutHelper.logout();
                            HomeActivity.start(getView().getActivity());
                            getView().getActivity().finish();
                        } else {
                            ToastUtil.showToast(getView().getActivity(), apiResponse.getMessage());
                            LogoutHelper.logout();
                            HomeActivity.start(getView().getActivity());
                            getView().getActivity().finish();
                        }
                    }
                });
    }
}
