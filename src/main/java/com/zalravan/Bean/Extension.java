/*
 * Plain holder for a user's certification name, wealth fields and two header values, with getters,
 * setters and a toString for logging.
 */
package com.zalravan.Bean;

public class Extension {

    /**
     * certifiedname : 优等
     * wealthsystem : 黄金勇士
     * wealthGrade : 2
     */

    private String certifiedname;
    /**
     * Wealth value, system and grade are all kept as strings, so a grade like 2 arrives and leaves
     * as text and needs parsing before any numeric comparison.
     */
    private String wealthvalue;
    private String wealthsystem;
    private String wealthGrade;
    /**
     * Underscored names are kept as they stand, so the accessors are getLong_header and
     * getShort_header rather than camel case.
     */
    private String long_header;
    private String short_header;

    public String getCertifiedname() {
        return certifiedname;
    }

    public void setCertifiedname(String certifiedname) {
        this.certifiedname = certifiedname;
    }

    public String getWealthvalue() {
        return wealthvalue;
    }

    public void setWealthvalue(String wealthvalue) {
        this.wealthvalue = wealthvalue;
    }

    public String getWealthsystem() {
        return wealthsystem;
    }

    public void setWealthsystem(String wealthsystem) {
        this.wealthsystem = wealthsystem;
    }

    public String getWealthGrade() {
        return wealthGrade;
    }

    public void setWealthGrade(String wealthGrade) {
        this.wealthGrade = wealthGrade;
    }

    public String getLong_header() {
        return long_header;
    }

    public void setLong_header(String long_header) {
        this.long_header = long_header;
    }

    public String getShort_header() {
        return short_header;
    }

    public void setShort_header(String short_header) {
        this.short_header = short_header;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an unset field prints as 'null' and an empty one
        // as ''.
        return "Extension{" +
                "certifiedname='" + certifiedname + '\'' +
                ", wealthvalue='" + wealthvalue + '\'' +
                ", wealthsystem='" + wealthsystem + '\'' +
                ", wealthGrade='" + wealthGrade + '\'' +
                ", long_header='" + long_header + '\'' +
                ", short_header='" + short_header + '\'' +
                '}';
    }
}
