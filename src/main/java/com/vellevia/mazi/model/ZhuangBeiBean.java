/*
 * Holds three nested levels of lists whose innermost entries are strings. A single string is
 * reached as getList().get(i).getList().get(j).getList().get(k), and any level that was never set
 * is null.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Data that RandomNameUtlis passes around (kept as JSON with Gson where stored).
 */
public class ZhuangBeiBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Each ListBean wraps a list of ListBeanX. The repeated field name list is why all three
         * levels share the same accessor names.
         */
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {
            /**
             * The innermost level is the only one holding plain strings.
             */
            private List<String> list;

            public List<String> getList() {
                return list;
            }

            public void setList(List<String> list) {
                this.list = list;
            }
        }
    }
}
