/*
 * Gives request models data-binding observability and a checkToken step: when BR.status equals 403
 * it stops JPush and finishes the given activity, and it ignores any exception thrown.
 */
package com.vellevia.cg.app.lib.net;

import android.app.Activity;
import android.databinding.BaseObservable;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.cg.app.lib.BR;

import java.io.Serializable;

public class BaseRequest extends BaseObservable implements Serializable {

    public void checkToken(Activity activity) {
        if (BR.status == 403) {
            try {
                JPushInterface.stopPush(activity);
                activity.finish();
            } catch (Exception e) {

            }
        } else if (BR.status == 201) {
        }
    }
}
