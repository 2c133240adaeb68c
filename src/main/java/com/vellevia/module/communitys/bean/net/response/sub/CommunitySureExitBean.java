/*
 * Holds six string values, each with a bindable getter and a setter that raises a property change
 * with its own id. It has no status or message fields of its own, and toString prints every field
 * in quotes.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

/**
 * @Description :确认退圈的时候
 */

public class CommunitySureExitBean extends BaseResponse {

    public String token;
    public String userid;
    public String communityid;
    public String captchas;
    /**
     * mobilephone and phone are separate fields with separate change ids, so setting one leaves
     * the other, and the views bound to it, untouched.
     */
    public String mobilephone;
    public String phone;

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(277);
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
    public String getToken() {
        return token;
    }

    /**
     * token and userid send the same change ids that GroupMeProfileResponse and the user beans
     * send for properties of the same names.
     */
    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);

    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);

    }

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);

    }

    @Bindable
    public String getCaptchas() {
        return captchas;
    }

    /**
     * The value is stored as given, with no length or format check in this class.
     */
    public void setCaptchas(String captchas) {
        this.captchas = captchas;
        notifyPropertyChanged(27);
    }

    @Override
    public String toString() {
        return "CommunitySureExitBean{" +
                "token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                ", communityid='" + communityid + '\'' +
                ", captchas='" + captchas + '\'' +
                ", mobilephone='" + mobilephone + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
