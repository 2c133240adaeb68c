/*
 * Extends the base request with a bindable status code and message, and turns a 403 status into a
 * forced logout. The user is warned, push is stopped and every activity is finished. The stored
 * login is then replaced by one carrying a fixed user id, the friend and profile caches are
 * emptied and the home screen opens.
 */
package com.vellevia.util;

import android.app.Activity;
import android.databinding.Bindable;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;

/**
 * 检查token
 */
public class BaseRequestCheck extends BaseRequest {


    public int status;
    public String message;


    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // Passes a fixed property id so views bound to this property refresh after the new value
        // is stored.
        notifyPropertyChanged(363);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    /**
     * Left empty, so the base token check does nothing here; the logout flow runs only through
     * checkToken2.
     */
    @Override
    public void checkToken(Activity activity) {
    }

    //检查token
    public void checkToken2(Activity activity) {
        if (status == 403) {
            try {
                ToastUtil.showShort(activity, "你的帐号已在其他地方登陆，注意帐号安全");
                JPushInterface.stopPush(activity);
                LoginResponse loginResponses = SPUtil.get(LoginResponse.class,
                        LoginResponse.class.getName());
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setUserid("100044365");
                ActivityCollector.finishAll();
                SPUtil.put(loginResponse, loginResponse.getClass().getName());
                //退出后清空好友数据
                SpUtil.putString(activity,"myfriend","");
                SpUtil.putString(activity,"mydata","");
                IntentUtil.gotoActivity(activity, HomeActivity.class);
                activity.finish();
            } catch (Exception e) {

            }

        } else if (status == 201) {
        }

    }
}
