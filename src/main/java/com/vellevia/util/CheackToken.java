/*
 * Offers two static logout checks keyed on a status code passed in: checkToken reacts to 40300 and
 * checkToken2 to 403, and only checkToken2 also stops push. Both read the stored login first and
 * act only when its user id differs from a fixed id. They then finish every activity, store a new
 * login holding that fixed id, empty the friend and profile caches and open the home screen.
 */
package com.vellevia.util;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;

public class CheackToken {

    //检查token
    public static void checkToken(Activity activity,int status ) {
        try {
            if (status ==40300) {
                LoginResponse loginResponses = SPUtil.get(LoginResponse.class,
                        LoginResponse.class.getName());

                // Because the logout itself saves a login with this same fixed id, a repeated
                // status after logout fails this test and nothing happens twice.
                if (!loginResponses.getUserid().equals("100044365")) {

                    ToastUtil.showShort(activity, "你的帐号已在其他地方登陆，注意帐号安全");

                    LoginResponse loginResponses2 = SPUtil.get(LoginResponse.class,
                            LoginResponse.class.getName());
                    LoginResponse loginResponse = new LoginResponse();
                    loginResponse.setUserid("100044365");
                    ActivityCollector.finishAll();
                    SPUtil.put(loginResponse, loginResponse.getClass().getName());
                    //退出后清空好友数据
                    SpUtil.putString(activity,"myfriend","");
                    SpUtil.putString(activity,"mydata","");
                    // ActivityCollector.finishAll has already run, so the home screen is started
                    // from the passed activity, which is finished right after.
                    IntentUtil.gotoActivity(activity, HomeActivity.class);
                    activity.finish();
                }
            }

        } catch (Exception e) {
        }

    }
    //检查token
    public static void checkToken2(Activity activity, int status) {
        try {
            // Same flow as checkToken but for status 403, and it also calls
            // JPushInterface.stopPush before logging out.
            if (status == 403) {
                LoginResponse loginResponses = SPUtil.get(LoginResponse.class,
                        LoginResponse.class.getName());

                if (!loginResponses.getUserid().equals("100044365")) {
                ToastUtil.showShort(activity, "你的帐号已在其他地方登陆，注意帐号安全");
                JPushInterface.stopPush(activity);
                LoginResponse loginResponses2 = SPUtil.get(LoginResponse.class,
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
             }
            }
        } catch (Exception e) {

        }

    }
}
