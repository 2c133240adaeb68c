/*
 * Holds a volume name, a chapter name, a chapter id, the chapter text and a list of strings as
 * plain fields, with a getter and setter for each and no validation.
 */
package com.vellevia.mazi.model;

import java.util.List;

public class ReadingBean {


    private String juanName;
    private String chapterName;
    private String chapterid;
    private String chapterContent;
    /**
     * The list is stored and returned by reference. The class does not keep it in step with
     * chapterContent, so either one can be set without the other.
     */
    private List<String> chapterArry;

    public String getJuanName() {
        return juanName;
    }

    public void setJuanName(String juanName) {
        this.juanName = juanName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public List<String> getChapterArry() {
        return chapterArry;
    }

    public void setChapterArry(List<String> chapterArry) {
        this.chapterArry = chapterArry;
    }
}
