/*
 * Serializable envelope of an int status, a message and one result record.
 */
package com.vellevia.module.home.model;

import com.vellevia.module.home.bean.net.response.IndexBean;
import java.io.Serializable;

public class FeedDetailBean implements Serializable {
    private int status;
    private String message;
    /**
     * Reuses the nested IndexBean.ResultBean.ListBean type instead of defining its own, so any
     * change to that type changes this bean's shape too.
     */
    private IndexBean.ResultBean.ListBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public IndexBean.ResultBean.ListBean getResult() {
        return result;
    }

    public void setResult(IndexBean.ResultBean.ListBean result) {
        this.result = result;
    }
}
