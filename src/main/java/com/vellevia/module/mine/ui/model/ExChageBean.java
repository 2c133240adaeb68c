/*
 * Serializable list of exchange tabs. Each tab has a step, a coin amount, a description, a message
 * and a check flag. The tab list and coins have getters only, while check can be changed after
 * loading.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class ExChageBean implements Serializable {
    private List<TabsBean> tabs;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public static class TabsBean implements Serializable {
        /**
         * step is an int, the same type as the step field in ExchagePBean.
         */
        private int step;
        private int coins;
        private String description;
        private String message;
        /**
         * The only mutable boolean. It defaults to false until setCheck is called or a loaded
         * value says otherwise.
         */
        private boolean check;

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getCoins() {
            return coins;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
