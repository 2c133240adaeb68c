/*
 * Minimal reply of a message and a status, each with a @Bindable getter and a setter that notifies
 * a data-binding id.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunitySetMake extends BaseResponse {

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    /**
     * Direct writes to these public fields skip the notifications (230 and 363) that the setters
     * send.
     */
    public String message;
    public int status;

    @Override
    public String toString() {
        return "CommunitySetMake{" +
                "message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
