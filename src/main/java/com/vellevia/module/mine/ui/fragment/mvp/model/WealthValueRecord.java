/*
 * Bindable list of reward records, where each row holds a community name, a communitylogn string,
 * an amount and a time. setResult and every row setter assign first and then call
 * notifyPropertyChanged. Only getRewardamount changes its value on read. getRewardtime returns the
 * time untouched, unlike the trimmed time in WealthBean.ResultBean.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class WealthValueRecord extends BaseRequestCheck {
    private List<ResultBean> result;

    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Replacing the list is what notifies; edits inside the existing list do not.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    public static class ResultBean extends BaseRequest {
        private String communityName;
        private String communitylogn;
        private String rewardamount;
        private String rewardtime;

        @Bindable
        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
            notifyPropertyChanged(53);
        }

        @Bindable
        public String getCommunitylogn() {
            return communitylogn;
        }

        public void setCommunitylogn(String communitylogn) {
            this.communitylogn = communitylogn;
            notifyPropertyChanged(60);
        }

        @Bindable
        public String getRewardamount() {
            // Adds the plus sign when read, so "10" becomes "+10" and a null amount reads as
            // "+null".
            return "+" + rewardamount;
        }

        public void setRewardamount(String rewardamount) {
            this.rewardamount = rewardamount;
            notifyPropertyChanged(333);
        }

        @Bindable
        public String getRewardtime() {
            return rewardtime;
        }

        public void setRewardtime(String rewardtime) {
            this.rewardtime = rewardtime;
            notifyPropertyChanged(336);
        }
    }
}
