/*
 * Serializable response root holding a numeric status and message, where checkToken treats status
 * 403 as the account being logged in elsewhere.
 */
package com.zalravan.request;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.util.ToastUtil;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    private static final long serialVersionUID = -8616305208911092916L;

    public int status;
    public String message;

    /**
     * On 403 it shows a toast, stops push delivery and finishes the activity, and any exception
     * there is caught so the caller continues.
     */
    public  void checkToken(Activity activity) {
        if (status == 403) {
            try {
                ToastUtil.showShort(activity, "你的帐号已在其他地方登陆，注意帐号安全");
                JPushInterface.stopPush(activity);
                activity.finish();
            } catch (Exception e) {
            }

        } else if (status == 201) {
        }
    }

}
