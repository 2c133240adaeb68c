/*
 * Serializable, read-only holder for a control block made of several int switches and a list of
 * user strings.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;
import java.util.List;

public class ChoujiangBean implements Serializable {
    private ControlBean control;

    public ControlBean getControl() {
        return control;
    }

    /**
     * Every field here has a getter and no setter, so outside code can read but not change them
     * through this class. Each int is 0 when unset, and nothing interprets the values.
     */
    public static class ControlBean implements Serializable {
        private int enable;
        /**
         * Returned without copying and null when unset.
         */
        private List<String> users;
        private int contribution_enable;
        private int soli_article_enable;
        private int soli_cover_enable;
        private int broadcast_enable;
        private int shopmail_enable;
        private int video_enable;

        public int getEnable() {
            return enable;
        }

        public List<String> getUsers() {
            return users;
        }

        public int getContribution_enable() {
            return contribution_enable;
        }

        public int getSoli_article_enable() {
            return soli_article_enable;
        }

        public int getSoli_cover_enable() {
            return soli_cover_enable;
        }

        public int getBroadcast_enable() {
            return broadcast_enable;
        }

        public int getShopmail_enable() {
            return shopmail_enable;
        }

        public int getVideo_enable() {
            return video_enable;
        }
    }
}
