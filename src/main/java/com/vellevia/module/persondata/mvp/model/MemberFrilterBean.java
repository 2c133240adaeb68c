/*
 * Bindable filter settings for a member search: registration type, role id, sex, three text fields
 * and three seek bar positions. Each setter stores its value and then calls notifyPropertyChanged
 * with a literal id. The getters return the fields unchanged.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

public class MemberFrilterBean extends BaseRequest {
    /*
    注册类型
    */
    public int type;
    /*
    性别（0 - 男，1 - 女,  2- 不限）
    */
    private String sex = "2";
    private String range;
    /*
    年龄
    */
    private String age;
    /*
    贡献值
    */
    private String contribute;
    /**
     * The seek bar positions start at 110, 60 and 11000. They are separate from the range, age and
     * contribute strings, which start null and are not changed when a position is set.
     */
    private int rangeSeekBar = 110;
    /*
   年龄
   */
    private int ageSeekBar = 60;
    /*
   贡献值
   */
    private int contributeSeekBar = 11000;


    /*角色id*/
    private int roleid = 0;

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * The type field is public, so writing it directly skips the notification sent here. Use this
     * setter when bound views must see the change.
     */
    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(400);
    }

    @Bindable
    public int getRoleid() {
        return roleid;
    }

    public void setRoleid(int roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    /**
     * Any string is stored and notified, with no check against the documented 0, 1 and 2 codes.
     */
    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);
    }

    @Bindable
    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
        notifyPropertyChanged(295);
    }

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getContribute() {
        return contribute;
    }

    public void setContribute(String contribute) {
        this.contribute = contribute;
        notifyPropertyChanged(76);
    }

    @Bindable
    public int getRangeSeekBar() {
        return rangeSeekBar;
    }

    public void setRangeSeekBar(int rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
        notifyPropertyChanged(296);
    }

    @Bindable
    public int getAgeSeekBar() {
        return ageSeekBar;
    }

    public void setAgeSeekBar(int ageSeekBar) {
        this.ageSeekBar = ageSeekBar;
        notifyPropertyChanged(12);
    }

    @Bindable
    public int getContributeSeekBar() {
        return contributeSeekBar;
    }

    public void setContributeSeekBar(int contributeSeekBar) {
        this.contributeSeekBar = contributeSeekBar;
        notifyPropertyChanged(78);
    }
}
