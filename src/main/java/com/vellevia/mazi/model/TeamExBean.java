/*
 * Holds an int abstain and a String owner with plain accessors; abstain reads 0 and owner null
 * until set.
 */
package com.vellevia.mazi.model;

public class TeamExBean {

    private int abstain;
    private String owner;

    public int getAbstain() {
        return abstain;
    }

    public void setAbstain(int abstain) {
        this.abstain = abstain;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
