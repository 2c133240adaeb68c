/*
 * Fills the profile edit screen from the stored login record and sends edits to the server in two
 * steps. Save first checks the nickname through postVerifyNickname. If that passes, updatProfile
 * copies the form into the ProfileRequestBean given to init and posts it; on success it posts
 * event 80017 on EventBus and finishes the activity. Tapping the avatar opens UpdateImageActivity
 * with request code 10000. The sex row opens or closes a bottom popup whose buttons set the sex
 * text, and the window field tracks whether that popup is open. init must run first because every
 * handler reads mBinding, body and loginResponse.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityEditMydataBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.ProfileRequestBean;
import com.vellevia.module.login.mvp.model.RegisterRequestBean;
import com.vellevia.module.mine.ui.activity.mvp.view.EditMyDataView;
import com.vellevia.module.mine.ui.activity.ui.UpdateImageActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditMyDataPersenter extends BasePresenter<EditMyDataView> {

    /**
     * Each popup button and the row toggle set this to null after dismissing. An outside-touch
     * dismiss leaves it set but not showing, so the next row tap builds a new popup.
     */
    private PopupWindow window;
    private ActivityEditMydataBinding mBinding;
    LoginResponse loginResponse;
    /**
     * Request object supplied by the caller. It may already carry an avatar; updatProfile fills in
     * the other fields.
     */
    ProfileRequestBean body;

    public EditMyDataPersenter(EditMyDataView view) {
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

    public void init(ActivityEditMydataBinding mBinding, ProfileRequestBean bean) {
        this.body = bean;
        this.mBinding = mBinding;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The avatar is loaded only when the stored url is non-empty; otherwise the view keeps the
        // image from its layout.
        if (!TextUtils.isEmpty(loginResponse.getImgurl())) {
            ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
        }
        mBinding.editNickname.setText(loginResponse.getName());
        mBinding.editJianjie.setText(loginResponse.getSignature());
        // Only "1" shows as male; any other value, null or empty included, shows as female.
        // updatProfile maps the text back: male to 1, anything else to 0.
        if (TextUtils.equals(loginResponse.getSex(), "1")) {
            mBinding.tvSex.setText("男");
        } else {
            mBinding.tvSex.setText("女");
        }

        mBinding.myIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // A non-empty avatar already on body takes priority over the stored url as the
                // image passed to the next screen.
                if (!TextUtils.isEmpty(body.getAvatar())) {
                    bundle.putString("imageh", body.getAvatar());
                } else {
                    bundle.putString("imageh", loginResponse.getImgurl());
                }
                // The result comes back to the activity under request code 10000.
                IntentUtil.gotoActivityForResult(getView().getActivity(), UpdateImageActivity.class, 10000, bundle);
            }
        });

        mBinding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Second tap on the row closes an open popup; otherwise the keyboard is closed and
                // a new popup is built and shown.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    KeyBoardUtils.closeKeybord(getView().getActivity());
                    initPopuptWindow();
                }
            }
        });
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerifyNickname();
            }
        });
    }

    /**
     * 选择性别
     */
    public void initPopuptWindow() {
        View view = View.inflate(getView().getActivity(), R.layout.view_sex_popup, null);
        view.findViewById(R.id.tv_nan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the popup and clears the field, so the next row tap always
                // inflates a fresh popup.
                window.dismiss();
                window = null;
                mBinding.tvSex.setText("男");
            }
        });
        view.findViewById(R.id.tv_nv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                mBinding.tvSex.setText("女");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });


        window = new PopupWindow(view);
        //设置宽度
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景色
        window.setBackgroundDrawable(new ColorDrawable());
        //设置点击外部可以隐藏
        window.setOutsideTouchable(true);
        //设置是否可以触摸   默认是true
        window.setTouchable(true);
        //设置可获取焦点
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        //添加pop窗口关闭事件
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        //获取Activity的根view
        View rootview = getView().getActivity().getWindow().getDecorView().getRootView();
        //设置window位于底部并水平居中显示
        window.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        //设置透明度为0.88f
        setWindowAlph(.88f);
    }

    /**
     * Sets the alpha of the whole activity window, which dims the screen behind the popup; 1f
     * makes it fully opaque again.
     */
    private void setWindowAlph(float alphaNumb) {
        Window mWindow = getView().getActivity().getWindow();
        //拿到Activity的参数
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        //设置透明度
        attributes.alpha = alphaNumb;
        mWindow.setAttributes(attributes);
    }


    public void VerifyNickname() {
        RegisterRequestBean bean = new RegisterRequestBean();
        // An empty nickname stops here before any request is sent.
        if (TextUtils.isEmpty(mBinding.editNickname.getText().toString())) {
            ToastUtil.showShort(getView().getActivity(), "请输入昵称");
            return;
        }
        bean.setNickname(mBinding.editNickname.getText().toString());
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postVerifyNickname(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> ResultApiResponse) {

                        // Status "200" goes straight to saving. Status "40002" also saves, but
                        // only when the field still equals the stored name. Any other status shows
                        // the server's message and does not save.
                        if (TextUtils.equals(ResultApiResponse.status, "200")) {

                            updatProfile();
                        } else if (TextUtils.equals(ResultApiResponse.status, "40002") && TextUtils.equals(loginResponse.getName(), mBinding.editNickname.getText().toString())) {
                            updatProfile();

                        } else {
                            ToastUtil.showShort(getView().getActivity(), ResultApiResponse.getMessage());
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


    public void updatProfile() {
        // The session token comes from the stored login record, not from the form.
        body.setToken(loginResponse.getToken());

        // Repeats the empty-nickname check because this public method can also be called without
        // VerifyNickname.
        if (TextUtils.isEmpty(mBinding.editNickname.getText().toString())) {
            ToastUtil.showShort(getView().getActivity(), "请输入昵称");
            return;
        } else {
            // The nickname is set only when it differs from the stored name; otherwise body keeps
            // whatever nickname it already had.
            if (!TextUtils.equals(loginResponse.getName(), mBinding.editNickname.getText().toString()))
                body.setNickname(mBinding.editNickname.getText().toString());
        }
        // Falls back to the stored avatar url when no new avatar was put on body.
        if (TextUtils.isEmpty(body.getAvatar())) {
            body.setAvatar(loginResponse.getImgurl());
        }
        // An empty signature field leaves body's signature as it was.
        if (!TextUtils.isEmpty(mBinding.editJianjie.getText().toString())) {
            body.setSignature(mBinding.editJianjie.getText().toString());
        }
        // Example: sex text "男" sends gender 1, and "女" sends 0.
        if (TextUtils.equals(mBinding.tvSex.getText().toString(), "男")) {
            body.setGender(1);
        } else {
            body.setGender(0);
        }
        getView().showLoading();
        HttpRequest.getHttpRequest().getApiService(LoginApiService.class).postProfile(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onNext(ApiResponse<String> ResultApiResponse) {
                        // Loading is hidden on every response path, including both error callbacks
                        // below.
                        getView().hideLoading();
                        if (TextUtils.equals(ResultApiResponse.status, "200")) {
                            ToastUtil.showShort(getView().getActivity(), "修改成功");
                            // The event is posted before finish so it is sent while the activity
                            // is still open.
                            EventBus.getDefault().post(new EventBusBean<>(80017));
                            getView().getActivity().finish();
                        } else {
                            ToastUtil.showShort(getView().getActivity(), ResultApiResponse.getMessage());
                        }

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
