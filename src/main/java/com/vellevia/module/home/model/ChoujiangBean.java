package com.vellevia.module.home.model;

import java.io.Serializable;
import java.util.List;

public class ChoujiangBean implements Serializable {
    private ControlBean control;
    public ControlBean getControl() {
        return control;
    }
    public void setControl(ControlBean control) {
        this.control = control;
    }
    public static class ControlBean implements Serializable {
        private int enable;
        private List<String> users;
        private int contribution_enable;
        private int soli_article_enable;
        private int soli_cover_enable;
        private int broadcast_enable;
        private int shopmail_enable;
        private int video_enable;
        public int getEnable() {
            return enable;
        }
        public void setEnable(int enable) {
            this.enable = enable;
        }
        public List<String> getUsers() {
            return users;
        }
        public void setUsers(List<String> users) {
            this.users = users;
        }
        public int getContribution_enable() {
            return contribution_enable;
        }
        public void setContribution_enable(int contribution_enable) {
            this.contribution_enable = contribution_enable;
        }
        public int getSoli_article_enable() {
            return soli_article_enable;
        }
        public void setSoli_article_enable(int soli_article_enable) {
            this.soli_article_enable = soli_article_enable;
        }
        public int getSoli_cover_enable() {
            return soli_cover_enable;
        }
        public void setSoli_cover_enable(int soli_cover_enable) {
            this.soli_cover_enable = soli_cover_enable;
        }
        public int getBroadcast_enable() {
            return broadcast_enable;
        }
        public void setBroadcast_enable(int broadcast_enable) {
            this.broadcast_enable = broadcast_enable;
        }
        public int getShopmail_enable() {
            return shopmail_enable;
        }
        public void setShopmail_enable(int shopmail_enable) {
            this.shopmail_enable = shopmail_enable;
        }
        public int getVideo_enable() {
            return video_enable;
        }
        public void setVideo_enable(int video_enable) {
            this.video_enable = video_enable;
        }
    }
}
