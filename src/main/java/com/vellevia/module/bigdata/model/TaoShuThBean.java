package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * A ranking card of the data dashboard (qidian_rank, stars): title, types and books; the fields carry the JSON names.
 */
public class TaoShuThBean {

    private List<TaoShuHomePageNewBean.ResultBean.Left1Bean> books;
    private String first_type;
    private String second_type;
    private String title;
    private String url;

    public List<TaoShuHomePageNewBean.ResultBean.Left1Bean> getBooks() {
        return books;
    }

    public String getFirst_type() {
        return first_type;
    }

    public String getSecond_type() {
        return second_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
