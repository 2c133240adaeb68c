/*
 * Holds a user's token and id together with bank-card details, and extends BaseRequest. Each
 * setter only stores its value; nothing is checked, converted or notified.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class UserBankCard extends BaseRequest implements Serializable {
    /**
     * Every field stays null until its setter runs; getters return whatever was last stored.
     */
    private String token;
    private String userid;
    /**
     * boundBankCard and idNumber have setters but no getters in this class, so nothing here reads
     * them back.
     */
    private String boundBankCard;
    private String name;
    private String idNumber;
    private String openanaccount;
    private String phone;
    private String branch;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setBoundBankCard(String boundBankCard) {
        this.boundBankCard = boundBankCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOpenanaccount() {
        return openanaccount;
    }

    public void setOpenanaccount(String openanaccount) {
        this.openanaccount = openanaccount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
