/*
 * Presenter for the settings screen. It loads the user's settings on initView and again on every
 * resume, using the saved token and user id, and binds them into the layout. Other methods open
 * related screens, check the server for a newer version, log out, or show a bottom popup that
 * writes one of three privacy values for a setting chosen by position. Two subscription fields are
 * kept apart: mSubscribe holds the latest settings load or update check and is cancelled in
 * stop(), while mSubscription holds the latest privacy write and is cancelled only before the next
 * write. initView must run before any settings response arrives, because onNext writes into the
 * stored binding.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivitySettingBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.ResetPasswordActivity;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.activity.mvp.view.SettingView;
import com.vellevia.module.mine.ui.activity.ui.BindingPhoneActivity;
import com.vellevia.module.mine.ui.activity.ui.PushActivity;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.activity.EditCompanyActivity;
import com.vellevia.module.persondata.mvp.model.UserRemark;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.UpdateBean;
import com.vellevia.util.update.UpdateData;
import com.vellevia.util.update.UpdateManager;
import com.vellevia.util.update.VersionComparator;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPersenter extends BasePresenter<SettingView> {
    /**
     * Recreated on each initPopValidate call; the popup's listeners dismiss whichever window this
     * field holds when they fire.
     */
    private PopupWindow popValidate;
    /**
     * Only the privacy write from setMyAuthority uses this field, so stop() leaves it running.
     */
    private Subscription mSubscription;
    ActivitySettingBinding mBinding;
    private String phone;
    private UpdateManager mUpdateManager;
    /**
     * Both requestData and checkUpdate assign this field, so stop() cancels whichever of them was
     * started last.
     */
    private Subscription mSubscribe;

    public SettingPersenter(SettingView view) {
        super(view);
    }

    public void initView(ActivitySettingBinding binding, String phone) {
        // When non-null, this phone replaces the phone in every later settings response, including
        // the reloads from resume().
        this.phone = phone;
        this.mBinding = binding;
        // The version label is filled straight from the package manager, before the network
        // request is sent.
        binding.tvVersion.setText("" + getVersionName());
        requestData();
    }

    public void mListener() {
        IntentUtil.gotoActivity(getView().getActivity(), ResetPasswordActivity.class);
    }

    public void onclickBindingPhone() {
        // Request code 2000 lets the activity's onActivityResult recognise the return from the
        // phone-binding screen.
        IntentUtil.gotoActivityForResult(getView().getActivity(), BindingPhoneActivity.class, 2000);
    }

    public void startEditCompanyActivity() {
        Bundle bundle = new Bundle();
        // EditCompanyActivity receives 3 under the key "tag".
        bundle.putInt("tag", 3);
        IntentUtil.gotoActivity(getView().getActivity(), EditCompanyActivity.class, bundle);
    }

    public void startPushActivity(MySetting jsonObject) {
        // A null setting opens nothing.
        if (jsonObject != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("push", jsonObject);
            IntentUtil.gotoActivity(getView().getActivity(), PushActivity.class, bundle);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void resume() {
        // Re-fetches on each resume, so values changed on screens opened from here show up on
        // return.
        requestData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancels only mSubscribe; a pending privacy write in mSubscription keeps running.
        stopSubscribeRequest();
    }

    public void requestData() {
        Map<String, String> map = new HashMap<>();
        // The saved login is read from SPUtil under the class-name key, the same key that exit()
        // overwrites.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        mSubscribe = HttpUtil.getApiService(MineApiService.class)
                .getMySet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MySetting>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, so the binding keeps whatever values it showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MySetting jsonObject) {
                        // The response status goes to CheackToken with the activity before the
                        // result is bound.
                        CheackToken.checkToken(getView().getActivity(), jsonObject.getStatus());

                        if (phone != null) {
                            jsonObject.getResult().setPhone(phone);
                        }
                        // The whole MySetting object goes to the binding so that every bound row
                        // refreshes together.
                        mBinding.setMySetting(jsonObject);

                    }
                });
    }

    public void checkUpdate() {
        Map<String, String> map = new HashMap<>();
        map.put("client", "android");
        // Overwrites mSubscribe without cancelling an earlier settings request that may still be
        // in it.
        mSubscribe = HttpUtil.getApiService(LoginApiService.class)
                .getCheckUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<UpdateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponse<UpdateBean> updateBean) {
                        // A status other than "200" also shows the latest-version toast, so a
                        // failed check looks the same as being up to date.
                        if (TextUtils.equals(updateBean.getStatus(), "200")) {
                            VersionComparator versionComparator = new VersionComparator();
                            // The local versionName is compared with the server's version string.
                            // Only a result of -1 leads to the update dialog; 0, 1 or any other
                            // value shows the toast.
                            int i = versionComparator.compare(getVersionName(), updateBean.getResult().getVersion());
                            if (i != -1) {
                                //当前为最新版本
                                ToastUtil.ShowToast(getView().getActivity(), "当前为最新版本");
                            } else {
                                // The server's version, download URL and description are copied
                                // into UpdateData, and a new UpdateManager built from it is kept
                                // in the field.
                                UpdateData updateData = new UpdateData();
                                updateData.serverVersion = updateBean.getResult().getVersion();
                                updateData.apkUrl = updateBean.getResult().getUrl();
                                updateData.updateDescription = updateBean.getResult().getContent();
                                mUpdateManager = new UpdateManager(getView().getActivity(), updateData);
                                mUpdateManager.showNoticeDialog();
                            }
                        } else {
                            ToastUtil.ShowToast(getView().getActivity(), "当前为最新版本");
                        }
                    }
                });
    }

    /**
     * Logs out in order: clear the push flag, finish every activity, save a LoginResponse with an
     * empty user id under the key the requests read, blank the cached "myfriend" and "mydata"
     * entries, then start HomeActivity and finish this screen.
     */
    public void exit() {
        LoginResponse lr = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", false);
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setUserid("");
        // Android's finish is asynchronous, so this activity is still usable for the preference
        // writes and the startActivity call that follow.
        ActivityCollector.finishAll();
        // The stored login is replaced, not removed: later reads under this key get the object
        // with the empty user id.
        SPUtil.put(loginResponse, loginResponse.getClass().getName());
        SpUtil.putString(getView().getActivity(), "myfriend", "");
        SpUtil.putString(getView().getActivity(), "mydata", "");
        IntentUtil.gotoActivity(getView().getActivity(), HomeActivity.class);
        getView().getActivity().finish();
    }

    private void stopSubscribeRequest() {
        // Nulling the field after unsubscribing makes a repeated stop() do nothing.
        if (null != mSubscribe) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * Position 1 maps to "addfriends", 2 to "joinedcommunity", and any other value to "opentopic".
     * The three option rows send "0", "1" and "2" for that attribute and also write the value into
     * the local mySetting.
     */
    public void initPopValidate(final MySetting mySetting, final int position, View v) {
        final View contentView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.layout_pop_setting, null);

        // Full-screen, focusable and outside-touchable, so the popup covers the whole screen and
        // takes the taps.
        popValidate = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popValidate.setOutsideTouchable(true);
        popValidate.setFocusable(true);
        popValidate.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popValidate.setAnimationStyle(R.style.AnimBottom);
        // ARGB 0x80000000 is half-transparent black, which dims the screen behind the sheet.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popValidate.setBackgroundDrawable(dw);

        // Because the content fills the screen, a release above the top of menu_top_ll counts as a
        // tap on the dimmed area. With that top at 1400 px, a release at y=900 dismisses and a
        // release at y=1500 does not. Returning true consumes every touch the content view gets.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.menu_top_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popValidate.dismiss();
                    }
                }
                return true;
            }
        });
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv_male);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv_female);
        TextView tv3 = (TextView) contentView.findViewById(R.id.tv_katoey);
        // For positions 2 and 3 the labels become everyone / friends only / only me visibility
        // choices; for position 1 the layout's own labels stay.
        if (position == 2 || position == 3) {
            tv1.setText("所有人可见");
            tv2.setText("仅好友可见");
            tv3.setText("仅自己可见");
        }
        contentView.findViewById(R.id.tv_male).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two options, this one sends nothing and does not dismiss when
                // mySetting is null.
                if (mySetting!=null){
                    if (position == 1) {
                        setMyAuthority("addfriends", "0");
                        // The local model is updated at once without waiting for the server, whose
                        // reply setMyAuthority ignores.
                        mySetting.getResult().setAddfriends("0");
                    } else if (position == 2) {
                        setMyAuthority("joinedcommunity", "0");
                        mySetting.getResult().setJoinedcommunity("0");
                    } else {
                        setMyAuthority("opentopic", "0");
                        mySetting.getResult().setOpentopic("0");
                    }
                    popValidate.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.tv_female).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null mySetting or result throws here after the request has already been sent.
                // The exception is swallowed, and the popup still closes.
                try {
                    if (position == 1) {
                        setMyAuthority("addfriends", "1");
                        mySetting.getResult().setAddfriends("1");
                    } else if (position == 2) {
                        setMyAuthority("joinedcommunity", "1");
                        mySetting.getResult().setJoinedcommunity("1");
                    } else {
                        setMyAuthority("opentopic", "1");
                        mySetting.getResult().setOpentopic("1");
                    }
                } catch (Exception e) {
                }
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_katoey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (position == 1) {
                        setMyAuthority("addfriends", "2");
                        mySetting.getResult().setAddfriends("2");
                    } else if (position == 2) {
                        setMyAuthority("joinedcommunity", "2");
                        mySetting.getResult().setJoinedcommunity("2");
                    } else {
                        setMyAuthority("opentopic", "2");
                        mySetting.getResult().setOpentopic("2");
                    }
                } catch (Exception e) {
                }
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popValidate.dismiss();
            }
        });
        // Anchored to the bottom of the window that holds v, and it slides with the AnimBottom
        // style.
        popValidate.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置权限
     * addfriends         允许添加成好友 0，1，2，         joinedcommunity 允许圈子可见 0,1,2
     */
    private void setMyAuthority(String attrname, String settingvalue) {
        UserRemark remark = new UserRemark();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        remark.setToken(loginResponse.getToken());
        remark.setUserid(loginResponse.getUserid());
        remark.setAttrname(attrname);
        remark.setSettingvalue(settingvalue);
        // Stops listening to the previous write, so only the latest choice's subscription stays
        // live.
        stopmSubscription();
        Observable<JSONObject> objectObservable = HttpUtil.getApiService(MineApiService.class).postMySet(remark);
        mSubscription = objectObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                    }
                });
    }

    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    public void startYingYongBao() {
        try {
            Uri uri = Uri.parse("market://details?id=com.vellevia");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store app open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getView().getActivity().startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private String getVersionName() {
        // Reads versionName from the PackageInfo of the running package; flag 0 asks for no extra
        // data.
        PackageManager packageManager = getView().getActivity().getPackageManager();
        // getPackageName()是当前应用的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getView().getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

}
