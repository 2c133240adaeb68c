/*
 * Wraps a single chapter uuid, supplied at construction and changeable later.
 */
package com.vellevia.mazi.model;

public class ChapterUuidsGetBean {
    private String chapter_uuid;

    /**
     * The only constructor, so the class has no no-argument constructor.
     */
    public ChapterUuidsGetBean(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }
}
