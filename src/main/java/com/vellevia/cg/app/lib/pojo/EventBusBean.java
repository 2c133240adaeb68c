/*
 * Carries an event payload: a generic data object and an int flag, plus optional fields such as
 * bookid, content, cid, uid and sockect that callers fill as needed. Each constructor sets only a
 * small subset and leaves the rest at false, zero or null. Gson maps each field to the JSON key in
 * its annotation, and Serializable allows Java serialization when the payload itself is
 * serializable.
 */
package com.vellevia.cg.app.lib.pojo;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * EventBus发送的数据模型
 */
public class EventBusBean<T> extends BaseObservable implements Serializable {
    /**
     * The three Boolean fields start as false rather than null, so their getters return false
     * until a constructor or setter assigns another value.
     */
    @SerializedName("notes")
    private Boolean notes=false;
    @SerializedName("creatnotes")
    private Boolean creatnotes=false;
    @SerializedName("praise")
    private Boolean praise=false;
    @SerializedName("position")
    public int position;
    @SerializedName("bookid")
    public String bookid;
    @SerializedName("content")
    public String content;
    @SerializedName("cid")
    public int cid;
    @SerializedName("feeid")
    public int feeid;
    @SerializedName("uid")
    public int uid;
    @SerializedName("sockect")
    public String sockect;

    @SerializedName("data")
    private T data;
    @SerializedName("flag")
    private int flag;

    public EventBusBean() {
    }

    /**
     * An int argument binds here rather than to EventBusBean(T), because exact primitive matches
     * are chosen before boxing is tried; new EventBusBean<Integer>(5) sets flag to 5 and leaves
     * data null.
     */
    public EventBusBean(int flag) {
        this.flag = flag;
    }

    public EventBusBean(int flag, T data) {
        this.flag = flag;
        this.data = data;
    }

    /**
     * A Boolean argument picks this overload over EventBusBean(T) when T is wider, for example
     * Object, so notes is set and data stays null; when T is Boolean the call is ambiguous and
     * does not compile.
     */
    public EventBusBean(Boolean notes) {
        this.notes = notes;
    }

    public EventBusBean(Boolean creatnotes, int  cid) {
        this.creatnotes = creatnotes;
        this.cid = cid;
    }

    public EventBusBean(T data) {
        this.data = data;
    }

    public String getSockect() {
        return sockect;
    }

    public void setSockect(String sockect) {
        this.sockect = sockect;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public Boolean getPraise() {
        return praise;
    }

    public void setPraise(Boolean praise) {
        this.praise = praise;
    }

    public int getFeeid() {
        return feeid;
    }

    public void setFeeid(int feeid) {
        this.feeid = feeid;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public Boolean getCreatnotes() {
        return creatnotes;
    }

    public void setCreatnotes(Boolean creatnotes) {
        this.creatnotes = creatnotes;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Boolean getNotes() {
        return notes;
    }

    public void setNotes(Boolean notes) {
        this.notes = notes;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Prints only flag and data, then appends BaseObservable's toString, so the other fields never
     * appear in the text.
     */
    @Override
    public String toString() {
        return "EventBusBean{" +
                "flag=" + flag +
                ", data=" + data +
                "} " + super.toString();
    }
}
