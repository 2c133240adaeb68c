/*
 * Request pairing a phone number with a numeric code; both stay null until set.
 */
package com.vellevia.module.login.mvp.model;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class LoginRequestBean extends BaseRequest implements Serializable {
    private Long phone;
    /**
     * Held as a number, so a code typed as 0123 is stored as 123.
     */
    private Integer code;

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
}
