/*
 * Mutable bean for a reply or repost request, with every field a String exposed through a getter
 * and setter that do no checking. Flags such as isAddRepost and is_guest are text rather than
 * booleans, so callers store whatever values the receiver expects.
 */
package com.vellevia.util.webview.model;

public class sendReplyBean {

    private String Repost_id;
    private String isAddRepost;
    private String content;
    private String is_guest;
    private String repos_typeStr;

    public String getRepos_typeStr() {
        return repos_typeStr;
    }

    public void setRepos_typeStr(String repos_typeStr) {
        this.repos_typeStr = repos_typeStr;
    }

    public String getRepost_id() {
        return Repost_id;
    }

    public void setRepost_id(String repost_id) {
        this.Repost_id = repost_id;
    }

    public String getIsAddRepost() {
        return isAddRepost;
    }

    public void setIsAddRepost(String isAddRepost) {
        this.isAddRepost = isAddRepost;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIs_guest() {
        return is_guest;
    }

    public void setIs_guest(String is_guest) {
        this.is_guest = is_guest;
    }
}
