/*
 * Serializable wrapper around one user detail holding an int vip value and a long expire_time.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class BrieflyDetailBean implements Serializable {
    private UserDetailBean user_detail;

    public UserDetailBean getUser_detail() {
        return user_detail;
    }

    public static class UserDetailBean implements Serializable {
        private int vip;
        /**
         * A long, so it holds values above int's 2,147,483,647 limit, such as 1,700,000,000,000;
         * it is 0 when unset.
         */
        private long expire_time;

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }
    }
}
