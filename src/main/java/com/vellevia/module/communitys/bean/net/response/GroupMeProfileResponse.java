/*
 * Holds a MegroupProfile result and a token string next to the inherited status and message, with
 * a bindable getter and a notifying setter for each.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile;
import com.vellevia.util.BaseRequestCheck;

public class GroupMeProfileResponse extends BaseRequestCheck {
    public MegroupProfile result;
    public String token;

    @Bindable
    public MegroupProfile getResult() {
        return result;
    }

    /**
     * Sends the same change id that setResult sends in CommunitysResponsef and
     * MoreCommunityResponse, which all bind a property named result.
     */
    public void setResult(MegroupProfile result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    @Override
    public String toString() {
        return "GroupMeProfileResponse{" +
                "result=" + result +
                ", token='" + token + '\'' +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
