package com.vellevia.util.webview.model;

/**
 * What the feed page sends when a feed is to be reposted: the feed's id.
 */
public class GotoVelleViaBean {

    private String feedId;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
}
