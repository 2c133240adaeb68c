/*
 * Response adding one integer flag to what BaseRequestCheck holds; a flag that was never filled
 * reads as 0.
 */
package com.vellevia.module.login.bean.net.response;

import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;

public class UserSelPhoneResponse extends BaseRequestCheck implements Serializable {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
