/*
 * Saves push-notification switches to the server. switchButton7 maps a position from 1 to 5 to a
 * setting name and to the switch in the binding whose state gives the value, and setMyAuthority
 * posts that pair with the stored token and user id. initView must be called first so the switches
 * can be read. Responses and errors are only logged.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPushBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.MySetting;
import com.vellevia.module.mine.ui.activity.mvp.view.PushView;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.mvp.model.UserRemark;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushPersenter extends BasePresenter<PushView> {
    /**
     * Set by initView; switchButton7 reads switch states from it.
     */
    private ActivityPushBinding mBinding;

    public PushPersenter(PushView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    public void initView(ActivityPushBinding binding) {
        this.mBinding = binding;
    }

    /**
     * 设置推送开关
     *
     * @param mySetting
     */
    public void switchButton7(MySetting mySetting, int position) {
        // Positions map as 1 systempush from messagepush7, 2 grouppush from messagepush3, 3
        // replaypush from messagepush4, 4 friendspush from messagepush1 and 5 sendpush from
        // messagepush2; any other position sends nothing. The value is "0" when the switch is
        // checked and "1" when it is not.
        if (position == 1) {
        /*设置系统推送*/
            setMyAuthority("systempush", mBinding.messagepush7.isChecked() ? "0" : "1");
            // Only position 1 also writes the new value into the passed MySetting, so the caller's
            // copy matches what was sent.
            mySetting.getResult().setSystempush(mBinding.messagepush7.isChecked() ? "0" : "1");
        } else if (position == 2) {
        /*设置社群推送*/
            setMyAuthority("grouppush", mBinding.messagepush3.isChecked() ? "0" : "1");
        } else if (position == 3) {
            /*设置回复推送*/
            setMyAuthority("replaypush", mBinding.messagepush4.isChecked() ? "0" : "1");
        } else if (position == 4) {
            /*设置好友推送*/
            setMyAuthority("friendspush", mBinding.messagepush1.isChecked() ? "0" : "1");
        } else if (position == 5) {
            /*设置信息推送*/
            setMyAuthority("sendpush", mBinding.messagepush2.isChecked() ? "0" : "1");
        }

    }


    /**
     * Holds the latest request. Each setMyAuthority call overwrites it without cancelling an
     * earlier request.
     */
    private Subscription mSubscription;

    /**
     * 把我的设置保存在服务器
     *
     * @param attrname     设置项
     * @param settingvalue 设置值
     */
    private void setMyAuthority(String attrname, String settingvalue) {
        // The body is built from login data read fresh on each call, plus the setting name and
        // value.
        UserRemark userRemark = new UserRemark();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        userRemark.setToken(loginResponse.getToken());
        userRemark.setUserid(loginResponse.getUserid());
        userRemark.setAttrname(attrname);
        userRemark.setSettingvalue(settingvalue);
        Observable<JSONObject> observable = HttpUtil.getApiService(MineApiService.class).postMySet(userRemark);
        // The network call runs on the IO scheduler and the callbacks run on the main thread.
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the switch keeps the state the user set.
                        Log.i("jsonObject", e.toString());

                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        Log.i("jsonObject", jsonObject.toString());
                    }
                });

    }


    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
