package com.vellevia.base.net;

/**
 * The device description sent as JSON with lottery pages: app version, os, MAC address and
 * "android|release|manufacturer@model".
 */
public class SHeadBean {

    private String ver;
    private String os;
    private String mac;
    private String band;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBand() {
        return band;
    }

    public void setBand(String band) {
        this.band = band;
    }
}
