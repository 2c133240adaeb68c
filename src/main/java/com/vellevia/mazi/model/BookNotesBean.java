package com.vellevia.mazi.model;

import com.vellevia.mazi.table.NotesBean;
import java.util.List;

/**
 * Result of book/notes/list (getBookNotesList). Request body of book/notes/list/sync
 * (postBookNotesListSync) on MaZiApiService; the fields are named as the JSON.
 */
public class BookNotesBean {
    private List<NotesBean> notes;
    private String book_uuid;

    public List<NotesBean> getNotes() {
        return notes;
    }

    public void setNotes(List<NotesBean> notes) {
        this.notes = notes;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }
}
