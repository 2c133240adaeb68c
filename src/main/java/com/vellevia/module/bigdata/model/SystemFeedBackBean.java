/*
 * Pairs a feedback, whose content and images are both plain strings, with a message of type
 * StytemDetailsBean.MessageBean from the mine module, so changing that class changes what this
 * answer can hold.
 */
package com.vellevia.module.bigdata.model;

import com.vellevia.module.mine.ui.model.StytemDetailsBean;

/**
 * Answer of {@code data/feedback/view}; the fields carry the JSON names.
 */
public class SystemFeedBackBean {

    private FeedBackBean feed_back;
    private StytemDetailsBean.MessageBean message;

    public FeedBackBean getFeed_back() {
        return feed_back;
    }

    public StytemDetailsBean.MessageBean getMessage() {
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
