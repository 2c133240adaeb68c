/*
 * Groups a book's uuid, its BookListBean detail, a list of sort strings and a list of
 * BookVolumesBean entries behind plain accessors.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;

import java.util.List;

/**
 * CreateBookBean declares its own nested BookCatalogueBean, which shadows this class inside
 * CreateBookBean.
 */
public class BookCatalogueBean {

    private String book_uuid;
    private BookListBean book_detail;
    /**
     * Nothing here keeps this list in step with volumes; the two are set separately.
     */
    private List<String> sorts;
    private List<BookVolumesBean> volumes;

    public List<String> getSorts() {
        return sorts;
    }

    public void setSorts(List<String> sorts) {
        this.sorts = sorts;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public BookListBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookListBean book_detail) {
        this.book_detail = book_detail;
    }

    public List<BookVolumesBean> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<BookVolumesBean> volumes) {
        this.volumes = volumes;
    }
}
