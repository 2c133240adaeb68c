/*
 * Holds the current user's rank and amount as two bindable strings; each setter stores its value
 * and notifies bound views with a fixed id.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class RankMeProfile extends BaseResponse {
    public String userranking;
    public String amount;

    @Bindable
    public String getUserranking() {
        return userranking;
    }

    public void setUserranking(String userranking) {
        this.userranking = userranking;
        notifyPropertyChanged(416);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // Id 13 is also the one MegroupProfile uses for its amount setter.
        notifyPropertyChanged(13);
    }

    @Override
    public String toString() {
        return "RankMeProfile{" +
                "userranking='" + userranking + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
