package com.vellevia.mazi.model;

/**
 * Data that MaziNetUtlis, MyWritePersenter, MyWriteShuqiPersenter pass around (kept as JSON with
 * Gson where stored).
 */
public class NameListBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
