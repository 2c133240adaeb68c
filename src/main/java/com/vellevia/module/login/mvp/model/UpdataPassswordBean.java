/*
 * Request carrying a token, a phone number, a numeric code and a password.
 */
package com.vellevia.module.login.mvp.model;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class UpdataPassswordBean extends BaseRequest implements Serializable {
    private String token;
    /**
     * phone and code are boxed, so each is null until set; the code is a number, so 0123 is held
     * as 123.
     */
    private Long phone;
    private Integer code;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getPhone() {
        return phone;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
