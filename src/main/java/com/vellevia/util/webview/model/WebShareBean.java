/*
 * A plain data holder with nine string fields and a getter and setter for each. There are no
 * checks or defaults, so any field never set reads as null.
 */
package com.vellevia.util.webview.model;

/**
 * What a page gives to be shared: title, text, picture and link, and for an article its id, author and counts.
 */
public class WebShareBean {

    private String title;
    private String content;
    private String image;
    /**
     * The link of the shared item, kept apart from image, which is the picture's address.
     */
    private String shareUrl;
    /**
     * The article fields are only meaningful when the shared page is an article and may be null
     * otherwise.
     */
    private String article_id;
    private String nickname;
    /**
     * The counts are kept as strings, so a caller needing numbers must parse them and handle null
     * or non-numeric values.
     */
    private String praise_count;
    private String reply_count;
    private String repost_count;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public String getRepost_count() {
        return repost_count;
    }

    public void setRepost_count(String repost_count) {
        this.repost_count = repost_count;
    }
}
