/*
 * Models the community home page returned by the server: the community profile, the owner's
 * details, a president post, product and dynamic lists, and notes. Each field is public and also
 * has a @Bindable getter and a setter that calls notifyPropertyChanged with a fixed id. Only
 * writes made through setters reach bound views; writing a field directly changes the value
 * silently. Most scalars are Strings, even counts and flags such as groupnumber or isonline; only
 * ischargetime is an int.
 */
package com.vellevia.module.home.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.home.bean.net.response.sub.CommunityDynamicBean;
import com.vellevia.module.home.bean.net.response.sub.Notes;
import com.vellevia.module.home.bean.net.response.sub.PresidentDynamicBean;
import com.vellevia.module.home.bean.net.response.sub.ProductBean;

import java.util.List;

/**
 * 社群首页
 */
public class CommunityHomePageResponse extends BaseResponse {
    public String                          communityid;
    public String                          communityname;
    public String                          communityheat;
    public String                          headurl;
    public String                          communitylogn;
    public String                          certifiedname;
    public String                          userid;
    public String                          username;
    public String                          sex;
    public String                          groupnumber;
    public String                          communityIntroduction;
    public String                          isonline;
    public String                          charge;
    /**
     * Nested object stored by reference. It starts out null until a setter or parser fills it.
     */
    public PresidentDynamicBean            presidentDynamic;
    /**
     * An int, so it reads 0 when never set, while the String fields above read null.
     */
    public int                             ischargetime;
    /**
     * Both lists start out null, so readers check them before iterating.
     */
    public List<ProductBean>               product;
    public List<CommunityDynamicBean>      communityDynamic;
    public Notes                           notes;


    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        // Id 59 is the same one CommunityBean uses for its communityid setter, so both bind under
        // one property id. Changing it in only one class would split them.
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
        // Id 61 is shared the same way with CommunityBean's communityname.
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getCommunityheat() {
        return communityheat;
    }

    public void setCommunityheat(String communityheat) {
        this.communityheat = communityheat;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        // Uses 132, the same id as CommunityDynamicBean's headurl setter.
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getCommunitylogn() {
        return communitylogn;
    }

    public void setCommunitylogn(String communitylogn) {
        this.communitylogn = communitylogn;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCertifiedname() {
        return certifiedname;
    }

    public void setCertifiedname(String certifiedname) {
        this.certifiedname = certifiedname;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        // Id 413 is shared with CommunityDynamicBean's userid. By contrast, username here uses 415
        // and CommunityDynamicBean's userName uses 409: ids follow the exact property name, case
        // included.
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(415);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        // Id 351 matches CommunityDynamicBean's sex setter.
        notifyPropertyChanged(351);
    }

    @Bindable
    public String getGroupnumber() {
        return groupnumber;
    }

    public void setGroupnumber(String groupnumber) {
        this.groupnumber = groupnumber;
        // Id 127 matches Directseeding's groupnumber setter.
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getCommunityIntroduction() {
        return communityIntroduction;
    }

    public void setCommunityIntroduction(String communityIntroduction) {
        this.communityIntroduction = communityIntroduction;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
        notifyPropertyChanged(181);
    }

    @Bindable
    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
        notifyPropertyChanged(31);
    }

    @Bindable
    public PresidentDynamicBean getPresidentDynamic() {
        return presidentDynamic;
    }

    public void setPresidentDynamic(PresidentDynamicBean presidentDynamic) {
        this.presidentDynamic = presidentDynamic;
        // Replacing the nested bean notifies here; changes made through the nested bean's own
        // setters notify on that bean instead.
        notifyPropertyChanged(286);
    }

    @Bindable
    public int getIschargetime() {
        return ischargetime;
    }

    public void setIschargetime(int ischargetime) {
        this.ischargetime = ischargetime;
        notifyPropertyChanged(179);
    }

    @Bindable
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
        // Notifies once when the whole list is replaced. Adding or removing items in the existing
        // list sends no notification, so bound views refresh only after this setter runs.
        notifyPropertyChanged(289);
    }

    @Bindable
    public List<CommunityDynamicBean> getCommunityDynamic() {
        return communityDynamic;
    }

    public void setCommunityDynamic(List<CommunityDynamicBean> communityDynamic) {
        this.communityDynamic = communityDynamic;
        // Same rule as setProduct: only swapping the list reference notifies.
        notifyPropertyChanged(50);
    }

    @Bindable
    public Notes getNotes() {
        return notes;
    }

    public void setNotes(Notes notes) {
        this.notes = notes;
        // Id 252 is used only here among these beans.
        notifyPropertyChanged(252);
    }

    @Override
    public String toString() {
        // Nested beans and lists print through their own toString, and the inherited output is
        // appended last.
        return "CommunityHomePageResponse{" +
                "communityid='" + communityid + '\'' +
                ", communityname='" + communityname + '\'' +
                ", communityheat='" + communityheat + '\'' +
                ", headurl='" + headurl + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", certifiedname='" + certifiedname + '\'' +
                ", userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", sex='" + sex + '\'' +
                ", groupnumber='" + groupnumber + '\'' +
                ", communityIntroduction='" + communityIntroduction + '\'' +
                ", isonline='" + isonline + '\'' +
                ", charge='" + charge + '\'' +
                ", presidentDynamic=" + presidentDynamic +
                ", ischargetime=" + ischargetime +
                ", product=" + product +
                ", communityDynamic=" + communityDynamic +
                "} " + super.toString();
    }
}
