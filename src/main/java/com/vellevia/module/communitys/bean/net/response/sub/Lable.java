/*
 * Holds one label's name and issys string for data binding, and CommunitysDynamic keeps a list of
 * these in its lable field. The setters store the value and notify ids 200 and 189.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class Lable extends BaseResponse {
    public String  lableName;

    public String  issys;

    @Bindable
    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
        notifyPropertyChanged(200);
    }

    @Bindable
    public String getIssys() {
        return issys;
    }

    public void setIssys(String issys) {
        this.issys = issys;
        notifyPropertyChanged(189);
    }

    @Override
    public String toString() {
        return "Lable{" +
                "lableName='" + lableName + '\'' +
                ", issys='" + issys + '\'' +
                '}';
    }
}
