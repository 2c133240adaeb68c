/*
 * Carries a reply made of the inherited status and message plus one wealthName string, which is
 * readable through a bindable getter.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

public class CreateCommunityResponse extends BaseRequestCheck {

    public String wealthName;


    @Bindable
    public String getWealthName() {
        return wealthName;
    }

    /**
     * Stores the value without calling notifyPropertyChanged, so bound views are not told to
     * refresh.
     */
    public void setWealthName(String wealthName) {
        this.wealthName = wealthName;
    }


    @Override
    public String toString() {
        return "CreateCommunityResponse{" +
                "message='" + message + '\'' +
                ", wealthName='" + wealthName + '\'' +
                ", status=" + status +
                '}';
    }
}
