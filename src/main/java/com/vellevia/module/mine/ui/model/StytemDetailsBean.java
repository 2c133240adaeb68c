/*
 * Serializable holder for one message's details. The outer object wraps a single MessageBean,
 * which carries four strings: avatar, nickname, title and content.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class StytemDetailsBean implements Serializable {
    /**
     * Null until it is set, so readers of the message must check it before reading its fields.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Four independent strings with plain getters and setters; none is checked or trimmed.
     */
    public static class MessageBean implements Serializable {
        private String avatar;
        private String nickname;
        private String title;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
