/*
 * Holds a code and a message. code is a String, unlike the int status of the other envelopes, so
 * checks against it need string equality, not ==.
 */
package com.vellevia.module.home.bean.net.response;

import java.io.Serializable;

public class VoteCompleteBean implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
