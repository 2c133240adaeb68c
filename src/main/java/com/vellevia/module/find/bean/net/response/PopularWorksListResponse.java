/*
 * Wraps an int status and a list of PopularBean items; each setter stores its value and fires a
 * data-binding change with a fixed id so bound views refresh. The setter keeps the list reference
 * it is given, so later edits to that list raise no notification.
 */
package com.vellevia.module.find.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.find.bean.net.response.sub.PopularBean;

import java.util.List;

public class PopularWorksListResponse extends BaseResponse{

    public int status;
    public List<PopularBean> result;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    @Bindable
    public List<PopularBean> getResult() {
        return result;
    }

    public void setResult(List<PopularBean> result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    @Override
    public String toString() {
        return "PopularWorksListResponse{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }
}
