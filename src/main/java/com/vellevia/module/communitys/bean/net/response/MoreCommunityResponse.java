/*
 * Wraps a list of CommunitysBean entries with the inherited status and message; it has the same
 * result property as CommunitysResponsef but no isjiaru field.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;

public class MoreCommunityResponse extends BaseRequestCheck {

    public ArrayList<CommunitysBean> result;
    @Bindable
    public ArrayList<CommunitysBean> getResult() {
        return result;
    }

    /**
     * A null list is stored as given, and toString then prints it as null.
     */
    public void setResult(ArrayList<CommunitysBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Override
    public String toString() {
        return "MoreCommunityResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
