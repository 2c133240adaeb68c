/*
 * Builds the body of a recycle request for one book: a book uuid and a list of volumes, each with
 * a type, a title, a uuid and its chapters. Each chapter entry here holds only a title and a
 * chapter uuid.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ChaptersBean;
import java.util.List;

/**
 * Request body of book/catalogue/recycle (postBookCatalogueRecycle) on MaZiApiService; the fields
 * are named as the JSON.
 */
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
        /**
         * Primitive, so a volume built without setType goes out with type 0.
         */
        private int type;
        private String title;
        private String volume_uuid;
        /**
         * Inside VolumesBean the name ChaptersBean resolves to the nested VolumesBean.ChaptersBean
         * below, not to the imported table class, so only title and chapter_uuid are sent per
         * chapter.
         */
        private List<ChaptersBean> chapters;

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

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        /**
         * Static nested, so instances are made without a VolumesBean instance, as new
         * CatalogueRecycleBean.VolumesBean.ChaptersBean().
         */
        public static class ChaptersBean {
            private String title;
            private String chapter_uuid;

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
        }
    }
}
