/*
 * Keeps a problem report's text, upload token, rank name, image list and type in one Serializable
 * object with a plain getter and setter per field.
 */
package com.vellevia.module.bigdata.model;

import com.vellevia.module.home.model.HomeImageBean;
import java.io.Serializable;
import java.util.List;

/**
 * A problem report handed to PostService: text, type, rank name, the picked images and the Qiniu upload token.
 */
public class AddPriblemBean implements Serializable {

    private String content;
    private String qiNiuToken;
    private String rank_name;
    /**
     * Java serialization of this object also writes the list, which needs HomeImageBean and the
     * list's own class to be Serializable.
     */
    private List<HomeImageBean> mDatas;
    private Integer type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQiNiuToken() {
        return qiNiuToken;
    }

    public void setQiNiuToken(String qiNiuToken) {
        this.qiNiuToken = qiNiuToken;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    /**
     * Returns the stored list itself, so changes made through it change this report's images.
     */
    public List<HomeImageBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<HomeImageBean> mDatas) {
        this.mDatas = mDatas;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
