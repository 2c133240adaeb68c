/*
 * Holds the parsed real-feed list: status and message beside result, whose feeds reuse
 * ColligateBean.ResultBean.FeedsBean, so the same item type and any code written for it serve this
 * list as well.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/realfeed/list}; the fields carry the JSON names.
 */
public class WangWenModel {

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

        private List<ColligateBean.ResultBean.FeedsBean> feeds;

        public List<ColligateBean.ResultBean.FeedsBean> getFeeds() {
            return feeds;
        }
    }
}
