/*
 * Holds a user's message lists: all messages, unread ones, read ones and an unread count. messages
 * and read share the full MessagesBean shape, while unread_messages uses the four-field
 * UnreadMessagesBean, so code moving an entry between lists has to copy fields by hand. There is
 * no logic, and getters return the stored lists.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of messagemodule/mazi/user/message/list (getMessageList) on MaZiApiService; the fields
 * are named as the JSON.
 */
public class MessageActivityBean {
    private List<MessagesBean> messages;
    private List<UnreadMessagesBean> unread_messages;
    private List<MessagesBean> read;
    /**
     * Stored as received and not derived from unread_messages, so it can differ from that list's
     * size; an absent key reads 0.
     */
    private int unread_total;

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public List<UnreadMessagesBean> getUnread_messages() {
        return unread_messages;
    }

    public void setUnread_messages(List<UnreadMessagesBean> unread_messages) {
        this.unread_messages = unread_messages;
    }

    public List<MessagesBean> getRead() {
        return read;
    }

    public void setRead(List<MessagesBean> read) {
        this.read = read;
    }

    public int getUnread_total() {
        return unread_total;
    }

    public void setUnread_total(int unread_total) {
        this.unread_total = unread_total;
    }

    public static class MessagesBean {
        /**
         * Times such as updated_at and start_time are kept as raw Strings; nothing here parses
         * them, so sorting them as text orders correctly only if the server uses a fixed-width
         * format.
         */
        private String updated_at;
        private String image;
        private String title;
        private int type;
        /**
         * type_id is a String while sub_type_id is an int, so the two ids cannot be compared
         * without a conversion.
         */
        private String type_id;
        private String url;
        private String reply_content;
        private String message;
        private int sub_type_id;
        private String content;
        private String start_time;

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getSub_type_id() {
            return sub_type_id;
        }

        public void setSub_type_id(int sub_type_id) {
            this.sub_type_id = sub_type_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * A subset of MessagesBean under the same JSON names, with the same four fields as
     * MessageLaoXuBean.
     */
    public static class UnreadMessagesBean {
        private String title;
        private int type;
        private String type_id;
        private String url;

        /**
         * url has a getter but no setter; Gson sets fields directly, so parsing still fills it,
         * but code building an instance by hand cannot set it.
         */
        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }
    }
}
