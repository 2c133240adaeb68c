package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

/**
 * Result of book/content/list (getBookContentList), book/volume/chapter/content/list
 * (getVolumeChapterContentList) on MaZiApiService; the fields are named as the JSON.
 */
public class ChaptersContentList {
    private List<ChaptersBean> chapters;

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }
}
