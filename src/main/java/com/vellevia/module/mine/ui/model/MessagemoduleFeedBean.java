/*
 * Serializable response that splits messages into read and unread lists, both with getters only.
 * Each MessagesBean carries ids, a flag, a guest marker and display fields.
 * WangHistoryNoticeAdapter uses those display fields: nickname, content, created_at and avatar. In
 * that adapter, a bean whose flag is 2 is drawn as the "view more" row instead of a notice.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;
import java.util.List;

public class MessagemoduleFeedBean implements Serializable {
    /**
     * Either list is null when the response omits it. Callers merging read and unread must check
     * both.
     */
    private List<MessagesBean> read;
    private List<MessagesBean> unread;

    public List<MessagesBean> getRead() {
        return read;
    }

    public List<MessagesBean> getUnread() {
        return unread;
    }

    public static class MessagesBean implements Serializable {
        private int type;
        private int type_id;
        private int action_id;
        /**
         * flag has a setter, so a bean can be given the value 2 in code to make
         * WangHistoryNoticeAdapter draw it as the "view more" row.
         */
        private int flag;
        /**
         * is_guest is an int marker; no set of values is checked here.
         */
        private int is_guest;
        private String nickname;
        /**
         * Passed to ImageUtil by the adapter. A missing value is not replaced here.
         */
        private String avatar;
        private String content;
        /**
         * The adapter shows a blank time when this is null or empty, and otherwise formats it with
         * DateUtils.
         */
        private String created_at;
        /**
         * Getter only, like action_id, so neither can be changed on a loaded bean.
         */
        private String reply_content;
        private String url;
        private String title;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getAction_id() {
            return action_id;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getIs_guest() {
            return is_guest;
        }

        public void setIs_guest(int is_guest) {
            this.is_guest = is_guest;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getReply_content() {
            return reply_content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
