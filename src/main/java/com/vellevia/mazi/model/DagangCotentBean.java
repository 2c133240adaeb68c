/*
 * Holds a group of client and book fields (band, mac, os, ver, token, bookid, subclient_uuid) plus
 * a list of title and content pairs. Both this class and ArrysBean implement Serializable, so the
 * whole object and its entries can go through Java serialization.
 */
package com.vellevia.mazi.model;

import java.io.Serializable;
import java.util.List;

/**
 * Data that DaGangSetActivity, DaGangSetPersenter, DaGangXFAdapter pass around (kept as JSON with
 * Gson where stored).
 */
public class DagangCotentBean implements Serializable {
    private String band;
    private String mac;
    private String os;
    private String ver;
    private String token;
    private String bookid;
    private String subclient_uuid;
    /**
     * For Java serialization to succeed, the List object assigned here must itself be
     * serializable, such as an ArrayList; the elements already are.
     */
    private List<ArrysBean> arrys;

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getSubclient_uuid() {
        return subclient_uuid;
    }

    public void setSubclient_uuid(String subclient_uuid) {
        this.subclient_uuid = subclient_uuid;
    }

    public List<ArrysBean> getArrys() {
        return arrys;
    }

    public void setArrys(List<ArrysBean> arrys) {
        this.arrys = arrys;
    }

    /**
     * Each entry is just a title and its content. List order is kept as given, since nothing here
     * sorts it.
     */
    public static class ArrysBean implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
