/*
 * Bindable holder for four profile counts, each stored as a String with no parsing or formatting.
 * Every setter assigns its field and then calls notifyPropertyChanged with its own id, so views
 * bound to that getter refresh.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

public class MyMessage extends BaseRequestCheck {
    private String topicnum;
    private String replytopicNum;
    private String collectionNum;
    private String wealthvalue;

    @Bindable
    public String getTopicnum() {
        return topicnum;
    }

    /**
     * Null is stored as given, and the getter returns it unchanged to bound views.
     */
    public void setTopicnum(String topicnum) {
        this.topicnum = topicnum;
        notifyPropertyChanged(388);
    }

    @Bindable
    public String getReplytopicNum() {
        return replytopicNum;
    }

    public void setReplytopicNum(String replytopicNum) {
        this.replytopicNum = replytopicNum;
        notifyPropertyChanged(324);
    }

    @Bindable
    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getWealthvalue() {
        return wealthvalue;
    }

    public void setWealthvalue(String wealthvalue) {
        this.wealthvalue = wealthvalue;
        notifyPropertyChanged(430);
    }
}
