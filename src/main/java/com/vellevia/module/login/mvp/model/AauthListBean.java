/*
 * Lists the external accounts and phone number tied to a user. It holds three nested beans, qq, wx
 * and shuqi, each with a unionid and a nickname, plus a numeric phone. getQq, getWx and getShuqi
 * return null for an entry that was never filled, so callers check before reading its unionid.
 */
package com.vellevia.module.login.mvp.model;

import java.io.Serializable;

public class AauthListBean implements Serializable {
    private QqBean qq;
    private WxBean wx;
    private ShuqiBean shuqi;
    /**
     * A primitive long: it reads 0 when no phone was filled, and leading zeros are not kept.
     */
    private long phone;

    public QqBean getQq() {
        return qq;
    }

    public WxBean getWx() {
        return wx;
    }

    public ShuqiBean getShuqi() {
        return shuqi;
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    /**
     * The nested beans implement Serializable because the outer bean holds them as fields. Without
     * it, serializing an AauthListBean with that entry set throws NotSerializableException. All
     * three nested beans have the same two fields.
     */
    public static class QqBean implements Serializable {
        private String unionid;
        private String nickname;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class WxBean implements Serializable {
        private String unionid;
        private String nickname;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class ShuqiBean implements Serializable {
        private String unionid;
        private String nickname;

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
