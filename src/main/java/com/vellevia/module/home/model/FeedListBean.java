/*
 * Pairs a PageBean with the list of ListBean items, both taken from IndexBean's result. It is a
 * plain holder with no change notification, and both fields are null until their setters run.
 */
package com.vellevia.module.home.model;

import com.vellevia.module.home.bean.net.response.IndexBean;

import java.util.List;

public class FeedListBean {

    private IndexBean.ResultBean.PageBean page;
    private List<IndexBean.ResultBean.ListBean> list;

    public IndexBean.ResultBean.PageBean getPage() {
        return page;
    }

    public void setPage(IndexBean.ResultBean.PageBean page) {
        this.page = page;
    }

    public List<IndexBean.ResultBean.ListBean> getList() {
        return list;
    }

    public void setList(List<IndexBean.ResultBean.ListBean> list) {
        this.list = list;
    }
}
