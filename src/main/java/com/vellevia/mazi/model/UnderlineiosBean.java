/*
 * Carries a set of editor display values as strings (underline, night mode, line height, font
 * size) plus one colour as an int. The accessors do no checking, so any string, including null or
 * a non-number, is kept as given.
 */
package com.vellevia.mazi.model;

/**
 * Data that MyWritePersenter, MyWriteShuqiPersenter pass around (kept as JSON with Gson where
 * stored).
 */
public class UnderlineiosBean {
    /**
     * A String here, while WriteSetBean keeps isunderline as a boolean, so moving the value
     * between the two needs a conversion.
     */
    private String isunderline;
    private String nightmode;
    /**
     * Numbers such as line height and font size are held as text, and the caller parses them when
     * they are needed.
     */
    private String lineHeight;
    private String fontSize;
    /**
     * The only int field; it reads 0 until setmColor is called.
     */
    private int mColor;

    public String getIsunderline() {
        return isunderline;
    }

    public void setIsunderline(String isunderline) {
        this.isunderline = isunderline;
    }

    public String getNightmode() {
        return nightmode;
    }

    public void setNightmode(String nightmode) {
        this.nightmode = nightmode;
    }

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

    public int getmColor() {
        return mColor;
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
    }
}
