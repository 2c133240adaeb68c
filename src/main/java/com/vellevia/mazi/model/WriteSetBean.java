/*
 * Holds every editor setting as an independent field with plain accessors. Most values, numeric
 * ones included, are strings. isunderline is the one boolean and type the one int, and the class
 * never checks, parses or relates any of them to each other.
 */
package com.vellevia.mazi.model;

/**
 * The editor settings of one user (greenDAO entity keyed by userid): colours, font, spacing, background.
 */
public class WriteSetBean {

    /**
     * Nothing here checks that userid is set; a null userid leaves the object without the key it
     * is stored under.
     */
    private String userid;
    /**
     * A chapter identifier kept beside settings that are otherwise per user; no code here ties its
     * value to the rest.
     */
    private String chapter_uuid;
    /**
     * Day colour; colorNight holds the night one. Nothing in the class picks between them, so
     * callers must choose using nightmode themselves.
     */
    private String color;
    private String colorNight;
    /**
     * fontSize, lineHeight, indent, alpha and blankLines are all text, so callers must parse them.
     * A null or non-numeric string is stored without complaint and only fails when it is parsed.
     */
    private String fontSize;
    private String lineHeight;
    private String indent;
    private String alpha;
    private String blankLines;
    /**
     * A primitive that starts false. Its getter is getIsunderline, not isIsunderline.
     */
    private boolean isunderline;
    private String nightmode;
    /**
     * fontStyle through textDecoration are free-form strings; no allowed set of values is enforced
     * here.
     */
    private String fontStyle;
    private String fontWeight;
    private String fontFamily;
    private String textAlign;
    private String textDecoration;
    /**
     * Kept separately from alpha. The class stores both and does nothing to keep them in step.
     */
    private String transparency;
    private String imagePath;
    /**
     * name and type match the like-named fields of TtfBean, but nothing in this class copies
     * values between the two.
     */
    private String name;
    private int type;

    /**
     * Sets no defaults: every String starts null, isunderline false and type 0, so code reading a
     * fresh object must cope with nulls.
     */
    public WriteSetBean() {
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorNight() {
        return colorNight;
    }

    public void setColorNight(String colorNight) {
        this.colorNight = colorNight;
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

    public String getIndent() {
        return indent;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public String getBlankLines() {
        return blankLines;
    }

    public void setBlankLines(String blankLines) {
        this.blankLines = blankLines;
    }

    public boolean getIsunderline() {
        return isunderline;
    }

    public void setIsunderline(boolean isunderline) {
        this.isunderline = isunderline;
    }

    public String getNightmode() {
        return nightmode;
    }

    public void setNightmode(String nightmode) {
        this.nightmode = nightmode;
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

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public String getTextDecoration() {
        return textDecoration;
    }

    public void setTextDecoration(String textDecoration) {
        this.textDecoration = textDecoration;
    }

    public String getTransparency() {
        return transparency;
    }

    public void setTransparency(String transparency) {
        this.transparency = transparency;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
