/*
 * Wraps a message string, an int status and a list of SearchMoreBean items, using the same status
 * and result notification ids as PopularWorksListResponse. Each setter stores its value and fires
 * a data-binding change so bound views re-read the getter. The list is held by reference, so
 * adding to it later signals nothing.
 */
package com.vellevia.module.find.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;

import java.util.List;

public class SeachMoreResponse extends BaseResponse{

    public String message;
    public int status;
    public List<SearchMoreBean> result;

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

    @Bindable
    public List<SearchMoreBean> getResult() {
        return result;
    }

    public void setResult(List<SearchMoreBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Override
    public String toString() {
        return "SeachMoreResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", result=" + result +
                '}';
    }
}
