/*
 * Models the lib answer: a result holding a book total and a top bar of filter options in four
 * lists, menu_v2, status, types and words. Each option pairs a display name with a number; menu
 * entries call that number types, and they are the only mutable entries. All nested types
 * implement Serializable so the whole tree can be serialized with the outer object.
 */
package com.vellevia.module.bigdata.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of {@code datamodule/taoshu/lib}; the fields carry the JSON names.
 */
public class BookLeableBean implements Serializable {

    /**
     * This has no initializer or setter, so it is null unless the answer fills it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {

        /**
         * book_sum is a String, not a number, so parse it before doing arithmetic with it.
         */
        private String book_sum;
        private TopBarBean top_bar;

        public String getBook_sum() {
            return book_sum;
        }

        public TopBarBean getTop_bar() {
            return top_bar;
        }

        public static class TopBarBean implements Serializable {

            /**
             * These are four independent option lists. Any of them may be null when the answer
             * omits it, since none has an initializer.
             */
            private List<MenuBean> menu_v2;
            private List<StatusBean> status;
            private List<TypesBean> types;
            private List<WordsBean> words;

            public List<MenuBean> getMenu_v2() {
                return menu_v2;
            }

            public List<StatusBean> getStatus() {
                return status;
            }

            public List<TypesBean> getTypes() {
                return types;
            }

            public List<WordsBean> getWords() {
                return words;
            }

            /**
             * Unlike the other three option types, this one has setters for both fields, so its
             * entries can be built or changed in code.
             */
            public static class MenuBean implements Serializable {

                private String name;
                private int types;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getTypes() {
                    return types;
                }

                public void setTypes(int types) {
                    this.types = types;
                }
            }

            /**
             * StatusBean, TypesBean and WordsBean share one shape, a name and a no, but remain
             * separate types, so a list of one cannot be assigned to a list of another.
             */
            public static class StatusBean implements Serializable {

                private String name;
                private int no;

                public String getName() {
                    return name;
                }

                public int getNo() {
                    return no;
                }
            }

            public static class TypesBean implements Serializable {

                private String name;
                private int no;

                public String getName() {
                    return name;
                }

                public int getNo() {
                    return no;
                }
            }

            public static class WordsBean implements Serializable {

                private String name;
                private int no;

                public String getName() {
                    return name;
                }

                public int getNo() {
                    return no;
                }
            }
        }
    }
}
