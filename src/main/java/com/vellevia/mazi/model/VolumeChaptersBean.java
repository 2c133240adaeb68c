package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

public class VolumeChaptersBean {
    private List<ChaptersBean> chapters;
    private List<String> sorts;

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    public List<String> getSorts() {
        return sorts;
    }

    public void setSorts(List<String> sorts) {
        this.sorts = sorts;
    }

    public static class ChaptersBean {
    }
}
