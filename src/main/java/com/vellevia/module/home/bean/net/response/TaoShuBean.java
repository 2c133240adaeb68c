/*
 * Plain serializable data holder for a response made of an int status, a message and a result that
 * groups five lists of book-related records: new books, newest comments, recommendations,
 * most-starred entries and theme recommendations. The nested classes only store values through
 * getters and setters; nothing computes or checks anything, so an unset reference reads as null
 * and an unset int as 0. The whole tree can be serialized together because every nested type
 * declared here also implements Serializable.
 */
package com.vellevia.module.home.bean.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and copies serialized before the change can no longer be read
 * back. The same holds for each nested class below.
 */
public class TaoShuBean implements Serializable {
    /**
     * An int, so an absent status reads as 0 and can't be told apart from an explicit 0.
     */
    private int status;
    private String message;
    /**
     * Null until setResult is called, so callers of getResult must handle null.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Groups the five lists. Only recommend has a setter, so the other four can be read but not
     * replaced through this class. Any list may be null when unset, which differs from an empty
     * list.
     */
    public static class ResultBean implements Serializable {
        /**
         * Each getter returns the stored list itself with no copy, so changes made through a
         * returned list show up in this bean.
         */
        private List<NewBookBean> new_book;
        private List<NewestCommentBean> newest_comment;
        private List<RecommendBean> recommend;
        private List<MostStarBean> most_star;
        private List<ThemeRecommendBean> theme_recommend;

        public List<NewBookBean> getNew_book() {
            return new_book;
        }

        public List<NewestCommentBean> getNewest_comment() {
            return newest_comment;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        public List<MostStarBean> getMost_star() {
            return most_star;
        }

        public List<ThemeRecommendBean> getTheme_recommend() {
            return theme_recommend;
        }

        /**
         * Neither HotCommentBean nor BookImpressBean is the element type of any list in
         * ResultBean; they are only declared here.
         */
        public static class HotCommentBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Declares no fields, so an instance carries no data when serialized.
         */
        public static class BookImpressBean implements Serializable {
        }

        /**
         * Holds a String id and an int position; position has no range check, and an absent value
         * reads as 0, the same as an explicit first slot.
         */
        public static class MostStarBean implements Serializable {
            private String id;
            private int position;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
        }

        /**
         * Each field except createTime has a getter and a setter; createTime has only a getter, so
         * it can be read but not assigned through this class.
         */
        public static class NewestCommentBean implements Serializable {
            private String uid;
            private String nickName;
            private String avatar;
            private String long_header;
            private String name;
            private String comment;
            /**
             * Stored as given with no range check, so negative or very large values are kept
             * unchanged.
             */
            private int star;
            /**
             * A String, so whatever format was stored is returned unchanged; no parsing or
             * validation happens here.
             */
            private String createTime;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLong_header() {
                return long_header;
            }

            public void setLong_header(String long_header) {
                this.long_header = long_header;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * Same shape as RecommendBean except for intro in place of comment. author, img and intro
         * have getters but no setters, unlike the other fields.
         */
        public static class NewBookBean implements Serializable {
            private String id;
            private String name;
            private String author;
            private String type;
            private String img;
            private String intro;
            /**
             * setLabel stores the caller's list reference and getLabel returns that same
             * reference, so both sides share one list.
             */
            private List<String> label;
            private int star;
            /**
             * int flag with no check; 0 when unset.
             */
            private int is_coll;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAuthor() {
                return author;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public String getIntro() {
                return intro;
            }

            public List<String> getLabel() {
                return label;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }
        }

        /**
         * type_id and book_id are Strings, so ids keep leading zeros or non-digit characters
         * exactly as stored. Every field here has both a getter and a setter.
         */
        public static class ThemeRecommendBean implements Serializable {
            private String type_id;
            private String book_id;
            private String title;
            private String sub_title;
            private String content;
            private String book_avatar;
            /**
             * int flag with no check; 0 when unset.
             */
            private int is_coll;

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getBook_id() {
                return book_id;
            }

            public void setBook_id(String book_id) {
                this.book_id = book_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getBook_avatar() {
                return book_avatar;
            }

            public void setBook_avatar(String book_avatar) {
                this.book_avatar = book_avatar;
            }

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }
        }

        /**
         * A separate type from NewBookBean even though most fields match, so a list of one can't
         * hold the other. author and img have getters only.
         */
        public static class RecommendBean implements Serializable {
            private String id;
            private String name;
            private String author;
            private String type;
            private String img;
            private String comment;
            private List<String> label;
            private int star;
            private int is_coll;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAuthor() {
                return author;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<String> getLabel() {
                return label;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }
        }
    }
}
