/*
 * Holds one message entry: a title, an int type, a String type_id and a url. It mirrors
 * MessageActivityBean.UnreadMessagesBean field for field but is a separate class with a setter for
 * url, so values must be copied between the two.
 */
package com.vellevia.mazi.model;

/**
 * Data that CodeCharacterPersenter, MaziActivityPersenter, MaziNetUtlis pass around (kept as JSON
 * with Gson where stored).
 */
public class MessageLaoXuBean {
    private String title;
    private int type;
    private String type_id;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
