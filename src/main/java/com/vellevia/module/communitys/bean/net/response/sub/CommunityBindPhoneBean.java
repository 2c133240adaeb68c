/*
 * Holds a reply with its own message, mobilephone, status and flag fields, each behind a bindable
 * getter and a setter that raises a property change. It extends BaseResponse, so it declares
 * message and status itself rather than inheriting them.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityBindPhoneBean extends BaseResponse {

    public String message;
    public String mobilephone;
    public int status;
    public int flag;

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    @Bindable
    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
        notifyPropertyChanged(237);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Shares its change id with MyTopicResponse.setStatus; setMobilephone likewise shares its id
     * with CommunitySureExitBean.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);

    }

    @Bindable
    public int getFlag() {
        return flag;
    }

    /**
     * flag is a plain int that this class passes through unchanged, with no range check.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(106);

    }

    @Override
    public String toString() {
        return "CommunityBindPhoneBean{" +
                "message='" + message + '\'' +
                ", mobilephone='" + mobilephone + '\'' +
                ", status=" + status +
                ", flag=" + flag +
                '}';
    }
}
