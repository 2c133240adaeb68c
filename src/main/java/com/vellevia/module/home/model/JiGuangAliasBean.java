/*
 * Wraps a data object holding an int id and an alias string. Every accessor stores or returns
 * values unchanged, and data is null until set.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class JiGuangAliasBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String alias;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }
    }
}
