/*
 * Backs one collapsible group of a chapter list: a volume, header and footer strings, an open flag
 * and that volume's chapters. Callers flip the open flag with setExpand and read the chapters from
 * getChildren.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import java.util.ArrayList;

/**
 * One group of an expandable chapter list: the volume, its header and footer texts, whether the
 * group is open, and the chapters under it.
 */
public class ExpandableGroupEntity {
    private BookVolumesBean bookVolumesBean;
    private String header;
    private String footer;
    /**
     * The field is named isExpand, but its accessors are isExpand() and setExpand(), so a bean
     * tool sees a property named expand.
     */
    private boolean isExpand;
    private ArrayList<ChaptersBean> children;

    public ExpandableGroupEntity(BookVolumesBean bookVolumesBean, String header, String footer, boolean isExpand,
            ArrayList<ChaptersBean> children) {
        this.bookVolumesBean = bookVolumesBean;
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        // Stores the caller's list itself, not a copy, so later changes to that list, or to the
        // one getChildren returns, change this group too.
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

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public ArrayList<ChaptersBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChaptersBean> children) {
        this.children = children;
    }
}
