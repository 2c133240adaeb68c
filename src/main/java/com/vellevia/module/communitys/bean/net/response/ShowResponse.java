/*
 * Holds a list of ShowEntityBean entries with the inherited status and message. The field is
 * private, so outside code can reassign the list only through setShow, which also notifies bound
 * views.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.ShowEntityBean;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class ShowResponse extends BaseRequestCheck {

    private List<ShowEntityBean> show;

    @Bindable
    public List<ShowEntityBean> getShow() {
        // Returns the stored list itself, not a copy.
        return show;
    }

    public void setShow(List<ShowEntityBean> show) {
        this.show = show;
        notifyPropertyChanged(354);
    }

    @Override
    public String toString() {
        return "ShowResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", show=" + show +
                '}';
    }



}
