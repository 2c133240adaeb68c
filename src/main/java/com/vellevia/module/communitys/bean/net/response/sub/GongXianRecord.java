/*
 * Holds one record entry for data binding: a record type, a contribution value and a creation
 * time, all as strings. Each setter stores its value and then notifies a fixed id so bound views
 * re-read the getter.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class GongXianRecord extends BaseResponse {
    /**
     * 收益类型:0=支出;1=收货
     */
    public String recordtype;
    public String contributionvalue;

    public String createtime;

    @Bindable
    public String getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(String recordtype) {
        this.recordtype = recordtype;
        notifyPropertyChanged(301);
    }

    @Bindable
    public String getCreatetime() {
        // Returns createtime unformatted. The createtime getters in CommunitysBean and
        // CommunitysDynamic instead pass the value through DateUtils.
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getContributionvalue() {
        return contributionvalue;
    }

    public void setContributionvalue(String contributionvalue) {
        this.contributionvalue = contributionvalue;
        notifyPropertyChanged(80);
    }

    @Override
    public String toString() {
        return "GongXianRecord{" +
                "recordtype='" + recordtype + '\'' +
                ", contributionvalue='" + contributionvalue + '\'' +
                ", createtime='" + createtime + '\'' +
                '}';
    }
}
