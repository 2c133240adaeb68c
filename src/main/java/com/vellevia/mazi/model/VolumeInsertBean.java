/*
 * Groups a book_uuid, a volume_uuid and a volume_name as three plain strings, each null until set.
 */
package com.vellevia.mazi.model;

public class VolumeInsertBean {
    private String book_uuid;
    /**
     * Nothing here generates or checks this id; the caller supplies it alongside book_uuid.
     */
    private String volume_uuid;
    private String volume_name;

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getVolume_uuid() {
        return volume_uuid;
    }

    public void setVolume_uuid(String volume_uuid) {
        this.volume_uuid = volume_uuid;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }
}
