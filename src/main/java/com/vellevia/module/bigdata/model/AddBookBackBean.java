/*
 * Collects write-only request values: each of the six fields has a setter and none has a getter,
 * so this class never reads them back.
 */
package com.vellevia.module.bigdata.model;

/**
 * Request body of {@code data/feedback/add}, {@code data/live/add}, {@code maziuser/info/config}, {@code maziuser/verify/auth}, {@code maziuser/verify/token}.
 */
public class AddBookBackBean {

    private String content;
    private String images;
    private String token;
    private String verss;
    private String rank_name;
    /**
     * An Integer, not int, so it stays null rather than 0 until setType is called.
     */
    private Integer type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVerss(String verss) {
        this.verss = verss;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
