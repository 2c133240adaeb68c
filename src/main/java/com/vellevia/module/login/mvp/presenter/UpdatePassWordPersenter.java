/*
 * Reads a new password twice, checks it, and submits it. When type is "2", it first binds a phone,
 * then sends the same password change. init must come first, because both request methods read the
 * password from the binding stored there. The LoginResponse from SPUtil supplies the token used
 * for binding. Each request shows loading when it starts and hides it on every outcome; unless the
 * status is "200", the server or error message appears in a toast.
 */
package com.vellevia.module.login.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityUpdatePasswordsBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.UpdataPassswordBean;
import com.vellevia.module.login.mvp.view.UpdatePassWordView;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePassWordPersenter extends BasePresenter<UpdatePassWordView> {
    /**
     * Read once, in the constructor, so the token sent when binding is the one stored at that
     * moment.
     */
    LoginResponse loginResponse;
    ActivityUpdatePasswordsBinding mBinding;
    private String type;

    public UpdatePassWordPersenter(UpdatePassWordView updatePassWordView) {
        super(updatePassWordView);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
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
     * phone and code come from the caller and are parsed only when a request is built.
     */
    public void init(final ActivityUpdatePasswordsBinding binding, final String phone, final String code, String type) {
        mBinding = binding;
        this.type = type;
        binding.imClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getView().getActivity().finish();
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and the first failure shows its toast and stops. For
                // example, "abc12" triggers the length toast even if the confirmation differs.
                // Only when all four pass is a request sent.
                if (TextUtils.isEmpty(binding.editPassword.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.toast_pwd_not_null);
                } else if (binding.editPassword.getText().toString().length() < 6) {
                    ToastUtil.showShort(getView().getActivity(), R.string.toast_pwd_length);
                } else if (TextUtils.isEmpty(binding.edQu.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.toast_pwd_qr);
                } else if (!TextUtils.equals(binding.editPassword.getText().toString(), binding.edQu.getText().toString())) {
                    ToastUtil.showShort(getView().getActivity(), R.string.toast_pwd_qur);
                } else if (TextUtils.equals(type, "2")) {//绑定手机
                    postBindPhone(phone, code);
                } else
                    updataPasssword(phone, code);
            }
        });

    }

    /**
     * 修改密码接口调用
     */
    public void updataPasssword(String phone, String code) {
        // phone must parse as a long and code as an int, such as "123456". The password is taken
        // from the field at the moment of the call.
        getView().showLoading();
        UpdataPassswordBean updataPassswordBean = new UpdataPassswordBean();
        updataPassswordBean.setPhone(Long.valueOf(phone));
        updataPassswordBean.setCode(Integer.valueOf(code));
        updataPassswordBean.setPassword(mBinding.editPassword.getText().toString());
        HttpRequest.getHttpRequest().
                getApiService(LoginApiService.class).postPassword(updataPassswordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> userInfoClientApiResponse) {
                        getView().hideLoading();
                        // The status is compared as the string "200". On success the screen
                        // closes; otherwise the server's message is shown and the user can retry.
                        if (TextUtils.equals(userInfoClientApiResponse.status, "200")) {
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
                });
    }

    /**
     * 绑定手机
     */
    public void postBindPhone(String phone, String code) {
        getView().showLoading();
        UpdataPassswordBean updataPassswordBean = new UpdataPassswordBean();
        // Binding also carries the stored login token, which the plain password change does not
        // send.
        updataPassswordBean.setToken(loginResponse.getToken());
        updataPassswordBean.setPhone(Long.valueOf(phone));
        updataPassswordBean.setCode(Integer.valueOf(code));
        updataPassswordBean.setPassword(mBinding.editPassword.getText().toString());
        HttpRequest.getHttpRequest().
                getApiService(LoginApiService.class).postBindPhone(updataPassswordBean).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> userInfoClientApiResponse) {
                        getView().hideLoading();
                        if (TextUtils.equals(userInfoClientApiResponse.status, "200")) {
                            // After a successful bind, the password change is sent with the same
                            // phone and code. The event is then posted and the screen closed
                            // without waiting for that second reply.
                            updataPasssword(phone, code);
                            EventBus.getDefault().post(new EventBusBean<Integer>(80026));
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
                });
    }

}
