/*
 * Generic response wrapper with status, message and a typed result, plus a deprecated list form.
 * isSuccess accepts only 200, and checkToken handles 403 the same way BaseResponse does.
 */
package com.zalravan.request;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.util.ToastUtil;

import java.io.Serializable;
import java.util.List;

public class BaseRet<T> implements Serializable {

    private static final long serialVersionUID = -3178041332904396982L;

    public int status;
    public String message;
    @Deprecated
    public List<T> data;
    public T result;

    /**
     * Every other status, including 201 and 403, counts as failure, so callers should test this
     * before reading result.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    public void checkToken(Activity activity) {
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
