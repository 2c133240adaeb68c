/*
 * Carries the article types under `result.list`, each entry a display name and an int `type_id`.
 * ArticleTypeAdapter shows the names.
 */
package com.vellevia.module.article.mvp.model;

import java.util.List;

/**
 * Answer of {@code articlemodule/feed/article/types/list}; the fields carry the JSON names.
 */
public class TypesListBean {

    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            /**
             * An int, so it reads 0 when the JSON leaves it out.
             */
            private int type_id;

            public String getName() {
                return name;
            }

            public int getType_id() {
                return type_id;
            }
        }
    }
}
