/*
 * Serializable wrapper around a list of user entries, each with a numeric uid, nickname, avatar,
 * long_header and an int focus value.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;
import java.util.List;

public class ArticleZanBean implements Serializable {
    /**
     * Exposed by getter only and null until assigned; the list is returned without copying.
     */
    private List<ArticleZansBean> article_zans;

    public List<ArticleZansBean> getArticle_zans() {
        return article_zans;
    }

    public static class ArticleZansBean implements Serializable {
        private int uid;
        private String nickname;
        private String avatar;
        private String long_header;
        /**
         * An int with no checks, 0 when unset; nothing here gives meaning to its values.
         */
        private int focus;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLong_header() {
            return long_header;
        }

        public void setLong_header(String long_header) {
            this.long_header = long_header;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }
    }
}
