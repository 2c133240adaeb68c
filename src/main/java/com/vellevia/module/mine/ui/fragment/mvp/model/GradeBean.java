/*
 * Data-binding model for a grade response: one WealthBean holding differvalue and grade, plus a
 * list of ResultBean rows that each hold conditions, grade and name as strings. Every setter
 * stores its value and then calls notifyPropertyChanged, so views bound to the matching getter
 * re-read it. Getters return their fields unchanged.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class GradeBean extends BaseRequestCheck {
    private WealthBean wealth;
    private List<ResultBean> result;

    @Bindable
    public WealthBean getWealth() {
        return wealth;
    }

    /**
     * Assigns before notifying, so an observer that re-reads getWealth inside the callback already
     * sees the new object.
     */
    public void setWealth(WealthBean wealth) {
        this.wealth = wealth;
        notifyPropertyChanged(425);
    }

    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Only replacing the list reference raises a notification; later changes to the list's
     * contents do not.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    /**
     * This row type extends BaseRequest, not BaseRequestCheck like the outer class.
     */
    public static class ResultBean extends BaseRequest {
        private String wealthConditions;
        private String wealthGrade;
        private String wealthName;

        @Bindable
        public String getWealthConditions() {
            return wealthConditions;
        }

        public void setWealthConditions(String wealthConditions) {
            this.wealthConditions = wealthConditions;
            notifyPropertyChanged(426);
        }

        @Bindable
        public String getWealthGrade() {
            return wealthGrade;
        }

        public void setWealthGrade(String wealthGrade) {
            this.wealthGrade = wealthGrade;
            notifyPropertyChanged(427);
        }

        @Bindable
        public String getWealthName() {
            return wealthName;
        }

        public void setWealthName(String wealthName) {
            this.wealthName = wealthName;
            notifyPropertyChanged(428);
        }
    }

    /**
     * Inside GradeBean the simple name WealthBean resolves to this nested class, not to the
     * top-level WealthBean in the same package.
     */
    public static class WealthBean extends BaseRequest {
        private String differvalue;
        private String grade;

        @Bindable
        public String getDiffervalue() {
            return differvalue;
        }

        public void setDiffervalue(String differvalue) {
            this.differvalue = differvalue;
            notifyPropertyChanged(97);
        }

        @Bindable
        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
            notifyPropertyChanged(124);
        }
    }
}
