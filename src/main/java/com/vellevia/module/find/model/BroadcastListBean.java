/*
 * A serializable list of broadcast items. Each item gives a title, the poster's uid, nickname,
 * avatar and long header, plus cover and video URLs, all read-only.
 */
package com.vellevia.module.find.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of {@code recommendmodule/feed/broadcast/list}; the fields carry the JSON names.
 */
public class BroadcastListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Both levels implement Serializable, so a whole list or a single item can travel through Java
     * serialization.
     */
    public static class DataBean implements Serializable {

        private String avatar;
        private String cover_url;
        private String long_header;
        /**
         * This field is spelled nickName, unlike nickname in the sibling classes. It has to match
         * the key exactly, or the value stays null.
         */
        private String nickName;
        private String title;
        private String uid;
        private String video_url;

        public String getAvatar() {
            return avatar;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getLong_header() {
            return long_header;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
