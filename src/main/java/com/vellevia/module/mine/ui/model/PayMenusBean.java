package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class PayMenusBean implements Serializable {
    private TopupsBean topups;
    private VipsBean vips;
    public TopupsBean getTopups() {
        return topups;
    }
    public void setTopups(TopupsBean topups) {
        this.topups = topups;
    }
    public VipsBean getVips() {
        return vips;
    }
    public void setVips(VipsBean vips) {
        this.vips = vips;
    }
    public static class TopupsBean implements Serializable {
        private int stones;
        private int coins;
        private int rate;
        private List<MenusBean> menus;
        public int getStones() {
            return stones;
        }
        public void setStones(int stones) {
            this.stones = stones;
        }
        public int getCoins() {
            return coins;
        }
        public void setCoins(int coins) {
            this.coins = coins;
        }
        public int getRate() {
            return rate;
        }
        public void setRate(int rate) {
            this.rate = rate;
        }
        public List<MenusBean> getMenus() {
            return menus;
        }
        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }
        public static class MenusBean implements Serializable {
            private String title;
            private List<String> sub_titles;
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
            public void setSub_titles(List<String> sub_titles) {
                this.sub_titles = sub_titles;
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
    public static class VipsBean implements Serializable {
        private List<MenusBeanX> menus;
        public List<MenusBeanX> getMenus() {
            return menus;
        }
        public void setMenus(List<MenusBeanX> menus) {
            this.menus = menus;
        }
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
            public void setSub_titles(List<String> sub_titles) {
                this.sub_titles = sub_titles;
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
