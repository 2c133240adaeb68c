/*
 * Holds a list of ApplyPositionBean items with the inherited status and message, exposed through a
 * bindable getter and a setter that raises a property change.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;

public class GroupManagerPositionResponse extends BaseRequestCheck {
    public ArrayList<ApplyPositionBean> position;

    @Bindable
    public ArrayList<ApplyPositionBean> getPosition() {
        return position;
    }

    public void setPosition(ArrayList<ApplyPositionBean> position) {
        this.position = position;
        notifyPropertyChanged(281);
    }

    @Override
    public String toString() {
        // Prints the list through ArrayList.toString, which in turn calls each ApplyPositionBean's
        // own toString.
        return "GroupManagerPositionResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", position=" + position +
                '}';
    }
}
