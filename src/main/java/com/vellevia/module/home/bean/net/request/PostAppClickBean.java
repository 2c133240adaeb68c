/*
 * Holds the token, id, key and hash strings for an app click post; each is set separately, and any
 * left unset stays null.
 */
package com.vellevia.module.home.bean.net.request;

import java.io.Serializable;

public class PostAppClickBean implements Serializable {
    private String token;
    private String id;
    private String key;
    private String hash;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public void setHash(String hash) {
        this.hash = hash;
    }
}
