/*
 * Maps the home page answer into an int status and a result made of seven sections: category
 * browse groups, essence comments, newest comments, new books, a prizes string, ranks and theme
 * recommendations. Every section except prizes is a list of a nested type. essence_comment and
 * newest_comment share EssenceCommentBean, so one comment class serves both lists. Setters exist
 * only for is_coll, the comment types and zan fields, and the theme book fields, so those are the
 * only values editable per item.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/homepage}; the fields carry the JSON names.
 */
public class TaoShuHomePageBean {

    /**
     * Nothing in this class assigns result or status, so an answer that was not filled gives a
     * null getResult() and a status of 0.
     */
    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private List<CateBrowseBean> cate_browse;
        private List<EssenceCommentBean> essence_comment;
        private List<NewBookBean> new_book;
        private List<EssenceCommentBean> newest_comment;
        /**
         * prizes is the only section kept as a single string rather than a list, so any structure
         * inside it is not modelled here.
         */
        private String prizes;
        private List<RanksBean> ranks;
        private List<ThemeRecommendBean> theme_recommend;

        public List<CateBrowseBean> getCate_browse() {
            return cate_browse;
        }

        public List<EssenceCommentBean> getEssence_comment() {
            return essence_comment;
        }

        public List<NewBookBean> getNew_book() {
            return new_book;
        }

        public List<EssenceCommentBean> getNewest_comment() {
            return newest_comment;
        }

        public String getPrizes() {
            return prizes;
        }

        public List<RanksBean> getRanks() {
            return ranks;
        }

        public List<ThemeRecommendBean> getTheme_recommend() {
            return theme_recommend;
        }

        /**
         * Each category group pairs a title with its own BooksBean list. That type is separate
         * from NewBookBean and from the theme's BooksBeanX, although their fields overlap.
         */
        public static class CateBrowseBean {

            private List<BooksBean> books;
            private String title;

            public List<BooksBean> getBooks() {
                return books;
            }

            public String getTitle() {
                return title;
            }

            public static class BooksBean {

                /**
                 * is_coll is the one field here with a setter, so it can be changed on a book in
                 * place while the rest keep their loaded values; star_score is an int and reads 0
                 * when unset.
                 */
                private int is_coll;
                private String book_avatar;
                private String book_id;
                private String book_name;
                private int star_score;

                public int getIs_coll() {
                    return is_coll;
                }

                public void setIs_coll(int is_coll) {
                    this.is_coll = is_coll;
                }

                public String getBook_avatar() {
                    return book_avatar;
                }

                public String getBook_id() {
                    return book_id;
                }

                public String getBook_name() {
                    return book_name;
                }

                public int getStar_score() {
                    return star_score;
                }
            }
        }

        /**
         * One comment entry used by both comment lists. types, zan and is_zan have setters, so an
         * entry's kind and its zan count and state can be changed in place. zan and is_zan are
         * separate fields, so updating one does not touch the other, and a caller that toggles
         * is_zan must adjust zan itself to keep the two consistent.
         */
        public static class EssenceCommentBean {

            private int types;
            private String avatar;
            private String bookid;
            private String color;
            private String comment;
            /**
             * createTime and reposts are strings, not parsed dates or numbers, while star and zan
             * are ints that read 0 when unset.
             */
            private String createTime;
            private String id;
            private String img;
            private String long_header;
            private String name;
            private String nickName;
            private String reposts;
            private int star;
            private String uid;
            private int zan;
            /**
             * is_zan is a boolean read through isIs_zan, and it is false when unset.
             */
            private boolean is_zan;

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBookid() {
                return bookid;
            }

            public String getColor() {
                return color;
            }

            public String getComment() {
                return comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getLong_header() {
                return long_header;
            }

            public String getName() {
                return name;
            }

            public String getNickName() {
                return nickName;
            }

            public String getReposts() {
                return reposts;
            }

            public int getStar() {
                return star;
            }

            public String getUid() {
                return uid;
            }

            public int getZan() {
                return zan;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }

            public boolean isIs_zan() {
                return is_zan;
            }

            public void setIs_zan(boolean is_zan) {
                this.is_zan = is_zan;
            }
        }

        /**
         * Like BooksBean but with an added color string; is_coll is again the only field with a
         * setter.
         */
        public static class NewBookBean {

            private String book_avatar;
            private String book_id;
            private String book_name;
            private String color;
            private int is_coll;
            private int star_score;

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getColor() {
                return color;
            }

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }

            public int getStar_score() {
                return star_score;
            }
        }

        /**
         * These MenuBean and MenuParentBean types are nested here and differ from RanKingsBean's
         * types of the same names. This menu wraps a MenuBeanX that carries only an id, and the
         * parent carries menu_one and menu_two without menu_name.
         */
        public static class RanksBean {

            private MenuBean menu;
            private MenuParentBean menu_parent;

            public MenuBean getMenu() {
                return menu;
            }

            public MenuParentBean getMenu_parent() {
                return menu_parent;
            }

            /**
             * The id sits two levels down, reached as getMenu().getMenu().getId(), and either
             * level can be null when not filled.
             */
            public static class MenuBean {

                private MenuBeanX menu;

                public MenuBeanX getMenu() {
                    return menu;
                }

                public static class MenuBeanX {

                    private String id;

                    public String getId() {
                        return id;
                    }
                }
            }

            public static class MenuParentBean {

                private String menu_one;
                private String menu_two;

                public String getMenu_one() {
                    return menu_one;
                }

                public String getMenu_two() {
                    return menu_two;
                }
            }
        }

        /**
         * A theme recommendation holds its own header values (title, sub_title, content, color,
         * type_id, book_id, book_avatar and is_coll) next to a books list of BooksBeanX. On the
         * theme itself, only is_coll has a setter.
         */
        public static class ThemeRecommendBean {

            private String book_avatar;
            private String book_id;
            private List<BooksBeanX> books;
            private String color;
            private String content;
            private int is_coll;
            private String sub_title;
            private String title;
            private String type_id;

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_id() {
                return book_id;
            }

            public List<BooksBeanX> getBooks() {
                return books;
            }

            public String getColor() {
                return color;
            }

            public String getContent() {
                return content;
            }

            public int getIs_coll() {
                return is_coll;
            }

            public void setIs_coll(int is_coll) {
                this.is_coll = is_coll;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getTitle() {
                return title;
            }

            public String getType_id() {
                return type_id;
            }

            /**
             * BooksBeanX has a setter for type and for every field name it shares with
             * ThemeRecommendBean: is_coll, book_avatar, book_id, color, content, sub_title, title
             * and type_id. A theme's header values can therefore be copied into an instance. The
             * book-only fields author_name, book_name, brief_intro, category, label and star_score
             * have no setters.
             */
            public static class BooksBeanX {

                private int is_coll;
                /**
                 * type exists only on BooksBeanX, not on ThemeRecommendBean, and has both a getter
                 * and a setter, so it can be set per entry; it reads 0 when unset.
                 */
                private int type;
                private String author_name;
                private String book_avatar;
                private String book_id;
                private String book_name;
                private String brief_intro;
                private String category;
                private String color;
                private String content;
                /**
                 * label is a list of strings returned as stored, and it is null when unset.
                 */
                private List<String> label;
                private int star_score;
                private String sub_title;
                private String title;
                private String type_id;

                public int getIs_coll() {
                    return is_coll;
                }

                public void setIs_coll(int is_coll) {
                    this.is_coll = is_coll;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getBook_avatar() {
                    return book_avatar;
                }

                public void setBook_avatar(String book_avatar) {
                    this.book_avatar = book_avatar;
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

                public String getBrief_intro() {
                    return brief_intro;
                }

                public String getCategory() {
                    return category;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getLabel() {
                    return label;
                }

                public int getStar_score() {
                    return star_score;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }
            }
        }
    }
}
