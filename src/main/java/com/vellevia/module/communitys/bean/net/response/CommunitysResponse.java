/*
 * Reply with a list of CommunitysBean entries and an int isjiaru flag beside the inherited status
 * and message, each with a bound getter and a notifying setter.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;

public class CommunitysResponse extends BaseRequestCheck {

    @Bindable
    public ArrayList<CommunitysBean> getCommunity() {
        return community;
    }

    /**
     * Notifies id 48 only when the list is replaced; adding to or removing from the returned list
     * sends nothing.
     */
    public void setCommunity(ArrayList<CommunitysBean> community) {
        this.community = community;
        notifyPropertyChanged(48);
    }

    @Bindable
    public int getIsjiaru() {
        return isjiaru;
    }

    public void setIsjiaru(int isjiaru) {
        this.isjiaru = isjiaru;
        notifyPropertyChanged(180);
    }

    public ArrayList<CommunitysBean> community;
    /**
     * Defaults to 0 until set.
     */
    public int isjiaru;

    @Override
    public String toString() {
        return "CommunitysResponse{" +
                "community=" + community +
                ", isjiaru=" + isjiaru +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
