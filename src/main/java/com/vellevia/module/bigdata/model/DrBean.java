/*
 * Models the menu list answer as a four-level tree: MenuBean, then ListBeanX, then ListBean, whose
 * list holds ListBeanFour children. The top three levels each carry a boolean selection flag with
 * a setter (check, cheack and check), so code can mark any node of those levels while its other
 * fields stay read-only. In the deepest level every field has a setter, but only icon, id, name,
 * rank_field and rank_type can be read back.
 */
package com.vellevia.module.bigdata.model;

import java.util.List;

/**
 * Answer of {@code data/menu/list}; the fields carry the JSON names.
 */
public class DrBean {

    /**
     * This has no initializer or setter, so it stays null unless the answer fills it, and code
     * cannot replace it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * This list is null when absent, so callers must check it before walking the tree.
         */
        private List<MenuBean> menu;

        public List<MenuBean> getMenu() {
            return menu;
        }

        /**
         * Top level of the tree. check is the only field code can change, and the next level is
         * reached through getList.
         */
        public static class MenuBean {

            /**
             * As a primitive, check starts false on every menu until setCheck is called.
             */
            private boolean check;
            private List<ListBeanX> list;
            private String name;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public String getName() {
                return name;
            }

            /**
             * Second level. Its selection flag is spelled differently from those of the levels
             * above and below it.
             */
            public static class ListBeanX {

                /**
                 * Because the field is named cheack, its accessors are isCheack and setCheack, so
                 * code that calls isCheck on the other levels will not compile against this type.
                 */
                private boolean cheack;
                private List<ListBean> list;
                private String name;

                public boolean isCheack() {
                    return cheack;
                }

                public void setCheack(boolean cheack) {
                    this.cheack = cheack;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Third level. Its list holds ListBeanFour children and is null when absent, so
                 * callers must check it before iterating.
                 */
                public static class ListBean {

                    private boolean check;
                    private String display;
                    private String icon;
                    private String id;
                    private List<ListBeanFour> list;
                    private String name;
                    private String parent_id;
                    private String rank_field;
                    private String rank_type;
                    /**
                     * sort, id and parent_id are Strings, so comparing them as text puts "10"
                     * before "9"; parse them first to order them numerically.
                     */
                    private String sort;
                    private String target;
                    private String type;

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }

                    public String getDisplay() {
                        return display;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getId() {
                        return id;
                    }

                    public List<ListBeanFour> getList() {
                        return list;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getParent_id() {
                        return parent_id;
                    }

                    public String getRank_field() {
                        return rank_field;
                    }

                    public String getRank_type() {
                        return rank_type;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getTarget() {
                        return target;
                    }

                    public String getType() {
                        return type;
                    }

                    /**
                     * Deepest level, with no selection flag and no child list.
                     */
                    public static class ListBeanFour {

                        private String icon;
                        private String id;
                        private String name;
                        private String rank_field;
                        private String rank_type;
                        private String display;
                        private String parent_id;
                        private String sort;
                        private String target;
                        private String type;

                        public String getIcon() {
                            return icon;
                        }

                        /**
                         * Every field here has a setter, unlike ListBean, whose fields are
                         * read-only apart from check, so entries of this level can be built in
                         * code.
                         */
                        public void setIcon(String icon) {
                            this.icon = icon;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getRank_field() {
                            return rank_field;
                        }

                        public void setRank_field(String rank_field) {
                            this.rank_field = rank_field;
                        }

                        public String getRank_type() {
                            return rank_type;
                        }

                        public void setRank_type(String rank_type) {
                            this.rank_type = rank_type;
                        }

                        /**
                         * display, parent_id, sort, target and type have setters but no getters,
                         * so once set they cannot be read back through this class.
                         */
                        public void setDisplay(String display) {
                            this.display = display;
                        }

                        public void setParent_id(String parent_id) {
                            this.parent_id = parent_id;
                        }

                        public void setSort(String sort) {
                            this.sort = sort;
                        }

                        public void setTarget(String target) {
                            this.target = target;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }
            }
        }
    }
}
