/*
 * Holds a ranking list response: the envelope fields come from BaseRequestCheck, and result is a
 * list of observable entries. Each entry extends BaseObservable, marks its getters @Bindable, and
 * calls notifyPropertyChanged with the matching generated BR id in its setters. Through this,
 * data-bound layouts re-read only the field that changed.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;
import java.util.List;

public class RankingRecord extends BaseRequestCheck implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Extends BaseObservable so layouts bound to an entry update when a setter runs, without
     * rebinding the whole row.
     */
    public static class ResultBean extends BaseObservable implements Serializable {
        private String ranking;
        private String headurl;
        private String userName;
        private String userid;
        private String certifiedname;
        private String sex;
        private String wealthsystem;
        private String wealthvalue;

        @Bindable
        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
            // Without this notification, a bound view would keep showing the old ranking until the
            // whole binding is re-evaluated.
            notifyPropertyChanged(BR.ranking);
        }

        @Bindable
        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
            notifyPropertyChanged(BR.headurl);
        }

        @Bindable
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
            notifyPropertyChanged(BR.userName);
        }

        @Bindable
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
            notifyPropertyChanged(BR.userid);
        }

        @Bindable
        public String getCertifiedname() {
            return certifiedname;
        }

        @Bindable
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
            notifyPropertyChanged(BR.sex);
        }

        @Bindable
        public String getWealthsystem() {
            return wealthsystem;
        }

        @Bindable
        public String getWealthvalue() {
            return wealthvalue;
        }

        public void setWealthvalue(String wealthvalue) {
            this.wealthvalue = wealthvalue;
            notifyPropertyChanged(BR.wealthvalue);
        }
    }
}
