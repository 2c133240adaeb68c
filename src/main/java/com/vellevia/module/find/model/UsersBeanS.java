/*
 * Holds a parsed user list: status and message sit beside result, whose users list has one
 * UsersBean per user with avatar, long_header, nickname, an int uid and an int focus. Readers go
 * result, then getUsers(), then each item. Nothing here sets result or users, so both stay null
 * unless they are filled from the answer and must be checked before iterating.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/user/list}; the fields carry the JSON names.
 */
public class UsersBeanS {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private List<UsersBean> users;

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UsersBean {

            /**
             * focus is the only field with a setter, so it can be changed in place after loading;
             * every other field keeps the value it was filled with.
             */
            private int focus;
            private String avatar;
            private String long_header;
            private String nickname;
            private int uid;

            public int getFocus() {
                return focus;
            }

            public void setFocus(int focus) {
                this.focus = focus;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLong_header() {
                return long_header;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUid() {
                return uid;
            }
        }
    }
}
