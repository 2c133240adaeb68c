/*
 * Describes one note row that is identified by a uuid string and linked to a book by a second
 * uuid. Every field is a boxed or reference type, so any column left unset stays null rather than
 * zero. The class is Serializable, so a note can be passed through Java serialization.
 */
package com.vellevia.mazi.table;

import java.io.Serializable;

/**
 * An inspiration note of a book (greenDAO entity keyed by note_uuid).
 */
public class NotesBean implements Serializable {

    /**
     * Pinned at 1 so serialized notes stay readable across builds while fields change compatibly.
     * Without it, the JVM would derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String note_uuid;
    private String book_uuid;
    private String title;
    private String content;
    private String type_color;
    /**
     * An Integer flag rather than a boolean, so it may be null as well as any number. Nothing here
     * limits it to 0 or 1.
     */
    private Integer is_deleted;
    /**
     * Only stored; nothing here increments it, so whoever saves the note must set it.
     */
    private Integer version;
    /**
     * Both timestamps are Integer, so they hold whatever numeric time the caller stores, within
     * the signed 32-bit range up to 2147483647.
     */
    private Integer created_at;
    private Integer updated_at;

    public NotesBean() {
    }

    public String getNote_uuid() {
        return note_uuid;
    }

    public void setNote_uuid(String note_uuid) {
        this.note_uuid = note_uuid;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType_color() {
        return type_color;
    }

    public void setType_color(String type_color) {
        this.type_color = type_color;
    }

    public Integer getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Integer is_deleted) {
        this.is_deleted = is_deleted;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public Integer getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Integer updated_at) {
        this.updated_at = updated_at;
    }

}
