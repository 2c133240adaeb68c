package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/book/group/type}; the fields carry the JSON names.
 */
public class BookGroupTypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
