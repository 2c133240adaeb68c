/*
 * Holds one option (id, name, number string and an int selected flag) as an observable
 * data-binding bean. Each setter stores its value, then calls the notifyPropertyChanged inherited
 * from BaseResponse, so views bound to the matching @Bindable getter reread it.
 */
package com.vellevia.module.communitys.bean.net;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class Toupiaooptions extends BaseResponse {
    /**
     * Fixes the serialization version id, so serialized instances keep matching after the class
     * changes.
     */
    private static final long serialVersionUID = -2963959352446648177L;
    public String optionsid;
    public String optionsName;
    public String optionsNum;

    /**
     * An int, so it reads 0 until set. The field is public, and writing it directly skips the
     * notification that setSelected sends.
     */
    public int selected;

    @Bindable
    public String getOptionsid() {
        return optionsid;
    }

    public void setOptionsid(String optionsid) {
        this.optionsid = optionsid;
        // The literal is a generated binding field id. It must equal the id the data-binding
        // compiler assigns to this getter's property, or the wrong property (or none) is
        // refreshed.
        notifyPropertyChanged(269);
    }

    @Bindable
    public String getOptionsName() {
        return optionsName;
    }

    public void setOptionsName(String optionsName) {
        this.optionsName = optionsName;
        notifyPropertyChanged(266);
    }

    @Bindable
    public String getOptionsNum() {
        return optionsNum;
    }

    public void setOptionsNum(String optionsNum) {
        this.optionsNum = optionsNum;
        notifyPropertyChanged(267);
    }

    @Bindable
    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyPropertyChanged(344);
    }

    @Override
    public String toString() {
        return "Toupiaooptions{" +
                "optionsid='" + optionsid + '\'' +
                ", optionsName='" + optionsName + '\'' +
                ", optionsNum='" + optionsNum + '\'' +
                ", selected=" + selected +
                "} " + super.toString();
    }
}
