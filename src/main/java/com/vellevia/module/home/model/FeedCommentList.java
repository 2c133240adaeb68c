/*
 * Serializable page of comment records: a list of ListBean entries plus a PageBean carrying a
 * total. Each entry stores author fields, text, counters and flags, a reward of type
 * ShareJLREsultBean and a nested repost_content holding an id. Nothing is computed; values stay as
 * assigned, with 0 for unset ints and null for unset references.
 */
package com.vellevia.module.home.model;

import com.vellevia.mazi.model.ShareJLREsultBean;
import java.io.Serializable;
import java.util.List;

public class FeedCommentList implements Serializable {
    /**
     * Replaceable through setList; the same list reference is stored and returned with no copy.
     */
    private List<ListBean> list;
    /**
     * Has only a getter, so it can't be assigned through this class and is null until filled.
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

    /**
     * total isn't tied to list.size() anywhere in this class, so the two values can differ.
     */
    public static class PageBean implements Serializable {
        private int total;

        public int getTotal() {
            return total;
        }
    }

    /**
     * One comment entry. status is public and also has accessors, so it can be changed without
     * going through setStatus.
     */
    public static class ListBean implements Serializable {
        public int status;
        private int id;
        private int uid;
        private String nickname;
        private String avatar;
        private int vip;
        private String gender;
        private String long_header;
        private String to_nickname;
        private String content;
        private int pop;
        /**
         * praise_count and is_praise are independent ints; setIs_praise(1) leaves praise_count
         * unchanged, so a caller changing one must update the other itself.
         */
        private int praise_count;
        private int is_praise;
        /**
         * Stored as given with no range check, 0 when unset.
         */
        private int fangshi;
        /**
         * A String kept as is; nothing here parses or validates it.
         */
        private String color;
        private int is_guest;
        /**
         * Getter only. Serializing a ListBean also serializes this object, so writeObject fails if
         * it isn't serializable.
         */
        private ShareJLREsultBean reward;
        /**
         * Null until setRepost_content is called.
         */
        private RepostContentBean repost_content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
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

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getLong_header() {
            return long_header;
        }

        public void setLong_header(String long_header) {
            this.long_header = long_header;
        }

        public String getTo_nickname() {
            return to_nickname;
        }

        public void setTo_nickname(String to_nickname) {
            this.to_nickname = to_nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPop() {
            return pop;
        }

        public void setPop(int pop) {
            this.pop = pop;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getFangshi() {
            return fangshi;
        }

        public void setFangshi(int fangshi) {
            this.fangshi = fangshi;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getIs_guest() {
            return is_guest;
        }

        public void setIs_guest(int is_guest) {
            this.is_guest = is_guest;
        }

        public ShareJLREsultBean getReward() {
            return reward;
        }

        public RepostContentBean getRepost_content() {
            return repost_content;
        }

        public void setRepost_content(RepostContentBean repost_content) {
            this.repost_content = repost_content;
        }

        /**
         * Holds only an int id, 0 when unset.
         */
        public static class RepostContentBean implements Serializable {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
