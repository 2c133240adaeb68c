/*
 * Holds a serializable description of two payment menus. A topups part carries three int figures
 * and a list of menu entries, and a vips part carries its own list of menu entries. Outer fields
 * have getters only, so outside code can read which parts are present but cannot replace them.
 * Inside each entry, the title, check and step can be changed through setters.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class PayMenusBean implements Serializable {
    /**
     * Either part stays null when nothing has set it, so callers should check before reading its
     * menus.
     */
    private TopupsBean topups;
    private VipsBean vips;

    public TopupsBean getTopups() {
        return topups;
    }

    public VipsBean getVips() {
        return vips;
    }

    /**
     * The top-up part: three int values that read as 0 when unset, and the list of entries shown
     * for it.
     */
    public static class TopupsBean implements Serializable {
        private int stones;
        private int coins;
        private int rate;
        /**
         * Read-only reference, so callers change entries through the list they get back, not by
         * swapping the list.
         */
        private List<MenusBean> menus;

        public int getStones() {
            return stones;
        }

        public int getCoins() {
            return coins;
        }

        public int getRate() {
            return rate;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        /**
         * One top-up entry. Only sub_titles has no setter; title, check, step and value can be
         * rewritten after loading.
         */
        public static class MenusBean implements Serializable {
            private String title;
            private List<String> sub_titles;
            /**
             * An int, not a boolean, so any mark kept here is whatever number is stored; unset
             * means 0.
             */
            private int check;
            private int step;
            private int value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getSub_titles() {
                return sub_titles;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }

    /**
     * The VIP part holds only its list of entries, which is null when unset.
     */
    public static class VipsBean implements Serializable {
        private List<MenusBeanX> menus;

        public List<MenusBeanX> getMenus() {
            return menus;
        }

        /**
         * Shaped like a top-up entry but with no value field: title, sub_titles, check and step
         * only.
         */
        public static class MenusBeanX implements Serializable {
            private String title;
            private List<String> sub_titles;
            private int check;
            private int step;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getSub_titles() {
                return sub_titles;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }
        }
    }
}
