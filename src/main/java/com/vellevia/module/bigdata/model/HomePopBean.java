/*
 * Wraps one WebkingBean holding an enable flag, two URL strings and two int codes, all with plain
 * getters and setters.
 */
package com.vellevia.module.bigdata.model;

import java.io.Serializable;

/**
 * Serializable, so the object can be put into a Bundle or Intent as a Serializable extra.
 */
public class HomePopBean implements Serializable {

    private WebkingBean webking;

    public WebkingBean getWebking() {
        return webking;
    }

    public void setWebking(WebkingBean webking) {
        this.webking = webking;
    }

    /**
     * Must be Serializable too: serializing HomePopBean writes its webking field, and a
     * non-serializable value there would throw NotSerializableException.
     */
    public static class WebkingBean implements Serializable {

        /**
         * Defaults to false when never set, as type and type_id default to 0.
         */
        private boolean webking_enable;
        private String elastic_frame_url;
        private String outer_chain_url;
        private int type;
        private int type_id;

        public boolean isWebking_enable() {
            return webking_enable;
        }

        public void setWebking_enable(boolean webking_enable) {
            this.webking_enable = webking_enable;
        }

        public String getElastic_frame_url() {
            return elastic_frame_url;
        }

        public void setElastic_frame_url(String elastic_frame_url) {
            this.elastic_frame_url = elastic_frame_url;
        }

        public String getOuter_chain_url() {
            return outer_chain_url;
        }

        public void setOuter_chain_url(String outer_chain_url) {
            this.outer_chain_url = outer_chain_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }
    }
}
