package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

public class NewCreateBookSyncBean {
    private BookDetailBean book_detail;
    private String book_uuid;
    private BookCatalogueBean book_catalogue;

    public BookDetailBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookDetailBean book_detail) {
        this.book_detail = book_detail;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public BookCatalogueBean getBook_catalogue() {
        return book_catalogue;
    }

    public void setBook_catalogue(BookCatalogueBean book_catalogue) {
        this.book_catalogue = book_catalogue;
    }

    public static class BookCatalogueBean {
        private List<VolumesBean> volumes;

        public List<VolumesBean> getVolumes() {
            return volumes;
        }

        public void setVolumes(List<VolumesBean> volumes) {
            this.volumes = volumes;
        }

        public static class VolumesBean {
            private List<ChaptersBean> chapters;
            private VolumeDetailBean volume_detail;
            private String volume_uuid;
            private int type;
            private int code;
            private String version;

            public List<ChaptersBean> getChapters() {
                return chapters;
            }

            public void setChapters(List<ChaptersBean> chapters) {
                this.chapters = chapters;
            }

            public VolumeDetailBean getVolume_detail() {
                return volume_detail;
            }

            public void setVolume_detail(VolumeDetailBean volume_detail) {
                this.volume_detail = volume_detail;
            }

            public String getVolume_uuid() {
                return volume_uuid;
            }

            public void setVolume_uuid(String volume_uuid) {
                this.volume_uuid = volume_uuid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public static class ChaptersBean {
                private String book_uuid;
                private String content;
                private Integer update_number;
                private Integer word_count;
                private String userid;
                private int code;
                private String chapter_uuid;
                private String version;
                private String is_deleted;
                private String title;
                private String updated_at;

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

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public String getChapter_uuid() {
                    return chapter_uuid;
                }

                public void setChapter_uuid(String chapter_uuid) {
                    this.chapter_uuid = chapter_uuid;
                }

                public String getVersion() {
                    return version;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                public String getIs_deleted() {
                    return is_deleted;
                }

                public void setIs_deleted(String is_deleted) {
                    this.is_deleted = is_deleted;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }
            }

            public static class VolumeDetailBean {
                private int code;
                private String version;

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public String getVersion() {
                    return version;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }
        }
    }

    public static class BookDetailBean {
        private int code;
        private String version;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
