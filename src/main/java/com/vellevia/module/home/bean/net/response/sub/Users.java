/*
 * Holds a user's account id, gender, avatar and nickname as @Bindable properties. Each setter
 * assigns the value and then notifies with a fixed integer id.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class Users extends BaseResponse {

    /**
     * Three fields begin with a capital letter, while their getters and setters use the usual
     * names, so getAccid reads Accid and setAvator writes Avator.
     */
    public String Accid;//编码
    public String gender;
    public String Avator;
    public String Nick;

    public Users() {
    }

    @Bindable
    public String getAccid() {
        return Accid;
    }

    public void setAccid(String accid) {
        // The parameter is lower-case accid and the field is upper-case Accid, so the plain
        // assignment needs no this prefix.
        Accid = accid;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getAvator() {
        return Avator;
    }

    public void setAvator(String avator) {
        Avator = avator;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getNick() {
        return Nick;
    }

    public void setNick(String nick) {
        Nick = nick;
        notifyPropertyChanged(248);
    }

    @Override
    public String toString() {
        // Prints only these four fields; the inherited toString is not appended.
        return "Users{" +
                "Accid='" + Accid + '\'' +
                ", gender='" + gender + '\'' +
                ", Avator='" + Avator + '\'' +
                ", Nick='" + Nick + '\'' +
                '}';
    }
}
