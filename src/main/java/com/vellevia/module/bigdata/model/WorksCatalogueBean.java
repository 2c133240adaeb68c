/*
 * Holds one titled group and its list of child entries, each child carrying its own title and two
 * boolean flags. Every accessor is a plain getter or setter with no checks, so the list stays null
 * until setList runs and both flags start as false.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * A volume of the works catalogue with its chapters; add and check are the chapter picks of the screen.
 */
public class WorksCatalogueBean {

    private List<WorksCatalogueChilenBean> list;
    private String title;

    public List<WorksCatalogueChilenBean> getList() {
        return list;
    }

    public void setList(List<WorksCatalogueChilenBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class WorksCatalogueChilenBean {

        /**
         * add and check are independent; nothing here keeps them in step or makes them exclusive,
         * so callers set each one themselves.
         */
        private boolean add;
        private boolean check;
        private String title;

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
