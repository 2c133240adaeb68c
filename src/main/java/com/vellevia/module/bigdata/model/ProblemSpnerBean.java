package com.vellevia.module.bigdata.model;

/**
 * One problem type of the feedback picker: its name, type code and flag (1 = picked).
 */
public class ProblemSpnerBean {

    private int flag;
    private String name;
    private String type;

    public ProblemSpnerBean(String name, String type, int flag) {
        this.name = name;
        this.type = type;
        this.flag = flag;
    }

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
