/*
 * Holds the answer shared by the coll/list and mylist endpoints: a list of groups, each with a
 * description, update time, images and several counts. Every field has a getter and no setter.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/group/coll/list}, {@code datamodule/taoshu/book/group/mylist}; the fields carry the JSON names.
 */
public class BookGroupMylistBean {

    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public static class GroupsBean {

        /**
         * books, colls, visits and zans are counts held as Strings. A caller must parse them, and
         * handle a null or non-numeric value, before comparing or adding them.
         */
        private String books;
        private String colls;
        private String desc;
        private String group_id;
        private List<String> images;
        private String name;
        private String updated_at;
        private String visits;
        private String zans;

        public String getBooks() {
            return books;
        }

        public String getColls() {
            return colls;
        }

        public String getDesc() {
            return desc;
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

        public String getUpdated_at() {
            return updated_at;
        }

        public String getVisits() {
            return visits;
        }

        public String getZans() {
            return zans;
        }
    }
}
