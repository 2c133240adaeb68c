package com.vellevia.module.bigdata.model;

public class SystemFeedBackBean {

    private String feed_back;
    private String message;

    public String getFeed_back() {
        return feed_back;
    }

    public String getMessage() {
        return message;
    }

    public static class FeedBackBean {

        private String content;
        private String images;

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }
    }
}
