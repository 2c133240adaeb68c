/*
 * Maps the refer-site reply as three levels of nesting: named groups, each holding named sublists,
 * each holding items with an id, a check flag, a name and an icon. Both lower levels expose
 * getList, so the element type of each list, ListBeanX or ListBean, tells which level a caller
 * holds.
 */
package com.vellevia.mazi.model;

import java.util.List;

/**
 * Result of contribution/refersite/list (getRefersiteList) on MaZiApiService; the fields are named
 * as the JSON.
 */
public class RefersiteBean {
    /**
     * Null when the reply has no refers key; each nested list can likewise be null when its key is
     * absent.
     */
    private List<RefersBean> refers;

    public List<RefersBean> getRefers() {
        return refers;
    }

    public void setRefers(List<RefersBean> refers) {
        this.refers = refers;
    }

    public static class RefersBean {
        private String name;
        private List<ListBeanX> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {
            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String id;
                /**
                 * False unless the JSON sets it or setCheck is called. setCheck changes the item
                 * in place, so every holder of the same object sees the new value.
                 */
                private boolean check;
                private String name;
                private String icon;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }
    }
}
