/*
 * Serializable holder of a token plus the ids for a praise action.
 */
package com.vellevia.module.home.model;

import java.io.Serializable;

public class PraiseFeedBean implements Serializable {
    private String token;
    /**
     * fid, cid and comment_id are Integer, so each stays null rather than 0 when unset. fid and
     * comment_id have setters only and can't be read back through this class.
     */
    private Integer fid;
    private Integer cid;
    private Integer comment_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setFid(Integer fid) {
        this.fid = fid;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setComment_id(Integer comment_id) {
        this.comment_id = comment_id;
    }
}
