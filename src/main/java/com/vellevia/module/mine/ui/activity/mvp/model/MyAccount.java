/*
 * Data-binding model for an account response: a coin balance and a list of reward entries. Setters
 * store their value and notify the matching BR id. getRewardamount and getRewardtime adjust the
 * stored text for display, and the toString methods build debug text.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.vellevia.BR;
import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class MyAccount extends BaseRequestCheck {

    private int orangemeloncoin;
    private List<ResultBean> result;

    @Bindable
    public int getOrangemeloncoin() {
        return orangemeloncoin;
    }

    public void setOrangemeloncoin(int orangemeloncoin) {
        this.orangemeloncoin = orangemeloncoin;
        notifyPropertyChanged(BR.orangemeloncoin);
    }

    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    public static class ResultBean extends BaseRequest{

        private String rewardamount;
        private String rewardtime;
        private String flag;
        private String userName;

        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(BR.userName);
        }

        @Bindable
        public String getRewardamount() {
            // A null or empty amount is shown as "-0"; any other text passes through unchanged.
            if (TextUtils.isEmpty(rewardamount)){
                return "-0";
            }else {
                return rewardamount;
            }
        }

        public void setRewardamount(String rewardamount) {
            this.rewardamount = rewardamount;
            notifyPropertyChanged(BR.rewardamount);
        }

        @Bindable
        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
            notifyPropertyChanged(BR.flag);
        }

        @Bindable
        public String getRewardtime() {
            // Shows only the first 16 characters. A null value throws NullPointerException and one
            // shorter than 16 characters throws StringIndexOutOfBoundsException, so the stored
            // value must be at least that long.
            return rewardtime.substring(0,16);
        }

        public void setRewardtime(String rewardtime) {
            this.rewardtime = rewardtime;
            notifyPropertyChanged(BR.rewardtime);
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "rewardamount='" + rewardamount + '\'' +
                    ", rewardtime='" + rewardtime + '\'' +
                    ", flag='" + flag + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // message and status come from the superclass and are appended straight after result
        // without separators.
        return "MyAccount{" +
                "orangemeloncoin=" + orangemeloncoin +
                ", result=" + result +
                message+
                "status"+ status +
                '}';
    }
}
