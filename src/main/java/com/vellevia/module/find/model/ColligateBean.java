/*
 * Models a combined search answer that carries several kinds of hits at once: a message, an int
 * status and one result holding separate lists of articles, books, c2b books, feeds, guest posts
 * and users. The article, book and user item types are borrowed from the sibling answer classes,
 * so the combined and single-kind searches share one item shape. Besides the lists, the result has
 * single-item slots plus a group name and an int type, all with setters. One ResultBean can
 * therefore also stand for a single chosen item under a label. The lists have no setters, so
 * nothing in this code writes them.
 */
package com.vellevia.module.find.model;

import java.util.List;

/**
 * Answer of {@code searchmodule/feed/all/list}; the fields carry the JSON names.
 */
public class ColligateBean {

    /**
     * Nothing here interprets status. Callers decide what a given code means before they trust
     * result.
     */
    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Holds two separate groups: the six lists read from the answer, and the writable groupName,
     * type and single-item slots. Nothing links the value of type to which slot is filled. Code
     * that sets them has to keep that pairing consistent itself.
     */
    public static class ResultBean {

        /**
         * These stay null and 0 unless the answer carries them or a setter runs.
         */
        private String groupName;
        private int type;
        /**
         * There is one single-item slot per kind. Each takes the same element type as its list
         * below, so an entry can move from a list into its slot without conversion.
         */
        private ArticlesBeanS.ResultBean.ArticlesBean articlesBean;
        private TaoBookBean.ResultBean.BooksBean booksBean;
        private FeedsBean feedsBean;
        private GuestsBean guestsBean;
        private UsersBeanS.ResultBean.UsersBean usersBean;
        /**
         * A list stays null when the answer lacks its key, so check each one before iterating.
         */
        private List<ArticlesBeanS.ResultBean.ArticlesBean> articles;
        private List<TaoBookBean.ResultBean.BooksBean> books;
        /**
         * The key is c2b_books, while the matching slot is cTbBooksBean. Its items are the same
         * CTbBooksBean type that QianyueBookBean returns.
         */
        private List<CTbBooksBean> c2b_books;
        private List<FeedsBean> feeds;
        private List<GuestsBean> guests;
        private List<UsersBeanS.ResultBean.UsersBean> users;
        private CTbBooksBean cTbBooksBean;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ArticlesBeanS.ResultBean.ArticlesBean getArticlesBean() {
            return articlesBean;
        }

        public void setArticlesBean(ArticlesBeanS.ResultBean.ArticlesBean articlesBean) {
            this.articlesBean = articlesBean;
        }

        public TaoBookBean.ResultBean.BooksBean getBooksBean() {
            return booksBean;
        }

        public void setBooksBean(TaoBookBean.ResultBean.BooksBean booksBean) {
            this.booksBean = booksBean;
        }

        public FeedsBean getFeedsBean() {
            return feedsBean;
        }

        public void setFeedsBean(FeedsBean feedsBean) {
            this.feedsBean = feedsBean;
        }

        public GuestsBean getGuestsBean() {
            return guestsBean;
        }

        public void setGuestsBean(GuestsBean guestsBean) {
            this.guestsBean = guestsBean;
        }

        public UsersBeanS.ResultBean.UsersBean getUsersBean() {
            return usersBean;
        }

        public void setUsersBean(UsersBeanS.ResultBean.UsersBean usersBean) {
            this.usersBean = usersBean;
        }

        public List<ArticlesBeanS.ResultBean.ArticlesBean> getArticles() {
            return articles;
        }

        public List<TaoBookBean.ResultBean.BooksBean> getBooks() {
            return books;
        }

        public List<CTbBooksBean> getC2b_books() {
            return c2b_books;
        }

        public List<FeedsBean> getFeeds() {
            return feeds;
        }

        public List<GuestsBean> getGuests() {
            return guests;
        }

        public List<UsersBeanS.ResultBean.UsersBean> getUsers() {
            return users;
        }

        /**
         * The lowercase c after get and set gives the JavaBeans property name cTbBooksBean, which
         * matches the field.
         */
        public CTbBooksBean getcTbBooksBean() {
            return cTbBooksBean;
        }

        public void setcTbBooksBean(CTbBooksBean cTbBooksBean) {
            this.cTbBooksBean = cTbBooksBean;
        }

        /**
         * A book row of the c2b list. Every field, word_count included, is a string exactly as
         * received. There are no setters, so the values are read-only.
         */
        public static class CTbBooksBean {

            private String author_name;
            private String book_avatar;
            private String book_name;
            private String book_unique;
            private String category;
            private String word_count;

            public String getAuthor_name() {
                return author_name;
            }

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getBook_unique() {
                return book_unique;
            }

            public String getCategory() {
                return category;
            }

            public String getWord_count() {
                return word_count;
            }
        }

        /**
         * A user post in the feed list. It carries author data, counts kept as strings, a repost
         * section, and flags held as ints or strings as the answer gives them.
         */
        public static class FeedsBean {

            private String avatar;
            private String comment_count;
            private String content;
            private String created_at;
            /**
             * images is one string, not a list; splitting it is left to the caller.
             */
            private String images;
            /**
             * is_praise and praise_count are the only writable fields here. Code that changes the
             * praise state locally must update both, because nothing ties them together. The count
             * has to be parsed from a string and written back as a string.
             */
            private int is_praise;
            private String nickname;
            private String praise_count;
            /**
             * Holds the content this post reposts. It stays null when the answer has none, and
             * repost_type arrives as a separate string beside it.
             */
            private RepostContentBean repost_content;
            private String repost_count;
            private String repost_type;
            private String short_header;
            private String uid;
            /**
             * type is a string here, unlike the int type on ResultBean.
             */
            private String type;
            private int id;
            private String gender;
            private String long_header;
            private int is_attention;
            private String updated_at;
            /**
             * is_guest is a string here but an int in RepostContentBean below. Each must match how
             * the answer encodes it.
             */
            private String is_guest;
            private String repost_taoshu_id;

            public String getAvatar() {
                return avatar;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getImages() {
                return images;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public RepostContentBean getRepost_content() {
                return repost_content;
            }

            public String getRepost_count() {
                return repost_count;
            }

            public String getRepost_type() {
                return repost_type;
            }

            public String getShort_header() {
                return short_header;
            }

            public String getUid() {
                return uid;
            }

            public String getType() {
                return type;
            }

            public int getId() {
                return id;
            }

            public String getGender() {
                return gender;
            }

            public String getLong_header() {
                return long_header;
            }

            public int getIs_attention() {
                return is_attention;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getIs_guest() {
                return is_guest;
            }

            public String getRepost_taoshu_id() {
                return repost_taoshu_id;
            }

            /**
             * One shape covers any reposted content. Post fields such as content and images sit
             * beside book fields such as book_name, star_score and brief_intro. Only the fields
             * present in the answer are set; the rest stay null or 0.
             */
            public static class RepostContentBean {

                private String comment_count;
                private String content;
                private String id;
                private String image;
                private String images;
                private int is_guest;
                private String nickname;
                private String praise_count;
                private String repost_count;
                private String status;
                private String title;
                private String book_id;
                /**
                 * is_coll is the only writable field in this class, so code can change it in place
                 * without refetching the feed.
                 */
                private int is_coll;
                private String uid;
                private String avatar;
                private String long_header;
                private String book_avatar;
                private String book_name;
                private String author_name;
                private String category;
                /**
                 * star_score and star are separate ints, and nothing here derives one from the
                 * other.
                 */
                private int star_score;
                private String comment;
                private int star;
                private String brief_intro;

                public String getComment_count() {
                    return comment_count;
                }

                public String getContent() {
                    return content;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public String getImages() {
                    return images;
                }

                public int getIs_guest() {
                    return is_guest;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPraise_count() {
                    return praise_count;
                }

                public String getRepost_count() {
                    return repost_count;
                }

                public String getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }

                public String getBook_id() {
                    return book_id;
                }

                public int getIs_coll() {
                    return is_coll;
                }

                public void setIs_coll(int is_coll) {
                    this.is_coll = is_coll;
                }

                public String getUid() {
                    return uid;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getLong_header() {
                    return long_header;
                }

                public String getBook_avatar() {
                    return book_avatar;
                }

                public String getBook_name() {
                    return book_name;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getCategory() {
                    return category;
                }

                public int getStar_score() {
                    return star_score;
                }

                public String getComment() {
                    return comment;
                }

                public int getStar() {
                    return star;
                }

                public String getBrief_intro() {
                    return brief_intro;
                }
            }
        }

        /**
         * A guest post. Like FeedsBean it has praise state and repost data, but it names the
         * author by guest_name and has no uid. GuestFeedBeans reuses this class for its feeds
         * list.
         */
        public static class GuestsBean {

            private String comment_count;
            private String content;
            private String created_at;
            private String guest_name;
            private String images;
            /**
             * As in FeedsBean, is_praise and praise_count are writable, and the code that changes
             * them must keep them in step.
             */
            private int is_praise;
            private String praise_count;
            /**
             * Refers to GuestsBean.RepostContentBean below, which is a smaller class than the one
             * inside FeedsBean that shares its simple name.
             */
            private RepostContentBean repost_content;
            private String repost_count;
            private String repost_type;
            private int id;
            private String type;

            public String getComment_count() {
                return comment_count;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getGuest_name() {
                return guest_name;
            }

            public String getImages() {
                return images;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public RepostContentBean getRepost_content() {
                return repost_content;
            }

            public String getRepost_count() {
                return repost_count;
            }

            public String getRepost_type() {
                return repost_type;
            }

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            /**
             * Seven read-only string fields; number is kept as text exactly as received.
             */
            public static class RepostContentBean {

                private String avatar;
                private String content;
                private String image;
                private String images;
                private String nickname;
                private String number;
                private String title;

                public String getAvatar() {
                    return avatar;
                }

                public String getContent() {
                    return content;
                }

                public String getImage() {
                    return image;
                }

                public String getImages() {
                    return images;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getNumber() {
                    return number;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
