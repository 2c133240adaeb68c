package com.vellevia.module.bigdata.model;

public class BookLeableBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String book_sum;
        private TopBarBean top_bar;

        public String getBook_sum() {
            return book_sum;
        }

        public TopBarBean getTop_bar() {
            return top_bar;
        }

        public static class TopBarBean {

            public static class MenuBean {

                private String name;
                private int types;
                private MenuBean menu;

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

                public MenuBean getMenu() {
                    return menu;
                }

                public static class MenuBean {
                }
            }

            public static class StatusBean {

                private String name;
                private String no;

                public String getName() {
                    return name;
                }

                public String getNo() {
                    return no;
                }
            }

            public static class TypesBean {

                private String name;
                private String no;

                public String getName() {
                    return name;
                }

                public String getNo() {
                    return no;
                }
            }

            public static class WordsBean {

                private String name;
                private String no;

                public String getName() {
                    return name;
                }

                public String getNo() {
                    return no;
                }
            }
        }
    }
}
