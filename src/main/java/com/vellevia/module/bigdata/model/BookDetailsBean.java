/*
 * Holds a book detail answer in Serializable classes, so the parsed object or any part of it can
 * go wherever a Serializable is accepted. ResultBean gathers the detail record, similar books, a
 * CommentsBean page with a total, a prizes text, ranking entries, a reward typed ShareJLREsultBean
 * and self_comment, which reuses CommentsBean.DatasBean. Most members are read-only; setters exist
 * for the result, the detail record's author, avatar, cover, name, intro, category and score, a
 * similar book's is_coll, and a comment's color, number, type, zan and is_zan.
 */
package com.vellevia.module.bigdata.model;

import com.vellevia.mazi.model.ShareJLREsultBean;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/detail}; the fields carry the JSON names.
 */
public class BookDetailsBean implements Serializable {

    /**
     * Null when never filled; getResult() returns it as is, so check it before reading any part.
     */
    private ResultBean result;
    /**
     * An int beside result, reading 0 if never set; this class never checks it.
     */
    private int status;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Swaps the whole ResultBean; the parts inside it change only through their own setters.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean implements Serializable {

        /**
         * The main record; null if never filled, like every object field here.
         */
        private BookDetailBean book_detail;
        /**
         * Kept as the list reference itself; getBook_similar() hands it out unchanged.
         */
        private List<BookSimilarBean> book_similar;
        private CommentsBean comments;
        /**
         * A single String, not a list, unlike the other parts of the result.
         */
        private String prizes;
        private RanksBean ranks;
        /**
         * Serializing this object also writes reward, which needs ShareJLREsultBean to be
         * Serializable as well, or writing throws NotSerializableException.
         */
        private ShareJLREsultBean reward;
        /**
         * Same DatasBean type as each entry of comments.getDatas(), so the same getters read it.
         */
        private CommentsBean.DatasBean self_comment;

        public BookDetailBean getBook_detail() {
            return book_detail;
        }

        /**
         * Replaces the detail record reference; the old record itself is not changed.
         */
        public void setBook_detail(BookDetailBean book_detail) {
            this.book_detail = book_detail;
        }

        public List<BookSimilarBean> getBook_similar() {
            return book_similar;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public String getPrizes() {
            return prizes;
        }

        public RanksBean getRanks() {
            return ranks;
        }

        public ShareJLREsultBean getReward() {
            return reward;
        }

        public CommentsBean.DatasBean getSelf_comment() {
            return self_comment;
        }

        public static class BookDetailBean implements Serializable {

            private String author_name;
            private String avatar;
            private String book_avatar;
            private String book_name;
            private String brief_intro;
            private String category;
            /**
             * A single int, kept apart from the stars list of Integer.
             */
            private int star_score;
            /**
             * book_id and book_unique are two separate String fields, each with its own getter.
             */
            private String book_id;
            private String book_unique;
            private String color;
            private String from_website;
            /**
             * is_attention, is_coll and the other is_ fields are ints, not booleans; an unset one
             * reads 0, and this class gives no meaning to the values.
             */
            private int is_attention;
            private int is_coll;
            private int is_competition;
            private int is_twenty_competition;
            private int sign;
            /**
             * Reading an element into an int unboxes it, so a null element throws
             * NullPointerException.
             */
            private List<Integer> stars;
            private int update_status;
            private int user_id;
            private int words;
            private int colls;
            private int is_best_book;
            private int is_qidian_book;
            /**
             * One String per label, the element type LeableAdapter takes.
             */
            private List<String> label;
            /**
             * A list of PartnersBean, null when never filled.
             */
            private List<PartnersBean> partners;
            private int qd_buy_count24;
            private int rec_all;
            /**
             * sees is a String while the other counts here, such as words, colls, storage and
             * rec_all, are ints.
             */
            private String sees;
            private int storage;
            private int wap_fans_count;

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBook_avatar() {
                return book_avatar;
            }

            public void setBook_avatar(String book_avatar) {
                this.book_avatar = book_avatar;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }

            public String getBrief_intro() {
                return brief_intro;
            }

            public void setBrief_intro(String brief_intro) {
                this.brief_intro = brief_intro;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public int getStar_score() {
                return star_score;
            }

            /**
             * The only setter for a number in this record; the other int fields are read-only
             * here.
             */
            public void setStar_score(int star_score) {
                this.star_score = star_score;
            }

            public String getBook_id() {
                return book_id;
            }

            public String getBook_unique() {
                return book_unique;
            }

            public String getColor() {
                return color;
            }

            public String getFrom_website() {
                return from_website;
            }

            public int getIs_attention() {
                return is_attention;
            }

            public int getIs_coll() {
                return is_coll;
            }

            public int getIs_competition() {
                return is_competition;
            }

            public int getIs_twenty_competition() {
                return is_twenty_competition;
            }

            public int getSign() {
                return sign;
            }

            public List<Integer> getStars() {
                return stars;
            }

            public int getUpdate_status() {
                return update_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getWords() {
                return words;
            }

            public int getColls() {
                return colls;
            }

            public int getIs_best_book() {
                return is_best_book;
            }

            public int getIs_qidian_book() {
                return is_qidian_book;
            }

            public List<String> getLabel() {
                return label;
            }

            public List<PartnersBean> getPartners() {
                return partners;
            }

            public int getQd_buy_count24() {
                return qd_buy_count24;
            }

            public int getRec_all() {
                return rec_all;
            }

            public String getSees() {
                return sees;
            }

            public int getStorage() {
                return storage;
            }

            public int getWap_fans_count() {
                return wap_fans_count;
            }

            /**
             * One partner entry: partner_id and partner_readurl as Strings and partner_rs as an
             * int.
             */
            public static class PartnersBean implements Serializable {

                private String partner_id;
                private String partner_readurl;
                private int partner_rs;

                public String getPartner_id() {
                    return partner_id;
                }

                public String getPartner_readurl() {
                    return partner_readurl;
                }

                public int getPartner_rs() {
                    return partner_rs;
                }
            }
        }

        /**
         * A similar book whose is_coll is the one field with a setter, so a caller can change it
         * in place.
         */
        public static class BookSimilarBean implements Serializable {

            private int is_coll;
            private String book_avatar;
            private String book_id;
            private String book_name;
            private String color;
            private int star_score;

            public int getIs_coll() {
                return is_coll;
            }

            /**
             * Overwrites is_coll on this entry only; the detail record's own is_coll is a separate
             * field.
             */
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

            public String getColor() {
                return color;
            }

            public int getStar_score() {
                return star_score;
            }
        }

        /**
         * total is read on its own and nothing here ties it to datas.size(), so the two are not
         * checked against each other.
         */
        public static class CommentsBean implements Serializable {

            private List<DatasBean> datas;
            private int total;

            public List<DatasBean> getDatas() {
                return datas;
            }

            public int getTotal() {
                return total;
            }

            /**
             * One comment; also the type of ResultBean's self_comment.
             */
            public static class DatasBean implements Serializable {

                /**
                 * color, number and type are settable, unlike the comment's text, author and time
                 * fields.
                 */
                private String color;
                private String number;
                private int type;
                private String avatar;
                private String cid;
                private String comment;
                /**
                 * create_time is kept as the raw String.
                 */
                private String create_time;
                private String long_header;
                private String nickname;
                private int reposts;
                private int star;
                /**
                 * uid is an int here, unlike the String uid in BooKListCommentBean's comments.
                 */
                private int uid;
                /**
                 * zan and is_zan are set separately; neither setter touches the other field, so a
                 * caller changing one sets the other itself when both must agree.
                 */
                private int zan;
                private boolean is_zan;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getCid() {
                    return cid;
                }

                public String getComment() {
                    return comment;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getLong_header() {
                    return long_header;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getReposts() {
                    return reposts;
                }

                public int getStar() {
                    return star;
                }

                public int getUid() {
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
        }

        public static class RanksBean implements Serializable {

            /**
             * Null when never filled, so check it before iterating the rank entries.
             */
            private List<RankBean> rank;

            public List<RankBean> getRank() {
                return rank;
            }

            /**
             * history_rank, menu_name, menu_one, menu_two and menu_three are all Strings, read
             * through getters only.
             */
            public static class RankBean implements Serializable {

                private String history_rank;
                private String menu_name;
                private String menu_one;
                private String menu_three;
                private String menu_two;

                public String getHistory_rank() {
                    return history_rank;
                }

                public String getMenu_name() {
                    return menu_name;
                }

                public String getMenu_one() {
                    return menu_one;
                }

                public String getMenu_three() {
                    return menu_three;
                }

                public String getMenu_two() {
                    return menu_two;
                }
            }
        }
    }
}
