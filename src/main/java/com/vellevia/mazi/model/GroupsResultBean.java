/*
 * Carries a list of groups, each with its book identifiers, a name, numeric type fields and a
 * deletion flag. It serves both as the data sent and as the data returned by the sync call. There
 * is no logic, and getters return the stored references.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of book/group/sync (postBookGroupSync), book/group/list (getGroupList). Request body of
 * book/group/sync (postBookGroupSync) on MaZiApiService; the fields are named as the JSON.
 */
public class GroupsResultBean {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public static class GroupsBean {
        private List<String> books;
        private int code;
        /**
         * Boxed, unlike the other numbers, so it can be null; with Gson's default settings a null
         * id is left out of the written JSON, while each int field is always written, as 0 if
         * never set.
         */
        private Integer id;
        private String name;
        private int type;
        private int sub_type;
        private int is_deleted;

        public List<String> getBooks() {
            return books;
        }

        public void setBooks(List<String> books) {
            this.books = books;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSub_type() {
            return sub_type;
        }

        public void setSub_type(int sub_type) {
            this.sub_type = sub_type;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }
    }
}
