/*
 * Models the group detail answer in two parts: a list of books, each with per-book counters and
 * flags, and a detail block describing the group and its owner. The nested types implement
 * Serializable along with the outer class, because Java serialization of the whole object needs
 * every object it reaches to be serializable. Apart from a few setters on the book entries, the
 * types offer getters only, so their values are fixed once filled.
 */
package com.vellevia.module.bigdata.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/group/detail}; the fields carry the JSON names.
 */
public class BookGroupDetailBean implements Serializable {

    /**
     * This has no initializer and no setter, so it stays null unless the answer fills it; callers
     * should null-check it before iterating.
     */
    private List<BooksBean> books;
    private DetailBean detail;

    public List<BooksBean> getBooks() {
        return books;
    }

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * One book of the group. is_zan, book_id, show and zans are the only fields with setters, so
     * they alone can be changed after the answer is read.
     */
    public static class BooksBean implements Serializable {

        private int is_zan;
        private String author_name;
        private String book_avatar;
        private String book_id;
        private String book_name;
        private String category;
        private String color;
        private String comment;
        private int show;
        private int star_score;
        private int update_status;
        private String updated_at;
        private String words;
        private int zans;
        private String book_unique;

        /**
         * Because is_zan is a primitive, it reads 0 when the answer leaves it out.
         */
        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getBook_avatar() {
            return book_avatar;
        }

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getCategory() {
            return category;
        }

        public String getColor() {
            return color;
        }

        public String getComment() {
            return comment;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public int getStar_score() {
            return star_score;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getWords() {
            return words;
        }

        public int getZans() {
            return zans;
        }

        /**
         * zans is an int here but a String in DetailBean, so the two cannot be assigned to each
         * other without conversion.
         */
        public void setZans(int zans) {
            this.zans = zans;
        }

        public String getBook_unique() {
            return book_unique;
        }
    }

    /**
     * Group-level data. The counts books, colls and zans are Strings while comments is an int, so
     * the first three must be parsed before any arithmetic, and a null or non-numeric value must
     * be handled.
     */
    public static class DetailBean implements Serializable {

        private String avatar;
        /**
         * This is a String count, not the list of books held by the outer class.
         */
        private String books;
        private String colls;
        private int comments;
        private String desc;
        private String gender;
        /**
         * images is a list of Strings and is null when absent.
         */
        private List<String> images;
        private int is_coll;
        private String long_header;
        private String name;
        private String nickname;
        private String uid;
        private String updated_at;
        private int vip;
        private String zans;
        /**
         * Each entry carries only a name.
         */
        private List<ClassSetsBean> class_sets;
        private int group_id;
        private String primary_name;
        private int primary_type;

        public String getAvatar() {
            return avatar;
        }

        public String getBooks() {
            return books;
        }

        public String getColls() {
            return colls;
        }

        public int getComments() {
            return comments;
        }

        public String getDesc() {
            return desc;
        }

        public String getGender() {
            return gender;
        }

        public List<String> getImages() {
            return images;
        }

        public int getIs_coll() {
            return is_coll;
        }

        public String getLong_header() {
            return long_header;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVip() {
            return vip;
        }

        public String getZans() {
            return zans;
        }

        public List<ClassSetsBean> getClass_sets() {
            return class_sets;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getPrimary_name() {
            return primary_name;
        }

        public int getPrimary_type() {
            return primary_type;
        }

        public static class ClassSetsBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
