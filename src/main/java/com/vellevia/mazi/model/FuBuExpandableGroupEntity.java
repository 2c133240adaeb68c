/*
 * Same group shape as ExpandableGroupEntity, but built on FaBuBookVolumesBean and FaBuChapterBean.
 * Neither is imported, so both must be in this package.
 */
package com.vellevia.mazi.model;



import java.util.ArrayList;

/**
 * One group of an expandable chapter list: the volume, its header and footer texts, whether the
 * group is open, and the chapters under it.
 */
public class FuBuExpandableGroupEntity {
    private FaBuBookVolumesBean bookVolumesBean;
    private String header;
    private String footer;
    /**
     * The constructor has no default for this flag, so each call must say whether the group starts
     * open.
     */
    private boolean isExpand;
    /**
     * Stores the caller's list by reference, and getChildren returns that same list, so edits made
     * through either one show in both.
     */
    private ArrayList<FaBuChapterBean> children;

    public FuBuExpandableGroupEntity(FaBuBookVolumesBean bookVolumesBean, String header, String footer, boolean isExpand,
            ArrayList<FaBuChapterBean> children) {
        this.bookVolumesBean = bookVolumesBean;
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }

    public FaBuBookVolumesBean getBookVolumesBean() {
        return bookVolumesBean;
    }

    public void setBookVolumesBean(FaBuBookVolumesBean bookVolumesBean) {
        this.bookVolumesBean = bookVolumesBean;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Only the flag changes; the children list stays as it is whether the group is open or closed.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public ArrayList<FaBuChapterBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<FaBuChapterBean> children) {
        this.children = children;
    }
}
