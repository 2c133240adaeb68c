/*
 * Holds a status and a result made of titled ListBean sections and titled TypeTabsBean groups.
 * Each section's DatasBean rows carry a book's name and book_unique, its author's name and level,
 * firsttype, todays, seven day fields and a set of last and alfa figures, all as Strings; each
 * group lists TabsBean entries by group_id and group_name. Every class offers getters only, so
 * nothing here changes a parsed instance.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code rendering/taoshu/qidian/menu/rec/list}; the fields carry the JSON names.
 */
public class BookDataMoreBean {

    private ResultBean result;
    /**
     * An int beside result; this class never checks it, so any success test is made by whoever
     * reads the object.
     */
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        /**
         * Both lists stay null when never filled; check them before iterating.
         */
        private List<ListBean> list;
        private List<TypeTabsBean> type_tabs;

        public List<ListBean> getList() {
            return list;
        }

        public List<TypeTabsBean> getType_tabs() {
            return type_tabs;
        }

        public static class ListBean {

            private List<DatasBean> datas;
            private String title;

            public List<DatasBean> getDatas() {
                return datas;
            }

            public String getTitle() {
                return title;
            }

            public static class DatasBean {

                /**
                 * Every figure in a row, counts included, is a String, so comparing or summing
                 * needs a parse first: as text, "12" sorts after "100".
                 */
                private String author_level;
                private String author_name;
                private String book_name;
                private String book_unique;
                private String clickalfa;
                /**
                 * Seven separate fields rather than a list, so code reading them by day number
                 * maps 1 to 7 onto getDay1 to getDay7 itself.
                 */
                private String day1;
                private String day2;
                private String day3;
                private String day4;
                private String day5;
                private String day6;
                private String day7;
                private String firsttype;
                /**
                 * lastclick, lastrec, laststorage and lastword match clickalfa, recalfa,
                 * storagealfa and wordalfa by name only; no code here links them.
                 */
                private String lastclick;
                private String lastrec;
                private String laststorage;
                private String lastword;
                private String recalfa;
                private String storagealfa;
                private String todays;
                private String wordalfa;

                public String getAuthor_level() {
                    return author_level;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getBook_name() {
                    return book_name;
                }

                public String getBook_unique() {
                    return book_unique;
                }

                public String getClickalfa() {
                    return clickalfa;
                }

                public String getDay1() {
                    return day1;
                }

                public String getDay2() {
                    return day2;
                }

                public String getDay3() {
                    return day3;
                }

                public String getDay4() {
                    return day4;
                }

                public String getDay5() {
                    return day5;
                }

                public String getDay6() {
                    return day6;
                }

                public String getDay7() {
                    return day7;
                }

                public String getFirsttype() {
                    return firsttype;
                }

                public String getLastclick() {
                    return lastclick;
                }

                public String getLastrec() {
                    return lastrec;
                }

                public String getLaststorage() {
                    return laststorage;
                }

                public String getLastword() {
                    return lastword;
                }

                public String getRecalfa() {
                    return recalfa;
                }

                public String getStoragealfa() {
                    return storagealfa;
                }

                public String getTodays() {
                    return todays;
                }

                public String getWordalfa() {
                    return wordalfa;
                }
            }
        }

        /**
         * A titled group of tabs, kept apart from the sections in list.
         */
        public static class TypeTabsBean {

            /**
             * Null when never filled.
             */
            private List<TabsBean> tabs;
            private String title;

            public List<TabsBean> getTabs() {
                return tabs;
            }

            public String getTitle() {
                return title;
            }

            public static class TabsBean {

                /**
                 * group_id is a String, so ids compare with equals, not ==.
                 */
                private String group_id;
                private String group_name;

                public String getGroup_id() {
                    return group_id;
                }

                public String getGroup_name() {
                    return group_name;
                }
            }
        }
    }
}
