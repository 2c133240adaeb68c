/*
 * Wraps a list of FaBuChapterBean entries; the getter returns the same list that was set, null
 * before.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class CtbBookChapterBean {
    private List<FaBuChapterBean> chapters;

    public List<FaBuChapterBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<FaBuChapterBean> chapters) {
        this.chapters = chapters;
    }
}
