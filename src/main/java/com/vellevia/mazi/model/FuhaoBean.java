package com.vellevia.mazi.model;

/**
 * Data that MyWriteActivity, MyWritePersenter, MyWriteShuqiActivity pass around (kept as JSON with
 * Gson where stored).
 */
public class FuhaoBean {
    private String insertString;
    private boolean insertType;
    private String type;

    public String getInsertString() {
        return insertString;
    }

    public void setInsertString(String insertString) {
        this.insertString = insertString;
    }

    public boolean isInsertType() {
        return insertType;
    }

    public void setInsertType(boolean insertType) {
        this.insertType = insertType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
