package com.vellevia.mazi.model;

/**
 * Result of c2b/book/chapter/content (getCtbBookChapterContent) on MaZiApiService; the fields are
 * named as the JSON.
 */
public class CtbChapterContentBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
