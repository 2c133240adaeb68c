/*
 * Holds the index feed answer: status and message beside result, which has a page of ListBean
 * posts and a PageBean with a total. Each ListBean carries the poster, text, image data, counters
 * and flags of one post; for a repost, repost_content holds the reposted item as a
 * RepostContentBean with both post and book fields. Most fields have setters so items can be
 * changed in place. Every type here implements Serializable, which Java serialization needs for
 * each object reachable from an IndexBean; the lists must be of a serializable List class too.
 */
package com.vellevia.module.home.bean.net.response;

import java.io.Serializable;
import java.util.List;

public class IndexBean implements Serializable {
    /**
     * The top-level status is an int, while ListBean.status and RepostContentBean.status are
     * strings; they are separate values and cannot be compared directly.
     */
    private int status;
    private String message;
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
     * Nothing here gives list or page a starting value, so both are null until set.
     */
    public static class ResultBean implements Serializable {
        /**
         * Items of one page; HotBean reuses ListBean for its own list, so a change to ListBean
         * shows up there too.
         */
        private List<ListBean> list;
        /**
         * page has a getter but no setter, so it keeps what it was filled with.
         */
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean implements Serializable {
            /**
             * Nothing here ties total to list.size(); the two are read separately.
             */
            private int total;

            public int getTotal() {
                return total;
            }
        }

        /**
         * One post; any field the answer lacks keeps its Java default: null for strings, 0 for
         * ints, false for booleans.
         */
        public static class ListBean implements Serializable {
            /**
             * id and uid are strings here, while RepostContentBean.id is an int, so ids from the
             * two levels need converting before they are compared, as with "42" against 42.
             */
            private String id;
            private String uid;
            private String nickname;
            private String avatar;
            private String content;
            /**
             * images is one string, not a list; this class does not define how several pictures
             * are packed into it.
             */
            private String images;
            /**
             * is_guest is a string here but an int in RepostContentBean, so a check must match the
             * type of the level it reads.
             */
            private String is_guest;
            private String status;
            private String gender;
            /**
             * vip is a plain int; the class puts no range on it.
             */
            private int vip;
            private String long_header;
            private String short_header;
            private String repost_id;
            /**
             * is_attention and is_praise are ints, unlike the string fields around them; both have
             * setters, so code can update them on an item already shown.
             */
            private int is_attention;
            private int is_praise;
            /**
             * All three counters are strings. Raising praise_count means parse, add, format, so
             * "12" becomes "13". A non-numeric value makes Integer.parseInt throw
             * NumberFormatException.
             */
            private String praise_count;
            private String comment_count;
            private String repost_count;
            /**
             * feed_type has only a getter, so it keeps its loaded value; its allowed values are
             * not defined here.
             */
            private String feed_type;
            /**
             * Times are kept as text; any date comparison or formatting has to parse them first.
             */
            private String created_at;
            private String updated_at;
            /**
             * repost_type and the two repost ids are separate strings; nothing here checks that
             * they agree with repost_content.
             */
            private String repost_type;
            private String repost_taoshu_id;
            private String repost_taobao_id;
            /**
             * Null unless filled, so code reading a repost must check it before using its fields.
             */
            private RepostContentBean repost_content;
            /**
             * book_Original, an int, and originalArticle, a boolean, are independent; setting one
             * leaves the other as it was.
             */
            private int book_Original;
            /**
             * A primitive boolean, so it reads false when never set.
             */
            private boolean originalArticle;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getIs_guest() {
                return is_guest;
            }

            public void setIs_guest(String is_guest) {
                this.is_guest = is_guest;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public String getLong_header() {
                return long_header;
            }

            public void setLong_header(String long_header) {
                this.long_header = long_header;
            }

            public String getShort_header() {
                return short_header;
            }

            public void setRepost_id(String repost_id) {
                this.repost_id = repost_id;
            }

            public int getIs_attention() {
                return is_attention;
            }

            public void setIs_attention(int is_attention) {
                this.is_attention = is_attention;
            }

            public int getIs_praise() {
                return is_praise;
            }

            /**
             * Setting is_praise does not touch praise_count; callers update both when they want
             * the two to agree.
             */
            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public String getPraise_count() {
                return praise_count;
            }

            public void setPraise_count(String praise_count) {
                this.praise_count = praise_count;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getRepost_count() {
                return repost_count;
            }

            public void setRepost_count(String repost_count) {
                this.repost_count = repost_count;
            }

            public String getFeed_type() {
                return feed_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getRepost_type() {
                return repost_type;
            }

            public void setRepost_type(String repost_type) {
                this.repost_type = repost_type;
            }

            public void setRepost_taobao_id(String repost_taobao_id) {
                this.repost_taobao_id = repost_taobao_id;
            }

            public String getRepost_taoshu_id() {
                return repost_taoshu_id;
            }

            public void setRepost_taoshu_id(String repost_taoshu_id) {
                this.repost_taoshu_id = repost_taoshu_id;
            }

            public RepostContentBean getRepost_content() {
                return repost_content;
            }

            public void setRepost_content(RepostContentBean repost_content) {
                this.repost_content = repost_content;
            }

            public int getBook_Original() {
                return book_Original;
            }

            public void setBook_Original(int book_Original) {
                this.book_Original = book_Original;
            }

            public boolean isOriginalArticle() {
                return originalArticle;
            }

            public void setOriginalArticle(boolean originalArticle) {
                this.originalArticle = originalArticle;
            }

            /**
             * The reposted item, with post fields such as nickname, content and images beside book
             * fields such as book_id, book_name, author_name and the star values; this class does
             * not decide which group holds data.
             */
            public static class RepostContentBean implements Serializable {
                /**
                 * id and is_guest are ints at this level, unlike ListBean's strings; an unset int
                 * reads 0, which cannot be told apart from a real 0.
                 */
                private int id;
                private String uid;
                private int is_guest;
                private String status;
                /**
                 * type is a string with no set of allowed values in this class.
                 */
                private String type;
                private String nickname;
                private String avatar;
                private String content;
                private String title;
                /**
                 * image and images are two separate strings with their own accessors; filling one
                 * leaves the other null.
                 */
                private String image;
                private String images;
                private String long_header;
                /**
                 * number is a string, and this class gives it no format.
                 */
                private String number;
                private String repost_count;
                /**
                 * comment_count has only a getter, while the praise and repost counts have setters
                 * too; all are strings, like their ListBean counterparts.
                 */
                private String comment_count;
                private String praise_count;
                /**
                 * The book fields are plain strings; nothing links book_id to book_name or checks
                 * that both are present.
                 */
                private String book_id;
                private String book_avatar;
                private String book_name;
                private String category;
                private String author_name;
                private String brief_intro;
                private String comment;
                /**
                 * star_score and star are two separate ints; the class keeps no rule between them
                 * and no range on either.
                 */
                private int star_score;
                private int star;
                /**
                 * is_coll is an int with a setter, so it can be changed on an item already shown.
                 */
                private int is_coll;
                /**
                 * reply_count is a string like the other counters and is independent of
                 * comment_count.
                 */
                private String reply_count;
                /**
                 * This repost_taobao_id is separate from ListBean's field of the same name;
                 * setting one leaves the other unchanged.
                 */
                private String repost_taobao_id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public int getIs_guest() {
                    return is_guest;
                }

                public void setIs_guest(int is_guest) {
                    this.is_guest = is_guest;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getLong_header() {
                    return long_header;
                }

                public void setLong_header(String long_header) {
                    this.long_header = long_header;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getRepost_count() {
                    return repost_count;
                }

                public void setRepost_count(String repost_count) {
                    this.repost_count = repost_count;
                }

                public String getComment_count() {
                    return comment_count;
                }

                public String getPraise_count() {
                    return praise_count;
                }

                public void setPraise_count(String praise_count) {
                    this.praise_count = praise_count;
                }

                public String getBook_id() {
                    return book_id;
                }

                public void setBook_id(String book_id) {
                    this.book_id = book_id;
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

                public String getCategory() {
                    return category;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public void setAuthor_name(String author_name) {
                    this.author_name = author_name;
                }

                public String getBrief_intro() {
                    return brief_intro;
                }

                public void setBrief_intro(String brief_intro) {
                    this.brief_intro = brief_intro;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public int getStar_score() {
                    return star_score;
                }

                public void setStar_score(int star_score) {
                    this.star_score = star_score;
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

                public String getReply_count() {
                    return reply_count;
                }

                public void setReply_count(String reply_count) {
                    this.reply_count = reply_count;
                }

                public String getRepost_taobao_id() {
                    return repost_taobao_id;
                }

                public void setRepost_taobao_id(String repost_taobao_id) {
                    this.repost_taobao_id = repost_taobao_id;
                }
            }
        }
    }
}
