/*
 * Bindable response model for one medal, holding public description and medalUrl fields; TopicInfo
 * keeps a list of these. Each setter stores the value and then calls notifyPropertyChanged with a
 * fixed integer id, so listeners on that property are told to refresh.
 */
package com.vellevia.ui.activity.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class Medal extends BaseResponse{
    public String description;

    public String medalUrl;

    @Bindable
    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
        notifyPropertyChanged(224);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(94);
    }

    @Override
    public String toString() {
        // The base class's own toString text is appended after the closing brace.
        return "Medal{" +
                "medalUrl='" + medalUrl + '\'' +
                ", description='" + description + '\'' +
                "} " + super.toString();
    }
}
