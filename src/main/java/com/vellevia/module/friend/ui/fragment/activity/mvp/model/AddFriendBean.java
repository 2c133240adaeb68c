/*
 * Holds five string values as an observable bean for data binding: token, userid,
 * friendsmesssageid, friendid and flag. Each getter is marked @Bindable, so the binding compiler
 * generates a matching BR id. Each setter stores the new value, then calls the inherited
 * notifyPropertyChanged with that id so bound views re-read the getter.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class AddFriendBean extends BaseRequest{
    private String token;
    private String userid;
    private String friendsmesssageid;
    private String friendid;
    private String flag;
    @Bindable
    public String getToken() {
        return token;
    }

    /**
     * Assigns before notifying so a listener that calls getToken sees the new value; null is
     * accepted without checks.
     */
    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(com.vellevia.module.friend.BR.token);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(com.vellevia.module.friend.BR.userid);
    }

    @Bindable
    public String getFriendsmesssageid() {
        return friendsmesssageid;
    }

    public void setFriendsmesssageid(String friendsmesssageid) {
        this.friendsmesssageid = friendsmesssageid;
        notifyPropertyChanged(com.vellevia.module.friend.BR.friendsmesssageid);
    }
    @Bindable
    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
        notifyPropertyChanged(com.vellevia.module.friend.BR.friendid);
    }

    @Bindable
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        notifyPropertyChanged(com.vellevia.module.friend.BR.flag);

    }
}
