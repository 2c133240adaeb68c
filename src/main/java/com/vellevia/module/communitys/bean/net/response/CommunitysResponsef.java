/*
 * Holds a community list reply: the inherited status and message, a list of CommunitysBean and an
 * int isjiaru. Each of the two fields has a bindable getter and a setter that calls
 * notifyPropertyChanged so that bound views refresh.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;

public class CommunitysResponsef extends BaseRequestCheck {
    /**
     * The fields are public, so assigning them directly skips the change notice that only the
     * setters send.
     */
    public ArrayList<CommunitysBean> result;
    public int isjiaru;

    @Bindable
    public ArrayList<CommunitysBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<CommunitysBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Bindable
    public int getIsjiaru() {
        return isjiaru;
    }

    public void setIsjiaru(int isjiaru) {
        this.isjiaru = isjiaru;
        notifyPropertyChanged(180);
    }

    @Override
    public String toString() {
        return "CommunitysResponsef{" +
                "result=" + result +
                ", isjiaru=" + isjiaru +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }

}
