/*
 * Event object that carries one boolean. The value is set at construction and can be changed
 * later, and Gson serializes the field under the name "flag".
 */
package com.vellevia.module.persondata.eventbuss;

import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.google.gson.annotations.SerializedName;

public class EventBusLeable extends EventBusBean {
    @SerializedName("flag")
    boolean flag = false;

    public EventBusLeable(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
