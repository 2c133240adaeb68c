/*
 * Bindable response wrapper with a message, an int status and a list of DataBean options. Each
 * option is an id and name pair plus a selection flag stored as a string. Every setter stores its
 * value and then calls notifyPropertyChanged with a literal id.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

public class EditLeable extends BaseRequest {
    private String message;
    private int status;
    private List<DataBean> data;

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    @Bindable
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference as it is. Changes made to that list afterwards send no
     * notification; only a new setData call does.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
        notifyPropertyChanged(91);
    }

    /**
     * One selectable option. The adapters in this module bind it directly into their list rows.
     */
    public static class DataBean extends BaseRequest {
        private String enumid;
        private String enumname;
        /**
         * Starts as "0", and only setIsxuanzhong changes it, with a notification each time.
         */
        private String isxuanzhong = "0";

        @Bindable
        public String getIsxuanzhong() {
            return isxuanzhong;
        }

        public void setIsxuanzhong(String isxuanzhong) {
            this.isxuanzhong = isxuanzhong;
            notifyPropertyChanged(192);
        }

        @Bindable
        public String getEnumid() {
            return enumid;
        }

        public void setEnumid(String enumid) {
            this.enumid = enumid;
            notifyPropertyChanged(103);
        }

        @Bindable
        public String getEnumname() {
            return enumname;
        }

        public void setEnumname(String enumname) {
            this.enumname = enumname;
            notifyPropertyChanged(104);
        }
    }
}
