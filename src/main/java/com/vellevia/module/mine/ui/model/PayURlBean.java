/*
 * Serializable holder for a single url string, with a getter and a setter.
 */
package com.vellevia.module.mine.ui.model;

import java.io.Serializable;

public class PayURlBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
