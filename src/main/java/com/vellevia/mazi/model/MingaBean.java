/*
 * Holds three strings, base, own and serverID, and a boolean offline flag, all through plain
 * getters and setters.
 */
package com.vellevia.mazi.model;

public class MingaBean {

    private String base;
    private String own;
    /**
     * Primitive boolean, so offline starts false on every new instance; the strings start null.
     */
    private boolean offline;
    private String serverID;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getOwn() {
        return own;
    }

    public void setOwn(String own) {
        this.own = own;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }
}
