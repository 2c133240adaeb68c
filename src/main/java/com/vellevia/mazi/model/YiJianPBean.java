package com.vellevia.mazi.model;

/**
 * Data that MyWriteActivity, MyWriteShuqiActivity pass around (kept as JSON with Gson where
 * stored).
 */
public class YiJianPBean {
    private String indent;
    private String blankLines;

    public String getIndent() {
        return indent;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public String getBlankLines() {
        return blankLines;
    }

    public void setBlankLines(String blankLines) {
        this.blankLines = blankLines;
    }
}
