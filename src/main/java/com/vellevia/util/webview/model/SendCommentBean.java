package com.vellevia.util.webview.model;

/**
 * A comment to send on an article: the article, the comment answered, and the type of comment.
 */
public class SendCommentBean {

    private String article_id;
    private String comment_id;
    private String type;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
