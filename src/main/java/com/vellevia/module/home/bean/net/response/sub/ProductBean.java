/*
 * Holds a product entry made of a topic URL, an id and a title, as @Bindable properties whose
 * setters store the value and then notify observers with a fixed integer id.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class ProductBean extends BaseResponse {
    public String topicUrl;
    public String titleid;
    public String title;

    public ProductBean() {
    }

    @Bindable
    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
        notifyPropertyChanged(385);
    }

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        // Uses the same literals as PresidentDynamicBean for titleid and title (375 and 369). Any
        // change to these ids has to be made in both classes.
        notifyPropertyChanged(375);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
    }

    @Override
    public String toString() {
        return "ProductBean{" +
                "topicUrl='" + topicUrl + '\'' +
                ", titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                "} " + super.toString();
    }
}
