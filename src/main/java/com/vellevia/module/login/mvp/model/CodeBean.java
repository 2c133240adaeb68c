/*
 * Request carrying a single phone number as a boxed Long, which stays null until setPhone is
 * called.
 */
package com.vellevia.module.login.mvp.model;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class CodeBean extends BaseRequest implements Serializable {
    private Long phone;

    public Long getPhone() {
        return phone;
    }

    public void setPhone(Long phone) {
        this.phone = phone;
    }
}
