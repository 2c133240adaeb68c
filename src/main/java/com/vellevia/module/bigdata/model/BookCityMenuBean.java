/*
 * Wraps a single BookCityBean.CitysBean as its detail, read and written through a plain getter and
 * setter.
 */
package com.vellevia.module.bigdata.model;

/**
 * Description: 书城的menu
 */
public class BookCityMenuBean {
    private BookCityBean.CitysBean detail;

    public BookCityBean.CitysBean getDetail() {
        return detail;
    }

    public void setDetail(BookCityBean.CitysBean detail) {
        this.detail = detail;
    }
}
