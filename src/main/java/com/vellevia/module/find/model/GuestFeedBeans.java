/*
 * Envelope of a guest-feed answer: a message, a status, and a result whose feeds list reuses
 * ColligateBean's GuestsBean. Guest posts therefore have the same shape here as in the combined
 * search.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/guestfeed/list}; the fields carry the JSON names.
 */
public class GuestFeedBeans {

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

        private List<ColligateBean.ResultBean.GuestsBean> feeds;

        public List<ColligateBean.ResultBean.GuestsBean> getFeeds() {
            return feeds;
        }
    }
}
