/*
 * Holds the body that postAddNewVote sends: token, userid, the isradio, timelimit and isOpen
 * settings, and the option texts. Each setter stores the value and then calls the inherited
 * notifyPropertyChanged, so bound views refresh.
 */
package com.vellevia.module.Grouptopic.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.ArrayList;

public class CreateVoteRequest extends BaseResponse {

    public String token;
    /**
     * The three int settings stay 0 if their setters are never called, and nothing here limits
     * their range.
     */
    public int isradio;
    public int timelimit;
    public int isOpen;
    /**
     * setOptions keeps the caller's list rather than a copy, and it accepts null or an empty list.
     */
    public ArrayList<String> options;


    @Bindable
    public String getToken() {
        return token;
    }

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

    /**
     * Declared after its accessors, which Java permits; it holds whatever setUserid stores.
     */
    public String userid;
    @Bindable
    public int getIsradio() {
        return isradio;
    }

    public void setIsradio(int isradio) {
        this.isradio = isradio;
        notifyPropertyChanged(183);
    }

    @Bindable
    public int getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
        notifyPropertyChanged(368);
    }

    @Bindable
    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
        notifyPropertyChanged(171);
    }

    @Bindable
    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
        notifyPropertyChanged(265);
    }

    @Override
    public String toString() {
        // Builds a debug string of token, the three settings and the options list.
        return "CreateVoteRequest{" +
                "token='" + token + '\'' +
                ", isradio=" + isradio +
                ", timelimit=" + timelimit +
                ", isOpen=" + isOpen +
                ", options=" + options +
                '}';
    }
}
