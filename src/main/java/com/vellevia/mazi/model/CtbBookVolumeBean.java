/*
 * Pairs a long bookId with a list of FaBuBookVolumesBean volumes.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class CtbBookVolumeBean {
    /**
     * Each volume also has its own bookId, and nothing here keeps them equal.
     */
    private long bookId;
    private List<FaBuBookVolumesBean> volumes;

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public List<FaBuBookVolumesBean> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<FaBuBookVolumesBean> volumes) {
        this.volumes = volumes;
    }
}
