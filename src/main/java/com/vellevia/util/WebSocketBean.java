/*
 * A plain data holder with getters and setters: result wraps a feed part, holding the count of new
 * feed updates and an avatar, and a guest part, holding the count of new visitors.
 */
package com.vellevia.util;

/**
 * A push of the home socket (SocketService): how many new feed updates and new visitors there are.
 */
public class WebSocketBean {

    /**
     * Null until setResult is called, so readers must check it before reaching feed or guest.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Feed and guest are set independently; either stays null unless set.
         */
        private FeedBean feed;
        private GuestBean guest;

        public FeedBean getFeed() {
            return feed;
        }

        public void setFeed(FeedBean feed) {
            this.feed = feed;
        }

        public GuestBean getGuest() {
            return guest;
        }

        public void setGuest(GuestBean guest) {
            this.guest = guest;
        }
    }

    /**
     * feed_number stays 0 and feed_avater null until they are set.
     */
    public static class FeedBean {
        /** New feed updates. */
        private int feed_number;
        /** Avatar of the latest updater. */
        private String feed_avater;

        public int getFeed_number() {
            return feed_number;
        }

        public void setFeed_number(int feed_number) {
            this.feed_number = feed_number;
        }

        public String getFeed_avater() {
            return feed_avater;
        }

        public void setFeed_avater(String feed_avater) {
            this.feed_avater = feed_avater;
        }
    }

    public static class GuestBean {
        /** New visitors. */
        private int guest_number;

        public int getGuest_number() {
            return guest_number;
        }

        public void setGuest_number(int guest_number) {
            this.guest_number = guest_number;
        }
    }
}
