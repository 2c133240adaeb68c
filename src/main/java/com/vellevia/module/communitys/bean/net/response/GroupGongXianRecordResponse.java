/*
 * Wraps a list of GongXianRecord entries with the inherited status and message, and exposes the
 * list through a bindable getter and a notifying setter.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;

public class GroupGongXianRecordResponse extends BaseRequestCheck {
    public ArrayList<GongXianRecord> record;

    @Bindable
    public ArrayList<GongXianRecord> getRecord() {
        // Hands out the stored list itself, so editing it in place sends no change notice; only
        // setRecord refreshes bound views.
        return record;
    }

    public void setRecord(ArrayList<GongXianRecord> record) {
        this.record = record;
        notifyPropertyChanged(300);
    }

    @Override
    public String toString() {
        return "GroupGongXianRecordResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", record=" + record +
                '}';
    }
}
