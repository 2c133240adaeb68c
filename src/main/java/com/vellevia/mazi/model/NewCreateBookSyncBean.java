/*
 * Holds the result of syncing one book: the book's uuid, a code/version pair for the book detail,
 * and a catalogue of volumes. Each volume has its own uuid, code/version pair and a list of
 * chapters with uuid, code and version. The same code/version shape recurs at book, volume and
 * chapter level as three separate classes. There is no logic; getters return the stored
 * references, and int fields read 0 when absent.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

/**
 * Result of book/catalogue/sync (postBookCatalogueSync) on MaZiApiService; the fields are named as
 * the JSON.
 */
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
            private String volume_uuid;
            private VolumeDetailBean volume_detail;
            /**
             * Null when the volume has no chapters key, so check it before iterating.
             */
            private List<ChaptersBean> chapters;

            public String getVolume_uuid() {
                return volume_uuid;
            }

            public void setVolume_uuid(String volume_uuid) {
                this.volume_uuid = volume_uuid;
            }

            public VolumeDetailBean getVolume_detail() {
                return volume_detail;
            }

            public void setVolume_detail(VolumeDetailBean volume_detail) {
                this.volume_detail = volume_detail;
            }

            public List<ChaptersBean> getChapters() {
                return chapters;
            }

            public void setChapters(List<ChaptersBean> chapters) {
                this.chapters = chapters;
            }

            /**
             * Elsewhere, importing both this class and the table ChaptersBean by simple name does
             * not compile, so one of them must be written with its full name.
             */
            public static class ChaptersBean {
                private String chapter_uuid;
                /**
                 * code and version are primitives, so 0 stands both for a sent 0 and for a missing
                 * key.
                 */
                private int code;
                private int version;

                public String getChapter_uuid() {
                    return chapter_uuid;
                }

                public void setChapter_uuid(String chapter_uuid) {
                    this.chapter_uuid = chapter_uuid;
                }

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public int getVersion() {
                    return version;
                }

                public void setVersion(int version) {
                    this.version = version;
                }
            }

            public static class VolumeDetailBean {
                private int code;
                private int version;

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public int getVersion() {
                    return version;
                }

                public void setVersion(int version) {
                    this.version = version;
                }
            }
        }
    }

    public static class BookDetailBean {
        private int code;
        private int version;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
