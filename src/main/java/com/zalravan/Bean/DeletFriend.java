/*
 * Carries the token, user id and friend id of a friend-removal request as a bindable BaseRequest;
 * each setter stores its value and then signals a change under a fixed numeric property id.
 */
package com.zalravan.Bean;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

/*
@property token 用户token
*/

public class DeletFriend extends BaseRequest {
    private String token;
    private String userid;
    private String friendid;

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // The signal comes after the assignment, so observers read the new token.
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
    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
        notifyPropertyChanged(111);
    }
}
