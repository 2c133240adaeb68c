/*
 * Serializable wrapper around a list of feed entries, each holding numeric id and uid plus
 * nickname, avatar, content and long_header strings.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;
import java.util.List;

public class ArticleRepeatBean implements Serializable {
    /**
     * Has only a getter, so the list can be read but not replaced through this class; it is null
     * until assigned.
     */
    private List<FeedsBean> feeds;

    public List<FeedsBean> getFeeds() {
        return feeds;
    }

    /**
     * id and uid are ints: an absent value reads as 0, and ids above 2,147,483,647 can't be held.
     * Every field has a plain getter and setter with no checks.
     */
    public static class FeedsBean implements Serializable {
        private int id;
        private int uid;
        private String nickname;
        private String avatar;
        private String content;
        private String long_header;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLong_header() {
            return long_header;
        }

        public void setLong_header(String long_header) {
            this.long_header = long_header;
        }
    }
}
