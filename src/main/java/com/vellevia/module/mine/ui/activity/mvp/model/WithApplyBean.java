/*
 * Bindable model for a withdrawal request carrying amount, token, user id, bank card number and
 * bank. Each setter stores its value and calls notifyPropertyChanged with the matching BR id, so
 * views bound to the getters refresh.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class WithApplyBean  extends BaseRequest {
    // 提现金额
    private String amount ;

    // 当前的token
    private String token ;

    // 当前的用户id
    private String userid ;
    // 银行卡号
    private String bankcardnumber ;
    // 开户行
    private String openanaccount ;

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(com.vellevia.BR.token);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(com.vellevia.BR.userid);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    /**
     * The amount is kept as the given text; nothing here checks or converts it.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(com.vellevia.BR.amount);
    }

    @Bindable
    public String getBankcardnumber() {
        return bankcardnumber;
    }

    /**
     * The card number is stored as text, so leading zeros and length stay exactly as entered.
     */
    public void setBankcardnumber(String bankcardnumber) {
        this.bankcardnumber = bankcardnumber;
        notifyPropertyChanged(com.vellevia.BR.bankcardnumber);
    }

    @Bindable
    public String getOpenanaccount() {
        return openanaccount;
    }

    public void setOpenanaccount(String openanaccount) {
        this.openanaccount = openanaccount;
        notifyPropertyChanged(com.vellevia.BR.openanaccount);
    }
}
