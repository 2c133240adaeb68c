/*
 * Bindable form state for editing a company name and a signature, with two counter strings and two
 * show flags, all held as strings. Every setter stores its value and then calls
 * notifyPropertyChanged with a literal id. Two of the getters replace an empty counter with a
 * default text.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class Commpany extends BaseRequest {
    /**
     * Both start empty, and the getters compare them with "". Keep them non-null, because the
     * getters call equals on the field.
     */
    private String lenth1 = "";
    private String lenth2 = "";
    private String commpanyname;
    private String signname;
    private String isShowCommpay;// 是否显示公司
    private String isShowSignname;// 是否显示昵称

    @Bindable
    public String getIsShowCommpay() {
        return isShowCommpay;
    }

    public void setIsShowCommpay(String isShowCommpay) {
        this.isShowCommpay = isShowCommpay;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getIsShowSignname() {
        return isShowSignname;
    }

    public void setIsShowSignname(String isShowSignname) {
        this.isShowSignname = isShowSignname;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
        notifyPropertyChanged(358);
    }

    @Bindable
    public String getLenth1() {
        // With nothing stored, the counter reads "0/15". After setLenth1("3/15"), this returns
        // "3/15" unchanged.
        return lenth1.equals("") ? "0/15" : lenth1;
    }

    public void setLenth1(String lenth1) {
        this.lenth1 = lenth1;
        notifyPropertyChanged(205);
    }

    @Bindable
    public String getLenth2() {
        // Uses the same fallback as getLenth1, but returns "0/50" when the field is empty.
        return lenth2.equals("") ? "0/50" : lenth2;
    }

    public void setLenth2(String lenth2) {
        this.lenth2 = lenth2;
        notifyPropertyChanged(206);
    }

    @Bindable
    public String getCommpanyname() {
        return commpanyname;
    }

    public void setCommpanyname(String commpanyname) {
        this.commpanyname = commpanyname;
        notifyPropertyChanged(47);
    }
}
