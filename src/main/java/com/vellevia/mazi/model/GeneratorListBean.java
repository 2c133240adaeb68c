/*
 * Holds a parsed generator catalogue as a three-level tree: a wrapper with one info object, whose
 * content list holds titled entries, each with a list of sub-titles that can nest further
 * sub-titles of the same type. There is no logic, and every getter hands back the stored
 * reference, so changing a returned list changes the bean. Only the two innermost types implement
 * Serializable, so a single entry can be serialized on its own while the outer wrapper and
 * InfoBean cannot.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of randomname/generator/list (getGeneratorList) on MaZiApiService; the fields are named
 * as the JSON.
 */
public class GeneratorListBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Serializable so that one entry, with its nested sub-titles, can be written out apart
         * from its wrapper; every object reachable from its fields must also be serializable for
         * that to succeed.
         */
        public static class ContentBean implements Serializable {
            private int id;
            private String title;
            private List<SubTitlesBean> sub_titles;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<SubTitlesBean> getSub_titles() {
                return sub_titles;
            }

            public void setSub_titles(List<SubTitlesBean> sub_titles) {
                this.sub_titles = sub_titles;
            }

            public static class SubTitlesBean implements Serializable {
                private int sub_id;
                private String sub_title;
                private int check;
                /**
                 * Same type as the enclosing class, so sub-titles form a tree of any depth; code
                 * walking it has to recurse and stop where this list is null or empty.
                 */
                private List<SubTitlesBean> sub_titles;

                public int getSub_id() {
                    return sub_id;
                }

                public void setSub_id(int sub_id) {
                    this.sub_id = sub_id;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public void setSub_title(String sub_title) {
                    this.sub_title = sub_title;
                }

                public int getCheck() {
                    return check;
                }

                public void setCheck(int check) {
                    this.check = check;
                }

                public List<SubTitlesBean> getSub_titles() {
                    return sub_titles;
                }

                public void setSub_titles(List<SubTitlesBean> sub_titles) {
                    this.sub_titles = sub_titles;
                }
            }
        }
    }
}
