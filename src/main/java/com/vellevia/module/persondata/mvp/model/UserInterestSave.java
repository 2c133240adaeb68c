/*
 * Holds four string fields (userid, type, enumname and lenth1) as a request object that layouts
 * can bind to. Each getter is marked @Bindable, and each setter calls the inherited
 * notifyPropertyChanged with that field's generated BR id, so bound views re-read the value after
 * every set.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;
import com.vellevia.BR;
import com.vellevia.cg.app.lib.net.BaseRequest;
import java.io.Serializable;

public class UserInterestSave extends BaseRequest implements Serializable {
    private String userid;
    private String type;
    private String enumname;
    private String lenth1;

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        // Notifies after the assignment, so observers reading the getter in response already see
        // the new value.
        notifyPropertyChanged(BR.userid);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        // Same pattern: store first, then notify with the matching BR id; a mismatched id would
        // refresh the wrong binding.
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getEnumname() {
        return enumname;
    }

    public void setEnumname(String enumname) {
        this.enumname = enumname;
        notifyPropertyChanged(BR.enumname);
    }

    @Bindable
    public String getLenth1() {
        return lenth1;
    }

    public void setLenth1(String lenth1) {
        this.lenth1 = lenth1;
        // Fires even when the new value equals the old one, so bound views refresh on every call.
        notifyPropertyChanged(BR.lenth1);
    }
}
