/*
 * Holds the group list answer as a list of group summaries, each with an id, name, owner nickname
 * and uid, a book count and images, all readable through getters only.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/group/list}; the fields carry the JSON names.
 */
public class BookGroupListBean {

    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public static class GroupsBean {

        private String books;
        /**
         * group_id is a String here, whereas the request beans hold it as int or Integer, so it
         * must be parsed before it can be passed to one of them.
         */
        private String group_id;
        private List<String> images;
        private String name;
        private String nickname;
        private String uid;

        public String getBooks() {
            return books;
        }

        public String getGroup_id() {
            return group_id;
        }

        public List<String> getImages() {
            return images;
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
    }
}
