package com.vellevia.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vellevia.application.BaseApplication;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.response.UserInfo;

/**
 * The application as the older screens know it; MainApp, the application the manifest names,
 * extends it. Token and user id are those of the one session, the LoginResponse that SPUtil
 * stores; the older login's other settings are kept in the preferences file "MyApplication".
 */
public class MyApplication extends BaseApplication {

    /** The user's nickname, as the profile last set it. */
    public static String currentUserNick = "";

    private static MyApplication sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    public static MyApplication getApplication() {
        return sApplication;
    }

    public String get_token() {
        return session().getToken();
    }

    public void set_token(String token) {
        LoginResponse session = session();
        session.setToken(token);
        SPUtil.put(session, LoginResponse.class.getName());
    }

    public String get_userId() {
        return session().getUserid();
    }

    public void setUserid(String userid) {
        LoginResponse session = session();
        session.setUserid(userid);
        SPUtil.put(session, LoginResponse.class.getName());
    }

    public void setUserNick(String nick) {
        currentUserNick = nick;
    }

    public UserInfo getUserInfo() {
        String json = prefs().getString("user_info", null);
        return json == null ? new UserInfo() : new Gson().fromJson(json, UserInfo.class);
    }

    public void setUserInfo(UserInfo info) {
        prefs().edit().putString("user_info", new Gson().toJson(info)).apply();
    }

    public boolean get_auto_Login() {
        return prefs().getBoolean("auto_login", false);
    }

    public void set_auto_login(boolean autoLogin) {
        prefs().edit().putBoolean("auto_login", autoLogin).apply();
    }

    public void set_wx_login(boolean wxLogin) {
        prefs().edit().putBoolean("wx_login", wxLogin).apply();
    }

    public void set_wb_login(boolean wbLogin) {
        prefs().edit().putBoolean("wb_login", wbLogin).apply();
    }

    public void set_qq_login(boolean qqLogin) {
        prefs().edit().putBoolean("qq_login", qqLogin).apply();
    }

    public void setUserName(String userName) {
        prefs().edit().putString("user_name", userName).apply();
    }

    public void setPassword(String password) {
        prefs().edit().putString("password", password).apply();
    }

    /**
     * The older screens' location requests. The map SDK's location client is not part of this
     * build (only its BDLocation type is), so no location is requested and none arrives.
     */
    public void startLocation() {
    }

    public void stopLocation() {
    }

    private static LoginResponse session() {
        return SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("MyApplication", Context.MODE_PRIVATE);
    }
}
