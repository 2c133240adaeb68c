/*
 * A serializable list item that holds a type number, a title, a number string and two payload
 * slots: a personal article and an index feed item. Nothing here ties type to which slot is
 * filled. Callers decide which fields to set and read, and an unset slot stays null.
 */
package com.vellevia.module.mine.ui.fragment.mvp.model;

import com.vellevia.module.home.bean.net.response.IndexBean;
import java.io.Serializable;

public class ArticleAndFeedBean implements Serializable {
    private int type;
    private String title;
    /**
     * number is kept as a String, so callers must parse it themselves for any arithmetic.
     */
    private String number;
    private PersonArticleBean.ResultBean.ArticlesBean articlesBean;
    private IndexBean.ResultBean.ListBean feedBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public PersonArticleBean.ResultBean.ArticlesBean getArticlesBean() {
        return articlesBean;
    }

    public void setArticlesBean(PersonArticleBean.ResultBean.ArticlesBean articlesBean) {
        this.articlesBean = articlesBean;
    }

    public IndexBean.ResultBean.ListBean getFeedBean() {
        return feedBean;
    }

    public void setFeedBean(IndexBean.ResultBean.ListBean feedBean) {
        this.feedBean = feedBean;
    }
}
