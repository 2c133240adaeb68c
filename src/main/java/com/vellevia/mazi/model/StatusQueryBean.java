/*
 * Holds one int field, is_refuse_invite, which reads as 0 until set and is not range-checked.
 */
package com.vellevia.mazi.model;

public class StatusQueryBean {

    private int is_refuse_invite;

    public int getIs_refuse_invite() {
        return is_refuse_invite;
    }

    public void setIs_refuse_invite(int is_refuse_invite) {
        this.is_refuse_invite = is_refuse_invite;
    }
}
