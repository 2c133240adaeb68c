/*
 * Serves as one flat row object that can carry any of several sections from TaoShuBean's result.
 * It has slots for single items (a hot comment, a book impression, a most-star entry, a new book,
 * a theme recommendation, a recommendation) and for lists of most-star, new-book, hot-comment,
 * book-impression and newest-comment entries. Alongside these sit a head flag and an int type. The
 * class links neither of them to which slots are filled, so whatever code builds a row decides
 * both. Every slot starts as null, false or 0 until set.
 */
package com.vellevia.module.home.model;

import com.vellevia.module.home.bean.net.response.TaoShuBean;

import java.util.List;

public class TaoShuItemBean {

    private boolean head;
    private TaoShuBean.ResultBean.HotCommentBean hotCommentd;
    private TaoShuBean.ResultBean.BookImpressBean bookImpressd;
    private TaoShuBean.ResultBean.MostStarBean mostStarBeansd;
    /**
     * mostStarBeans and mostStar are two separate lists of the same type. Setting one leaves the
     * other untouched, so readers must use the same getter the row was built with.
     */
    private List<TaoShuBean.ResultBean.MostStarBean> mostStarBeans;
    /**
     * type is 0 until setType runs; this class defines no named values for it.
     */
    private int type;
    /**
     * This field has package access, unlike the others. Classes in the same package can assign it
     * directly, bypassing setNewestCommentBeanList.
     */
    List<TaoShuBean.ResultBean.NewestCommentBean> newestCommentBeanList;
    private TaoShuBean.ResultBean.NewBookBean newBooks;
    private TaoShuBean.ResultBean.ThemeRecommendBean themeRecommendBean;

    public TaoShuBean.ResultBean.ThemeRecommendBean getThemeRecommendBean() {
        return themeRecommendBean;
    }

    public void setThemeRecommendBean(TaoShuBean.ResultBean.ThemeRecommendBean themeRecommendBean) {
        this.themeRecommendBean = themeRecommendBean;
    }

    public TaoShuBean.ResultBean.NewBookBean getNewBooks() {
        return newBooks;
    }

    public void setNewBooks(TaoShuBean.ResultBean.NewBookBean newBooks) {
        this.newBooks = newBooks;
    }

    public List<TaoShuBean.ResultBean.NewestCommentBean> getNewestCommentBeanList() {
        return newestCommentBeanList;
    }

    public void setNewestCommentBeanList(List<TaoShuBean.ResultBean.NewestCommentBean> newestCommentBeanList) {
        // Each list setter stores the reference as given, without copying, so later changes to the
        // caller's list show through the getter.
        this.newestCommentBeanList = newestCommentBeanList;
    }



    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public TaoShuBean.ResultBean.HotCommentBean getHotCommentd() {
        return hotCommentd;
    }

    public void setHotCommentd(TaoShuBean.ResultBean.HotCommentBean hotCommentd) {
        this.hotCommentd = hotCommentd;
    }

    public TaoShuBean.ResultBean.BookImpressBean getBookImpressd() {
        return bookImpressd;
    }

    public void setBookImpressd(TaoShuBean.ResultBean.BookImpressBean bookImpressd) {
        this.bookImpressd = bookImpressd;
    }

    public List<TaoShuBean.ResultBean.MostStarBean> getMostStarBeans() {
        return mostStarBeans;
    }

    public void setMostStarBeans(List<TaoShuBean.ResultBean.MostStarBean> mostStarBeans) {
        this.mostStarBeans = mostStarBeans;
    }

    public TaoShuBean.ResultBean.MostStarBean getMostStarBeansd() {
        return mostStarBeansd;
    }

    public void setMostStarBeansd(TaoShuBean.ResultBean.MostStarBean mostStarBeansd) {
        this.mostStarBeansd = mostStarBeansd;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private List<TaoShuBean.ResultBean.MostStarBean> mostStar;
    private List<TaoShuBean.ResultBean.NewBookBean> newBook;
    /**
     * recommend is the only single-object slot among the fields declared from here on; the rest
     * are lists.
     */
    private TaoShuBean.ResultBean.RecommendBean recommend;
    private List<TaoShuBean.ResultBean.HotCommentBean> hotComment;
    private List<TaoShuBean.ResultBean.BookImpressBean> bookImpress;

    public List<TaoShuBean.ResultBean.MostStarBean> getMostStar() {
        return mostStar;
    }

    public void setMostStar(List<TaoShuBean.ResultBean.MostStarBean> mostStar) {
        this.mostStar = mostStar;
    }

    public List<TaoShuBean.ResultBean.NewBookBean> getNewBook() {
        return newBook;
    }

    public void setNewBook(List<TaoShuBean.ResultBean.NewBookBean> newBook) {
        this.newBook = newBook;
    }

    public TaoShuBean.ResultBean.RecommendBean getRecommend() {
        return recommend;
    }

    public void setRecommend(TaoShuBean.ResultBean.RecommendBean recommend) {
        this.recommend = recommend;
    }

    public List<TaoShuBean.ResultBean.HotCommentBean> getHotComment() {
        return hotComment;
    }

    public void setHotComment(List<TaoShuBean.ResultBean.HotCommentBean> hotComment) {
        this.hotComment = hotComment;
    }

    public List<TaoShuBean.ResultBean.BookImpressBean> getBookImpress() {
        return bookImpress;
    }

    public void setBookImpress(List<TaoShuBean.ResultBean.BookImpressBean> bookImpress) {
        this.bookImpress = bookImpress;
    }
}
