package com.vellevia.module.bigdata.model;

public class ProblemSpnerBean {

    private int flag;
    private String name;
    private String type;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
