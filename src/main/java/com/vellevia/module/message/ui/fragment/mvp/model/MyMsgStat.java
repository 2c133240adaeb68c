/*
 * Response with three text values: mentionmytopic, friends and notice. Only notice has a setter;
 * it calls notifyPropertyChanged, inherited through BaseRequestCheck, so a bound view rereads
 * getNotice.
 */
package com.vellevia.module.message.ui.fragment.mvp.model;

import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;

public class MyMsgStat extends BaseRequestCheck implements Serializable {
    private String mentionmytopic;
    private String friends;
    private String notice;

    @Bindable
    public String getMentionmytopic() {
        return mentionmytopic;
    }

    @Bindable
    public String getFriends() {
        return friends;
    }

    @Bindable
    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
        notifyPropertyChanged(BR.notice);
    }
}
