/*
 * Holds a list of DatasBean entries, each with a type, an avatar, a nickname and a times count,
 * read and written only through getters and setters with no checks.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Data that SpellingRankListSpeedPersenter passes around (kept as JSON with Gson where stored).
 */
public class AnnouncementBean {
    /**
     * Stays null until it is set or filled, so callers must check getDatas() for null before
     * iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Type and times are primitives, so an entry where they were never set reads them as 0.
         */
        private int type;
        private String avatar;
        private String nickname;
        private int times;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
