/*
 * Carries three string fields, gagstarttime, gagtime and whetherthegag, exposed through @Bindable
 * getters; each setter stores the value and then calls the inherited notifyPropertyChanged with a
 * fixed id so bound views can refresh.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class JinYanResponse extends BaseResponse {

    public String gagstarttime;
    public String gagtime;
    public String whetherthegag;

    @Bindable
    public String getGagstarttime() {
        return gagstarttime;
    }

    /**
     * Writing the public field directly skips notifyPropertyChanged, so only this setter tells
     * observers of a change; the value is stored first so a listener that reads the getter sees
     * it.
     */
    public void setGagstarttime(String gagstarttime) {
        this.gagstarttime = gagstarttime;
        notifyPropertyChanged(116);
    }

    @Bindable
    public String getGagtime() {
        return gagtime;
    }

    public void setGagtime(String gagtime) {
        this.gagtime = gagtime;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getWhetherthegag() {
        return whetherthegag;
    }

    public void setWhetherthegag(String whetherthegag) {
        this.whetherthegag = whetherthegag;
        notifyPropertyChanged(432);
    }

    @Override
    public String toString() {
        return "JinYanResponse{" +
                "gagstarttime='" + gagstarttime + '\'' +
                ", gagtime='" + gagtime + '\'' +
                ", whetherthegag='" + whetherthegag + '\'' +
                '}';
    }
}
