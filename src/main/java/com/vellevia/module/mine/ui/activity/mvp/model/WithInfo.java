/*
 * Bindable state built from string fields: amount and money values, card and account details, a
 * phone number, and a code field with a button text and a boolean sent flag. Each of the twelve
 * getters is @Bindable, and each of the twelve setters assigns its field and then calls
 * notifyPropertyChanged with its own BR id. That method comes through BaseRequestCheck, so bound
 * views refresh one property at a time.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.util.BaseRequestCheck;
import java.io.Serializable;

public class WithInfo extends BaseRequestCheck implements Serializable {
    /**
     * Values are held as strings, numbers included, so any arithmetic on them needs parsing first.
     */
    private String orangemeloncoin;
    private String amount;
    private String money;
    private String cardnumber;
    private String openaccount;
    private String mobilephone;
    private String vertify_btn_content;
    /**
     * A primitive boolean, so it starts as false and is never null, unlike the String fields.
     */
    private boolean sendCode;
    private String idnumber;
    private String branch;
    private String name;
    /**
     * code and vertify_btn_content are separate properties; setting one never notifies the other.
     */
    private String code;

    @Bindable
    public String getOrangemeloncoin() {
        return orangemeloncoin;
    }

    public void setOrangemeloncoin(String orangemeloncoin) {
        this.orangemeloncoin = orangemeloncoin;
        notifyPropertyChanged(BR.orangemeloncoin);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        // Assign before notifying, since listeners read the new value back through getAmount.
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(BR.money);
    }

    @Bindable
    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
        notifyPropertyChanged(BR.cardnumber);
    }

    @Bindable
    public String getOpenaccount() {
        return openaccount;
    }

    public void setOpenaccount(String openaccount) {
        this.openaccount = openaccount;
        notifyPropertyChanged(BR.openaccount);
    }

    @Bindable
    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
        notifyPropertyChanged(BR.mobilephone);
    }

    @Bindable
    public String getVertify_btn_content() {
        return vertify_btn_content;
    }

    public void setVertify_btn_content(String vertify_btn_content) {
        this.vertify_btn_content = vertify_btn_content;
        notifyPropertyChanged(BR.vertify_btn_content);
    }

    /**
     * A boolean getter named isSendCode; data binding maps it to the property sendCode, which
     * matches the BR.sendCode the setter sends.
     */
    @Bindable
    public boolean isSendCode() {
        return sendCode;
    }

    public void setSendCode(boolean sendCode) {
        this.sendCode = sendCode;
        notifyPropertyChanged(BR.sendCode);
    }

    @Bindable
    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
        notifyPropertyChanged(BR.idnumber);
    }

    @Bindable
    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
        notifyPropertyChanged(BR.branch);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }
}
