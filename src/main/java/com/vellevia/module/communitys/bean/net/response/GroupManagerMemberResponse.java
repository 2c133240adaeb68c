/*
 * Holds a list of CommunityUser members along with the inherited status and message, and binds the
 * list to views through a getter and a notifying setter.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.CommunityUser;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerMemberResponse extends BaseRequestCheck {

    public List<CommunityUser> communityuser;

    @Bindable
    public List<CommunityUser> getCommunityuser() {
        return communityuser;
    }

    /**
     * The field is typed as List, but this setter accepts only an ArrayList, so a caller holding
     * another kind of List must copy it first or assign the public field directly.
     */
    public void setCommunityuser(ArrayList<CommunityUser> communityuser) {
        this.communityuser = communityuser;
        notifyPropertyChanged(69);
    }

    @Override
    public String toString() {
        return "GroupManagerMemberResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", communityuser=" + communityuser +
                '}';
    }
}
