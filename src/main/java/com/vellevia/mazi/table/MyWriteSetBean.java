/*
 * Holds an editor's text-style settings as plain strings whose field names mirror CSS properties,
 * plus one nested underline record. Its getters and setters only store and return values and never
 * check or convert them. Two nested holders are declared alongside it.
 */
package com.vellevia.mazi.table;

/**
 * Data that MyWritePersenter, MyWriteShuqiPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class MyWriteSetBean {
    /**
     * Every style value is a String, so sizes, heights and colours keep whatever unit or format
     * the caller wrote. Nothing here parses them, and any field that is never set stays null.
     */
    private String fontFamily;
    private String textDecoration;
    private String fontStyle;
    private String fontWeight;
    private String color;
    private String fontSize;
    private String lineHeight;
    private String textAlign;
    /**
     * Null until setUnderline is called. getUnderline returns the held instance itself, so a
     * caller who changes it changes this bean's underline too.
     */
    private UnderlineBean underline;

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getTextDecoration() {
        return textDecoration;
    }

    public void setTextDecoration(String textDecoration) {
        this.textDecoration = textDecoration;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public String getFontWeight() {
        return fontWeight;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public UnderlineBean getUnderline() {
        return underline;
    }

    public void setUnderline(UnderlineBean underline) {
        this.underline = underline;
    }

    /**
     * Holds two string values, indent and blankLines. No field of the outer bean has this type, so
     * setting the outer bean's style never fills it.
     */
    public static class TextIndentBlankLinesBean {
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

    /**
     * Keeps its own lineHeight and fontSize strings, separate from the outer bean's fields of the
     * same names. Setting one pair leaves the other unchanged.
     */
    public static class UnderlineBean {
        private String lineHeight;
        private String fontSize;
        /**
         * Primitive booleans start as false, so an UnderlineBean built without calling its setters
         * has underline off and night mode off rather than null.
         */
        private boolean isunderline;
        private boolean nightmode;

        public String getLineHeight() {
            return lineHeight;
        }

        public void setLineHeight(String lineHeight) {
            this.lineHeight = lineHeight;
        }

        public String getFontSize() {
            return fontSize;
        }

        public void setFontSize(String fontSize) {
            this.fontSize = fontSize;
        }

        /**
         * The getter is named isIsunderline because the field itself is isunderline. Gson maps
         * fields by name by default, so the JSON key is "isunderline".
         */
        public boolean isIsunderline() {
            return isunderline;
        }

        public void setIsunderline(boolean isunderline) {
            this.isunderline = isunderline;
        }

        public boolean isNightmode() {
            return nightmode;
        }

        public void setNightmode(boolean nightmode) {
            this.nightmode = nightmode;
        }
    }
}
