/*
 * Reply holding a count string and an int charge flag beside the status and message it inherits.
 * Each setter stores its value, then notifies a data-binding property id, so views bound to the
 * @Bindable getter refresh.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

public class ChongNengResponse extends BaseRequestCheck {


    @Bindable
    public String getNumberpacks() {
        return numberpacks;
    }

    public void setNumberpacks(String numberpacks) {
        this.numberpacks = numberpacks;
        notifyPropertyChanged(257);
    }

    @Bindable
    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
        notifyPropertyChanged(31);
    }

    /**
     * Public fields: a direct write skips the notification that the setter sends.
     */
    public String numberpacks;// 剩餘能量包数量
    public int charge;//是否能领

    @Override
    public String toString() {
        return "ChongNengResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", numberpacks='" + numberpacks + '\'' +
                ", charge=" + charge +
                '}';
    }
}
