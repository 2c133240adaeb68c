/*
 * Same group shape as ExpandableGroupEntity, but its children are ChaptersTgBean items.
 * ChaptersTgBean has no import, so it must be in this package.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.BookVolumesBean;

import java.util.ArrayList;

/**
 * One group of an expandable chapter list: the volume, its header and footer texts, whether the
 * group is open, and the chapters under it.
 */
public class ExpandableTGGroupEntity {
    private BookVolumesBean bookVolumesBean;
    private String header;
    private String footer;
    private boolean isExpand;
    /**
     * Because the children are ChaptersTgBean items, this type and ExpandableGroupEntity aren't
     * interchangeable where a list of one is expected.
     */
    private ArrayList<ChaptersTgBean> children;

    public ExpandableTGGroupEntity(BookVolumesBean bookVolumesBean, String header, String footer, boolean isExpand,
            ArrayList<ChaptersTgBean> children) {
        this.bookVolumesBean = bookVolumesBean;
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        // Keeps the given list by reference, so adding or removing chapters through getChildren
        // changes this group's list directly.
        this.children = children;
    }

    public BookVolumesBean getBookVolumesBean() {
        return bookVolumesBean;
    }

    public void setBookVolumesBean(BookVolumesBean bookVolumesBean) {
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
     * setExpand only stores the flag; any refresh of what is shown after it is up to the caller.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public ArrayList<ChaptersTgBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChaptersTgBean> children) {
        this.children = children;
    }
}
