package com.vellevia.mazi.model;

/**
 * Data that GeneratorDuiHuaPersenter, GeneratoretailsMorePersenter pass around (kept as JSON with
 * Gson where stored).
 */
public class GensortBean {
    private int index;
    private int id;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
