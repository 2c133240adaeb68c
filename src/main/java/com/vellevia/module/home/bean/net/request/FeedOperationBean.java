/*
 * Groups a token, a target id and two int codes, type and method, for one feed operation; unset
 * ints stay 0, so a caller that skips setType or setMethod leaves 0 in them.
 */
package com.vellevia.module.home.bean.net.request;

import java.io.Serializable;

public class FeedOperationBean implements Serializable {
    private String token;
    private String id;
    private int type;
    private int method;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }
}
