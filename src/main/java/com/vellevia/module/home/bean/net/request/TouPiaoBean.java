/*
 * Pairs an id with a key, both strings, and nothing else; unlike the other request beans here it
 * holds no token.
 */
package com.vellevia.module.home.bean.net.request;

import java.io.Serializable;

public class TouPiaoBean implements Serializable {
    private String id;
    private String key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
