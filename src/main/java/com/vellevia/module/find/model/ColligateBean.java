package com.vellevia.module.find.model;

import java.util.List;

public class ColligateBean {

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

    public static class ResultBean {

        private String groupName;
        private int type;
        private ArticlesBeanBean articlesBean;
        private BooksBeanBean booksBean;
        private FeedsBeanBean feedsBean;
        private GuestsBeanBean guestsBean;
        private UsersBeanBean usersBean;
        private String cTbBooksBean;
        private List<ArticlesBean> articles;
        private List<BooksBean> books;
        private List<C2bBooksBean> c2b_books;
        private List<FeedsBean> feeds;
        private List<GuestsBean> guests;
        private List<UsersBean> users;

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

        public ArticlesBeanBean getArticlesBean() {
            return articlesBean;
        }

        public BooksBeanBean getBooksBean() {
            return booksBean;
        }

        public FeedsBeanBean getFeedsBean() {
            return feedsBean;
        }

        public GuestsBeanBean getGuestsBean() {
            return guestsBean;
        }

        public UsersBeanBean getUsersBean() {
            return usersBean;
        }

        public String getCTbBooksBean() {
            return cTbBooksBean;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public List<BooksBean> getBooks() {
            return books;
        }

        public List<C2bBooksBean> getC2b_books() {
            return c2b_books;
        }

        public List<FeedsBean> getFeeds() {
            return feeds;
        }

        public List<GuestsBean> getGuests() {
            return guests;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class ArticlesBean {
        }

        public static class ArticlesBeanBean {

            private String id;

            public String getId() {
                return id;
            }
        }

        public static class BooksBean {
        }

        public static class BooksBeanBean {

            private String book_unique;

            public String getBook_unique() {
                return book_unique;
            }
        }

        public static class C2bBooksBean {
        }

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

        public static class FeedsBean {

            private String avatar;
            private String comment_count;
            private String content;
            private String created_at;
            private String images;
            private int is_praise;
            private String nickname;
            private String praise_count;
            private RepostContentBean repost_content;
            private String repost_count;
            private String repost_type;
            private String short_header;
            private String uid;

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

            public String getNickname() {
                return nickname;
            }

            public String getPraise_count() {
                return praise_count;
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

            public static class RepostContentBean {

                private String comment_count;
                private String id;
                private String image;
                private String images;
                private int is_guest;
                private String nickname;
                private String praise_count;
                private String repost_count;
                private String status;
                private String title;

                public String getComment_count() {
                    return comment_count;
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
            }
        }

        public static class FeedsBeanBean {

            private int is_praise;
            private String id;
            private String praise_count;
            private RepostContentBean repost_content;
            private String repost_type;

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public String getId() {
                return id;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public RepostContentBean getRepost_content() {
                return repost_content;
            }

            public String getRepost_type() {
                return repost_type;
            }

            public static class RepostContentBean {
            }
        }

        public static class GuestsBean {

            private String comment_count;
            private String content;
            private String created_at;
            private String guest_name;
            private String images;
            private int is_praise;
            private String praise_count;
            private RepostContentBean repost_content;
            private String repost_count;
            private String repost_type;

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

            public String getPraise_count() {
                return praise_count;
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

        public static class GuestsBeanBean {

            private int is_praise;
            private String id;
            private String praise_count;

            public int getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public String getId() {
                return id;
            }

            public String getPraise_count() {
                return praise_count;
            }
        }

        public static class UsersBean {
        }

        public static class UsersBeanBean {

            private int focus;
            private String uid;

            public void setFocus(int focus) {
                this.focus = focus;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}
