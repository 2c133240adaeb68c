/*
 * Maps the ranking recommendation answer into an int status and a result with a left part and a
 * right part. The left part is a list of titled groups whose sub_tabs each pair a group_id with a
 * title. The right part is a table with form_title headings, form_values rows keyed by
 * book_unique, and its own sub_tab list. All fields are read-only here.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code rendering/taoshu/qidian/rank/rec/list}; the fields carry the JSON names.
 */
public class QidianRankRceBean {

    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    /**
     * left and right are independent, so either can be null when not filled and each needs its own
     * check before use.
     */
    public static class ResultBean {

        private List<LeftBean> left;
        private RightBean right;

        public List<LeftBean> getLeft() {
            return left;
        }

        public RightBean getRight() {
            return right;
        }

        public static class LeftBean {

            private List<SubTabsBean> sub_tabs;
            private String title;

            public List<SubTabsBean> getSub_tabs() {
                return sub_tabs;
            }

            public String getTitle() {
                return title;
            }

            public static class SubTabsBean {

                private String group_id;
                private String title;

                public String getGroup_id() {
                    return group_id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class RightBean {

            private List<String> form_title;
            private List<FormValuesBean> form_values;
            private List<SubTabBean> sub_tab;

            public List<String> getForm_title() {
                return form_title;
            }

            public List<FormValuesBean> getForm_values() {
                return form_values;
            }

            public List<SubTabBean> getSub_tab() {
                return sub_tab;
            }

            /**
             * Each row keeps book_unique apart from value, a list of strings, so any numbers in
             * the cells stay text until a caller parses them.
             */
            public static class FormValuesBean {

                private String book_unique;
                private List<String> value;

                public String getBook_unique() {
                    return book_unique;
                }

                public List<String> getValue() {
                    return value;
                }
            }

            /**
             * Has the same fields as SubTabsBean but is a separate type, so one cannot stand in
             * for the other.
             */
            public static class SubTabBean {

                private String group_id;
                private String title;

                public String getGroup_id() {
                    return group_id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
