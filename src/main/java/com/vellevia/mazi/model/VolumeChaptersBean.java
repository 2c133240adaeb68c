/*
 * Pairs the chapters of one volume with a separate list of sort strings. The chapters use the same
 * ChaptersBean entity as local storage, and both lists are stored and returned exactly as given.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

/**
 * Result of book/volume/catalogue/list (getVolumeCatalogueList) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class VolumeChaptersBean {
    /**
     * The chapters are the table entity itself, so a reply's chapters can be handled like local
     * chapter rows without a copy step.
     */
    private List<com.vellevia.mazi.table.ChaptersBean> chapters;
    /**
     * The class does not tie these strings to the chapters, so any link between the two lists is
     * up to the caller.
     */
    private List<String> sorts;

    public List<com.vellevia.mazi.table.ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<com.vellevia.mazi.table.ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    public List<String> getSorts() {
        return sorts;
    }

    public void setSorts(List<String> sorts) {
        this.sorts = sorts;
    }
}
