package com.vellevia.mazi.model;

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
