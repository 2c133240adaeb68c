/*
 * Login request carrying the username as a number and the password as text.
 */
package com.vellevia.module.login.bean.net.request;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class PostLoginBean extends BaseRequest implements Serializable {
    /**
     * A boxed Long that stays null until set and holds digits only, so an entry like 0123 is
     * stored as 123.
     */
    private Long username;
    private String password;

    public Long getUsername() {
        return username;
    }

    public void setUsername(Long username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
