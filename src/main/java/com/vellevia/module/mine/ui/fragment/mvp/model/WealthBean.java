/*
 * Bindable list of recharge records. setResult swaps the whole list and notifies. Row setters
 * store raw strings, and three row getters transform those strings when they are read.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class WealthBean extends BaseRequestCheck {
    private List<ResultBean> result;

    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    public static class ResultBean extends BaseRequest {
        private String flag;
        private String rewardtime;
        private String rewardamount;
        private String rechargeamount;

        /**
         * Maps codes to fixed labels. Empty or null gives the same label as "1", while "2" and "3"
         * get their own labels. Any other value, for example "7", is returned unchanged.
         */
        @Bindable
        public String getFlag() {
            return TextUtils.isEmpty(flag) ? "支付宝充值" : flag.equals("1") ? "支付宝充值" : flag.equals("2") ? "微信充值" : flag.equals("3") ? "苹果充值" : flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
            notifyPropertyChanged(106);
        }

        @Bindable
        public String getRechargeamount() {
            return rechargeamount;
        }

        public void setRechargeamount(String rechargeamount) {
            this.rechargeamount = rechargeamount;
            notifyPropertyChanged(298);
        }

        @Bindable
        public String getRewardtime() {
            // Drops the last three characters, so "abcdef" becomes "abc". The stored value must be
            // non-null and at least three characters long, or substring throws.
            return rewardtime.substring(0, rewardtime.length() - 3);
        }

        public void setRewardtime(String rewardtime) {
            this.rewardtime = rewardtime;
            notifyPropertyChanged(336);
        }

        @Bindable
        public String getRewardamount() {
            // Adds the plus sign at read time, so "5" shows as "+5" and null shows as "+null".
            return "+" + rewardamount;
        }

        public void setRewardamount(String rewardamount) {
            this.rewardamount = rewardamount;
            notifyPropertyChanged(333);
        }
    }
}
