/*
 * Bindable request holding user id, friend id, attribute name, setting value, content and token
 * strings, all starting null. Each setter assigns its value and then calls notifyPropertyChanged
 * with a literal id. The getters return the fields unchanged, so nothing validates the fields or
 * links them to one another.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

/**
 * 好友备注
 */
public class UserRemark extends BaseRequest {

    private String userid;
    private String attrname;
    private String settingvalue;
    private String friendid;
    private String content;
    private String token;

    @Bindable
    public String getContent() {
        return content;
    }

    /**
     * Notifies even when the content is unchanged, because the new value is never compared with
     * the old one. The other setters work the same way.
     */
    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    @Bindable
    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getSettingvalue() {
        return settingvalue;
    }

    public void setSettingvalue(String settingvalue) {
        this.settingvalue = settingvalue;
        notifyPropertyChanged(350);
    }

    @Bindable
    public String getAttrname() {
        return attrname;
    }

    public void setAttrname(String attrname) {
        this.attrname = attrname;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }
}
