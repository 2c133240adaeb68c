package com.vellevia.mazi.model;

public class UnderlineiosBean {
    private String isunderline;

    public String getIsunderline() {
        return isunderline;
    }

    public void setIsunderline(String isunderline) {
        this.isunderline = isunderline;
    }
}
