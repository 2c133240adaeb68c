package com.vellevia.module.article.mvp.model;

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

        public static class ListBean {
        }
    }
}
