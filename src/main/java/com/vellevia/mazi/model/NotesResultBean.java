/*
 * Maps the notes sync reply as a list of per-note entries. Each entry pairs an int code and a note
 * uuid with a version and an optional snapshot of the note's current title, colour string and
 * content. Gson fills each field from the JSON key of the same name, so renaming a field leaves it
 * at its default.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of book/notes/list/sync (postBookNotesListSync) on MaZiApiService; the fields are named
 * as the JSON.
 */
public class NotesResultBean {
    /**
     * Null when the reply has no datas key, so callers must check it before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private int code;
        private String note_uuid;
        /**
         * Integer rather than int, so an absent version reads as null while an absent code reads
         * as 0.
         */
        private Integer version;
        /**
         * Stays null when the entry carries no current_data object.
         */
        private CurrentDataBean current_data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getNote_uuid() {
            return note_uuid;
        }

        public void setNote_uuid(String note_uuid) {
            this.note_uuid = note_uuid;
        }

        public Integer getVersion() {
            return version;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public CurrentDataBean getCurrent_data() {
            return current_data;
        }

        public void setCurrent_data(CurrentDataBean current_data) {
            this.current_data = current_data;
        }

        public static class CurrentDataBean {
            /**
             * Separate from the entry's own version field; each is read from its own JSON level.
             */
            private Integer version;
            private String title;
            private String type_color;
            private String content;

            public Integer getVersion() {
                return version;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType_color() {
                return type_color;
            }

            public void setType_color(String type_color) {
                this.type_color = type_color;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
