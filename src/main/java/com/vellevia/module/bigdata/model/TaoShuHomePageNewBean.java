/*
 * Maps the newer home page answer into an int status and a result of eight lists. These are
 * covers, data info entries, left and right book tabs, menus, qidian entries, and two lists of
 * TaoShuThBean cards, qidian_rank and stars. left_books and right_books share LeftBooksBean, and
 * qidian_rank and stars share TaoShuThBean, so a change to either type reaches both of its lists.
 * All fields are read-only here.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code rendering/taoshu/inter/index}; the fields carry the JSON names.
 */
public class TaoShuHomePageNewBean {

    private ResultBean result;
    private int status;

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean {

        private List<CoverBean> cover;
        private List<DataInfoBean> data_info;
        private List<LeftBooksBean> left_books;
        private List<MenusBean> menus;
        private List<QidianBean> qidian;
        private List<TaoShuThBean> qidian_rank;
        private List<LeftBooksBean> right_books;
        private List<TaoShuThBean> stars;

        public List<CoverBean> getCover() {
            return cover;
        }

        public List<DataInfoBean> getData_info() {
            return data_info;
        }

        public List<LeftBooksBean> getLeft_books() {
            return left_books;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public List<QidianBean> getQidian() {
            return qidian;
        }

        public List<TaoShuThBean> getQidian_rank() {
            return qidian_rank;
        }

        public List<LeftBooksBean> getRight_books() {
            return right_books;
        }

        public List<TaoShuThBean> getStars() {
            return stars;
        }

        /**
         * type is an int while type_id and type_str_id are strings, and nothing here derives one
         * from another; url and cover_url are also separate strings.
         */
        public static class CoverBean {

            private String color;
            private String cover_url;
            private int type;
            private String type_id;
            private String type_str_id;
            private String url;

            public String getColor() {
                return color;
            }

            public String getCover_url() {
                return cover_url;
            }

            public int getType() {
                return type;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_str_id() {
                return type_str_id;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class DataInfoBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * No field of ResultBean uses Left1Bean; it is the element type of TaoShuThBean.books, so
         * changing it changes those cards.
         */
        public static class Left1Bean {

            private String book_unique;
            private String color;
            private String book_avatar;
            private String book_name;

            public String getBook_unique() {
                return book_unique;
            }

            public String getColor() {
                return color;
            }

            public String getBook_avatar() {
                return book_avatar;
            }

            public String getBook_name() {
                return book_name;
            }
        }

        /**
         * Holds only a title and a third_type string, with no books list of its own.
         */
        public static class LeftBooksBean {

            private String third_type;
            private String title;

            public String getThird_type() {
                return third_type;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Menus nest three levels. Each MenusBean has an icon, a name and a list of ListBeanX;
         * each ListBeanX has a name and a list of ListBean; each ListBean has a name and an id.
         * Any of these lists can be null when not filled.
         */
        public static class MenusBean {

            private String icon;
            private List<ListBeanX> list;
            private String name;

            public String getIcon() {
                return icon;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public String getName() {
                return name;
            }

            public static class ListBeanX {

                private String name;
                private List<ListBean> list;

                public String getName() {
                    return name;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {

                    private String name;
                    private String id;

                    public String getName() {
                        return name;
                    }

                    public String getId() {
                        return id;
                    }
                }
            }
        }

        /**
         * type here is a String, unlike the int type of CoverBean.
         */
        public static class QidianBean {

            private String title;
            private String type;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
