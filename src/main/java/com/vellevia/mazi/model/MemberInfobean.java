/*
 * Describes one team member: a team id, an account, a ready flag, two int type codes, an add flag
 * and a free-form extension map. It has no logic; the booleans read false and the ints 0 when
 * never set.
 */
package com.vellevia.mazi.model;

import java.util.Map;

/**
 * Data that SpellTeamAdapter, SpellTeamAdapterList pass around (kept as JSON with Gson where
 * stored).
 */
public class MemberInfobean {
    private String tid;
    private String account;
    private boolean inReday;
    private int memberType;
    private int type;
    private boolean add;
    /**
     * Values are untyped; when Gson fills a Map<String, Object>, JSON numbers come back as Double
     * by default, so a sent 3 is read as 3.0 and must be cast accordingly.
     */
    private Map<String, Object> extension;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean isInReday() {
        return inReday;
    }

    public void setInReday(boolean inReday) {
        this.inReday = inReday;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
