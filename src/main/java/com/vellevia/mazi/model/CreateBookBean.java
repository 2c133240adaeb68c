/*
 * Models a book to create as nested data: a book uuid and BookListBean detail, plus a catalogue of
 * volumes, each volume with its own detail, chapter list and sort block. Sorting appears at two
 * levels with separate SortBean classes, one holding volume order strings for the catalogue and
 * one holding chapter order strings per volume. Plain accessors only; nothing checks that the sort
 * lists match the volumes or chapters present.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;

import java.util.List;

public class CreateBookBean {

    /**
     * The simple name resolves to the nested CreateBookBean.BookCatalogueBean below, which shadows
     * the package-level BookCatalogueBean, so this field does not accept that other class.
     */
    private BookCatalogueBean book_catalogue;
    private String book_uuid;
    private BookListBean book_detail;

    public BookCatalogueBean getBook_catalogue() {
        return book_catalogue;
    }

    public void setBook_catalogue(BookCatalogueBean book_catalogue) {
        this.book_catalogue = book_catalogue;
    }

    public String getBook_uuid() {
        return book_uuid;
    }

    public void setBook_uuid(String book_uuid) {
        this.book_uuid = book_uuid;
    }

    public BookListBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookListBean book_detail) {
        this.book_detail = book_detail;
    }


    public static class BookCatalogueBean {

        /**
         * Resolves to BookCatalogueBean.SortBean, whose list is volume_sorts.
         */
        private SortBean sort;
        private List<VolumesBean> volumes;

        public SortBean getSort() {
            return sort;
        }

        public void setSort(SortBean sort) {
            this.sort = sort;
        }

        public List<VolumesBean> getVolumes() {
            return volumes;
        }

        public void setVolumes(List<VolumesBean> volumes) {
            this.volumes = volumes;
        }

        public static class SortBean {

            /**
             * Primitive int, 0 until set; this class attaches no meaning to its values.
             */
            private int is_update_sort;
            private List<String> volume_sorts;

            public int getIs_update_sort() {
                return is_update_sort;
            }

            public void setIs_update_sort(int is_update_sort) {
                this.is_update_sort = is_update_sort;
            }

            public List<String> getVolume_sorts() {
                return volume_sorts;
            }

            public void setVolume_sorts(List<String> volume_sorts) {
                this.volume_sorts = volume_sorts;
            }
        }

        public static class VolumesBean {

            /**
             * Inside VolumesBean the name SortBean means the nested VolumesBean.SortBean with
             * chapter_sorts, not the catalogue-level one with volume_sorts, so the two sort types
             * cannot be swapped.
             */
            private SortBean sort;
            /**
             * Package-private, unlike sort and chapters, so code in this package can reach these
             * two fields directly.
             */
            String volume_uuid;
            BookVolumesBean volume_detail;
            /**
             * Uses com.vellevia.mazi.table.ChaptersBean, not ContentListSyncBean.ChaptersBean.
             */
            private List<ChaptersBean> chapters;

            public String getVolume_uuid() {
                return volume_uuid;
            }

            public void setVolume_uuid(String volume_uuid) {
                this.volume_uuid = volume_uuid;
            }

            public BookVolumesBean getVolume_detail() {
                return volume_detail;
            }

            public void setVolume_detail(BookVolumesBean volume_detail) {
                this.volume_detail = volume_detail;
            }

            public SortBean getSort() {
                return sort;
            }

            public void setSort(SortBean sort) {
                this.sort = sort;
            }

            public List<ChaptersBean> getChapters() {
                return chapters;
            }

            public void setChapters(List<ChaptersBean> chapters) {
                this.chapters = chapters;
            }

            public static class SortBean {

                private int is_update_sort;
                /**
                 * Independent of the chapters list; adding a chapter does not update this order.
                 */
                private List<String> chapter_sorts;

                public int getIs_update_sort() {
                    return is_update_sort;
                }

                public void setIs_update_sort(int is_update_sort) {
                    this.is_update_sort = is_update_sort;
                }

                public List<String> getChapter_sorts() {
                    return chapter_sorts;
                }

                public void setChapter_sorts(List<String> chapter_sorts) {
                    this.chapter_sorts = chapter_sorts;
                }
            }
        }
    }
}
