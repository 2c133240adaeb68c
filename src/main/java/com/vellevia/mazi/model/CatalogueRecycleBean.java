package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

public class CatalogueRecycleBean {
    private String book_uuid;
    private List<VolumesBean> volumes;

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public List<VolumesBean> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<VolumesBean> volumes) {
        this.volumes = volumes;
    }

    public static class VolumesBean {
        private int type;
        private String title;
        private String volume_uuid;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVolume_uuid() {
            return volume_uuid;
        }

        public void setVolume_uuid(String volume_uuid) {
            this.volume_uuid = volume_uuid;
        }

        public static class ChaptersBean {
            private String title;
            private String chapter_uuid;
            private String book_uuid;
            private String content;
            private Integer update_number;
            private Integer word_count;
            private String userid;
            private String is_deleted;
            private String version;
            private String updated_at;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getChapter_uuid() {
                return chapter_uuid;
            }

            public void setChapter_uuid(String chapter_uuid) {
                this.chapter_uuid = chapter_uuid;
            }

            public String getBook_uuid() {
                return book_uuid;
            }

            public void setBook_uuid(String book_uuid) {
                this.book_uuid = book_uuid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Integer getUpdate_number() {
                return update_number;
            }

            public void setUpdate_number(Integer update_number) {
                this.update_number = update_number;
            }

            public Integer getWord_count() {
                return word_count;
            }

            public void setWord_count(Integer word_count) {
                this.word_count = word_count;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getIs_deleted() {
                return is_deleted;
            }

            public void setIs_deleted(String is_deleted) {
                this.is_deleted = is_deleted;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
