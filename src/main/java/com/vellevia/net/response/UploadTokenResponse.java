/*
 * Holds the reply to a token upload (a status code, a message and an updated token), each exposed
 * through a @Bindable getter and a setter that assigns the field and then notifies binding
 * observers with its own fixed id.
 */
package com.vellevia.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class UploadTokenResponse extends BaseResponse {
    public int status;
    public String message;
    public String updatetoken;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    @Bindable
    public String getUpdatetoken() {
        return updatetoken;
    }

    public void setUpdatetoken(String updatetoken) {
        this.updatetoken = updatetoken;
        notifyPropertyChanged(403);
    }

    /**
     * Appends the base class's own string form after the closing brace, so the output also shows
     * inherited state.
     */
    @Override
    public String toString() {
        return "UploadTokenResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", updatetoken='" + updatetoken + '\'' +
                "} " + super.toString();
    }
}
