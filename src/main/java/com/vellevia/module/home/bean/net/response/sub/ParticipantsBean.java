/*
 * Serializable holder for a single head URL string, read and written through one getter and one
 * setter.
 */
package com.vellevia.module.home.bean.net.response.sub;

import java.io.Serializable;

public class ParticipantsBean implements Serializable {
    private String headurl;

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}
