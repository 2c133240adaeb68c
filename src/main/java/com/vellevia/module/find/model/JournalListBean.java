package com.vellevia.module.find.model;

import java.util.List;

public class JournalListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String coverUrl;
        private String nickName;
        private String time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
