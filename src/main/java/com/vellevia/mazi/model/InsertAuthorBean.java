/*
 * Collects an author's pen name, sex, type code, real name and card number, plus an author id,
 * into one object sent as a request body; it holds no logic.
 */
package com.vellevia.mazi.model;

/**
 * Request body of c2b/author/insert (postCtbauthorInsert), c2b/author/update (postCtbauthorUpdate)
 * on MaZiApiService; the fields are named as the JSON.
 */
public class InsertAuthorBean {
    private String penName;
    private int authorSex;
    private int caType;
    private String realName;
    private String cardNum;
    /**
     * A primitive, so an object built without setAuthorId sends 0 rather than leaving the key out;
     * the same class serves both insert and update.
     */
    private int authorId;

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public int getAuthorSex() {
        return authorSex;
    }

    public void setAuthorSex(int authorSex) {
        this.authorSex = authorSex;
    }

    public int getCaType() {
        return caType;
    }

    public void setCaType(int caType) {
        this.caType = caType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
}
