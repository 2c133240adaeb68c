/*
 * Models the server's reply to login and profile calls as an object whose public fields are filled
 * from the JSON keys named in each SerializedName annotation. A field with no initial value stays
 * null when its key is absent. Only some accessors are marked Bindable. Their setters assign the
 * field and then call notifyPropertyChanged with a fixed id, so data-bound views redraw. The other
 * setters only assign. FillInfoPresenter reads status and message to choose its next step. On
 * success it saves the whole object through SPUtil.put, keyed by the class name.
 */
package com.vellevia.module.login.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.cg.app.lib.util.SharedPreferences.annotations.PrefModel;
import com.google.gson.annotations.SerializedName;

@PrefModel
public class LoginResponse extends BaseResponse {

    @SerializedName("token")
    public String       token = "";

    @SerializedName("name")
    public String       name;

    @SerializedName("mazi_token")
    public String       mazi_token = "";

    @SerializedName("guestname")
    public String       guestname;

    /**
     * The presenter branches on this code. 200 means success, 407 shows a fixed sensitive-words
     * toast, and 206 or any other value shows message.
     */
    @SerializedName("status")
    public int          status;

    @SerializedName("userid")
    public String       userid = "";

    @SerializedName("message")
    public String       message;

    @SerializedName("sex")
    public String       sex;

    /**
     * The presenter sets this to true just before it stores a successful reply, so the saved copy
     * always carries true.
     */
    @SerializedName("flage")
    public boolean      flage;

    @SerializedName("imgurl")
    public String       imgurl;

    @SerializedName("penname")
    public String       penname;

    @SerializedName("pf_type")
    public String       pf_type;

    @SerializedName("vip")
    public String       vip;

    @SerializedName("signature")
    public String       signature;

    @SerializedName("long_header")
    public String       long_header;

    /**
     * The preset text stays in place when the reply has no time key. timep below is preset the
     * same way.
     */
    @SerializedName("time")
    public String       time  = "2222-02-03";
    
    @SerializedName("timep")
    public String       timep = "2222-02-03";

    @SerializedName("guest_id")
    public String       guest_id;

    @SerializedName("follow_count")
    public String       follow_count;

    @SerializedName("fans_count")
    public String       fans_count;

    @SerializedName("total_times")
    public String       total_times;

    @SerializedName("total_words")
    public String       total_words;

    @SerializedName("points")
    public String       points;

    @SerializedName("expire_time")
    public String       expire_time;

    /**
     * Plain accessors from here down to setFlage only read or assign, so changing these fields
     * does not refresh bound views.
     */
    public String getPenname() {
        return penname;
    }

    public void setPenname(String penname) {
        this.penname = penname;
    }

    public String getPf_type() {
        return pf_type;
    }

    public void setPf_type(String pf_type) {
        this.pf_type = pf_type;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getTotal_words() {
        return total_words;
    }

    public void setTotal_words(String total_words) {
        this.total_words = total_words;
    }

    public String getTotal_times() {
        return total_times;
    }

    public void setTotal_times(String total_times) {
        this.total_times = total_times;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getMazi_token() {
        return mazi_token;
    }

    public void setMazi_token(String mazi_token) {
        this.mazi_token = mazi_token;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimep() {
        return timep;
    }

    public void setTimep(String timep) {
        this.timep = timep;
    }

    public String getGuest_id() {
        return guest_id;
    }

    public void setGuest_id(String guest_id) {
        this.guest_id = guest_id;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getLong_header() {
        return long_header;
    }

    public void setLong_header(String long_header) {
        this.long_header = long_header;
    }

    @Bindable
    public boolean isFlage() {
        return flage;
    }

    public void setFlage(boolean flage) {
        this.flage = flage;
        // Assigns the field first and then notifies with this property's own fixed id. Every
        // Bindable setter below follows that order, each with a different id.
        notifyPropertyChanged(107);
    }

    public String getGuestname() {
        return guestname;
    }

    public void setGuestname(String guestname) {
        this.guestname = guestname;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(246);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);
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
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    @Bindable
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        // After parsing, Gson writes straight into the public fields without calling these
        // setters, so no notification fires for parsed values until a setter runs.
        notifyPropertyChanged(413);
    }

    @Override
    public String toString() {
        // Prints only imgurl, token and userid, then appends the base class's string. Every other
        // field is left out.
        return "LoginResponse{" +
                "imgurl='" + imgurl + '\'' +
                ", token='" + token + '\'' +
                ", userid='" + userid + '\'' +
                "} " + super.toString();
    }
}
