package com.vellevia.module.bigdata.model;

import java.util.List;

public class BookDetailsBean {

    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private BookDetailBean book_detail;
        private List<BookSimilarBean> book_similar;
        private CommentsBean comments;
        private String prizes;
        private RanksBean ranks;
        private RewardBean reward;
        private String self_comment;

        public BookDetailBean getBook_detail() {
            return book_detail;
        }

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

        public RewardBean getReward() {
            return reward;
        }

        public String getSelf_comment() {
            return self_comment;
        }

        public static class BookDetailBean {

            private String author_name;
            private String avatar;
            private String book_avatar;
            private String book_name;
            private String brief_intro;
            private String category;
            private int star_score;
            private String book_id;
            private String book_unique;
            private String color;
            private String from_website;
            private int is_attention;
            private int is_coll;
            private int is_competition;
            private int is_twenty_competition;
            private int sign;
            private List<StarsBean> stars;
            private int update_status;
            private int user_id;
            private String words;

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

            public List<StarsBean> getStars() {
                return stars;
            }

            public int getUpdate_status() {
                return update_status;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getWords() {
                return words;
            }

            public static class StarsBean {
            }
        }

        public static class BookSimilarBean {

            private int is_coll;
            private String book_avatar;
            private String book_id;
            private String book_name;
            private String color;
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

            public String getColor() {
                return color;
            }

            public int getStar_score() {
                return star_score;
            }
        }

        public static class CommentsBean {

            public static class DatasBean {

                private String color;
                private String number;
                private int type;
                private String avatar;
                private String cid;
                private String comment;
                private String create_time;
                private String long_header;
                private String nickname;
                private String reposts;
                private int star;
                private String uid;
                private String zan;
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

                public String getReposts() {
                    return reposts;
                }

                public int getStar() {
                    return star;
                }

                public String getUid() {
                    return uid;
                }

                public String getZan() {
                    return zan;
                }

                public void setZan(String zan) {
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

        public static class RanksBean {
        }

        public static class RewardBean {
        }
    }
}
