package com.vellevia.mazi.model;

/**
 * One entry of a popup menu: its label, its icon resource and a type the menu's handler reads.
 */
public class PopBean {
    private String name;
    private int src;
    private int type;

    public PopBean(String name, int src, int type) {
        this.name = name;
        this.src = src;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
