/*
 * Holds a version-update reply: a status code, a message, a download Url, a version string and a
 * description. The fields are public, so direct writes skip notification. Each setter assigns its
 * field and then calls notifyPropertyChanged with one fixed id per property, so bound views
 * refresh.
 */
package com.vellevia.module.login.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class UpdateResponse extends BaseResponse {
    
    public int     status;
    
    public String  message;
    
    /**
     * The field name is capitalised. getUrl and setUrl expose it under the usual bean name.
     */
    public String  Url;
    
    public String  version;
    
    public String  updateDescription;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // Uses the same ids that LoginResponse passes for status and message.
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
    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
        notifyPropertyChanged(405);
    }

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(419);
    }

    @Bindable
    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
        notifyPropertyChanged(402);
    }
}
