/*
 * Data-binding model for a statistics response: a list of dated counts, a total and a yesterday
 * figure. Each setter stores its value and calls notifyPropertyChanged with the matching BR id, so
 * views bound to the @Bindable getter refresh. getResultSum alone reshapes its value on the way
 * out.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class HeatBean  extends BaseRequestCheck {

    private List<ResultBean> result;
    private String resultSum;
    private double yesterdayNum;


    @Bindable
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(com.vellevia.BR.result);
    }

    @Bindable
    public String getResultSum() {
        // drop the fractional part
        if (resultSum != null && resultSum.contains(".")){
            // Keeps the text before the first dot: "12.50" gives "12", "12" is returned as is, and
            // null stays null. No rounding takes place, so "12.99" also gives "12".
            return  resultSum.substring(0,resultSum.indexOf('.'));
        }
        return resultSum;
    }

    public void setResultSum(String resultSum) {
        this.resultSum = resultSum;
        notifyPropertyChanged(com.vellevia.BR.resultSum);
    }

    @Bindable
    public double getYesterdayNum() {
        return yesterdayNum;
    }

    public void setYesterdayNum(double yesterdayNum) {
        this.yesterdayNum = yesterdayNum;
        notifyPropertyChanged(com.vellevia.BR.yesterdayNum);
    }


    public static class ResultBean extends BaseRequest{

        private String statisticsdate;
        private float statisticsNum;

        @Bindable
        public String getStatisticsdate() {
            return statisticsdate;
        }

        public void setStatisticsdate(String statisticsdate) {
            this.statisticsdate = statisticsdate;
            notifyPropertyChanged(com.vellevia.BR.statisticsdate);
        }

        @Bindable
        public float getStatisticsNum() {
            return statisticsNum;
        }

        /**
         * Takes an int, which Java widens into the float field, so values set here are always
         * whole numbers.
         */
        public void setStatisticsNum(int statisticsNum) {
            this.statisticsNum = statisticsNum;
            notifyPropertyChanged(com.vellevia.BR.statisticsNum);
        }
    }
}
