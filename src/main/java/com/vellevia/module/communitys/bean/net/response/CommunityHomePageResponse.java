/*
 * Holds what a community home page shows: ids, names, images and text of the community and a user,
 * string counts, several int flags, and nested notes, president dynamic, product, community
 * dynamic and game beans. Every field has a @Bindable getter and a setter that stores the value
 * and then notifies a data-binding property id, so views bound to that getter refresh. Some
 * getters reshape the raw field for display: three wrap counts in parentheses, one turns a null
 * heat into "0" and one trims the username. toString prints the raw fields, not these reshaped
 * values.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.communitys.bean.net.response.sub.GameBean;
import com.vellevia.module.home.bean.net.response.sub.Notes;
import com.vellevia.module.home.bean.net.response.sub.PresidentDynamicBean;
import com.vellevia.module.home.bean.net.response.sub.ProductBean;

import java.util.List;

/**
 * Extends BaseResponse, which must supply the notifyPropertyChanged that every setter calls.
 */
public class CommunityHomePageResponse extends BaseResponse {

    @Bindable
    public int getIscharge() {
        return ischarge;
    }

    public void setIscharge(int ischarge) {
        this.ischarge = ischarge;
        // Each setter assigns before notifying, so a listener that reads the getter during the
        // notification already sees the new value.
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
        notifyPropertyChanged(307);
    }

    @Bindable
    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);
    }

    @Bindable
    public int getLuck_draw_flag() {
        return luck_draw_flag;
    }

    /**
     * luck_draw_flag and ischarge are independent ints, each with its own id (222 and 178);
     * setting one leaves the other unchanged.
     */
    public void setLuck_draw_flag(int luck_draw_flag) {
        this.luck_draw_flag = luck_draw_flag;
        notifyPropertyChanged(222);
    }

    /**
     * clong_header : 能量包
     * cshort_header : 宝石币
     */
    @Bindable
    public String getClong_header() {
        return clong_header;
    }

    /**
     * clong_header and cshort_header have separate setters and ids (40 and 89), so refreshing both
     * bound views takes both calls.
     */
    public void setClong_header(String clong_header) {
        this.clong_header = clong_header;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getCshort_header() {
        return cshort_header;
    }

    public void setCshort_header(String cshort_header) {
        this.cshort_header = cshort_header;
        notifyPropertyChanged(89);
    }

    /**
     * Public like every field here, so assigning it directly skips the notification its setter
     * sends.
     */
    public String topicNumber;
    /**
     * Builds the display text on each read, e.g. "12" gives "(12)"; a null field gives "(null)"
     * through string concatenation.
     */
    @Bindable
    public String getTopicNumber() {
        return  "("+topicNumber+")";
    }

    /**
     * Expects the bare count, since the getter adds the parentheses; passing "(12)" would read
     * back as "((12))".
     */
    public void setTopicNumber(String topicNumber) {
        this.topicNumber = topicNumber;
        notifyPropertyChanged(384);
    }

    /**
     * Unlike the topic, work and image counts, this count is returned without parentheses.
     */
    @Bindable
    public String getNumber() {
        return number;

    }

    /**
     * Notifies id 256, the same id CommunityInfomation uses for its int number.
     */
    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(256);
    }

    public String workquantity; // 作品数量

    public String number; // 成员数量

    public String communitytypeid; // 社团类型id

    public String communitytypenichesid ;// 社团类型细分

    @Bindable
    public String getWorkquantity() {
        // Same wrapping as getTopicNumber: "5" reads as "(5)", while toString still shows the bare
        // "5".
        return  "("+workquantity+")";
    }

    public void setWorkquantity(String workquantity) {
        this.workquantity = workquantity;
        notifyPropertyChanged(434);
    }

    @Bindable
    public String getCommunitytypeid() {
        return communitytypeid;
    }

    public void setCommunitytypeid(String communitytypeid) {
        this.communitytypeid = communitytypeid;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getCommunitytypenichesid() {
        return communitytypenichesid;
    }

    public void setCommunitytypenichesid(String communitytypenichesid) {
        this.communitytypenichesid = communitytypenichesid;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    /**
     * Stores the id as a String; CommunityInfomation keeps its communityid as an int under the
     * same id 59.
     */
    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
        notifyPropertyChanged(61);
    }

    /**
     * 社团热度
     *
     * @return
     */
    @Bindable
    public String getCommunityheat() {
        // Only null is replaced by "0"; any other value, such as "37", comes back unchanged.
        return communityheat==null?"0":communityheat;
    }

    /**
     * Stores null as given, so the field and toString can hold null while the getter shows "0".
     */
    public void setCommunityheat(String communityheat) {
        this.communityheat = communityheat;
        notifyPropertyChanged(58);
    }

    /**
     * 头像
     *
     * @return
     */
    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    /**
     * 社团logo
     *
     * @return
     */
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
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getUsername() {
        // Null reads as "" and other values lose leading and trailing whitespace, e.g. " Ann "
        // reads as "Ann".
        return username == null ? "" : username.trim();
    }

    /**
     * Keeps the value untrimmed; trimming happens on every read, and toString prints the untrimmed
     * field.
     */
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
        notifyPropertyChanged(351);
    }

    @Bindable
    public String getGroupnumber() {
        return groupnumber;
    }

    public void setGroupnumber(String groupnumber) {
        this.groupnumber = groupnumber;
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

    /**
     * charge is a String here, while ChongNengResponse keeps an int charge; both setters notify id
     * 31.
     */
    @Bindable
    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
        notifyPropertyChanged(31);
    }

    @Bindable
    public int getEnergycharge() {
        return energycharge;
    }

    /**
     * An int kept apart from the String charge; this setter writes only energycharge and notifies
     * id 102.
     */
    public void setEnergycharge(int energycharge) {
        this.energycharge = energycharge;
        notifyPropertyChanged(102);
    }

    public String communityid;

    public String communityname;

    public int luck_draw_flag; // 是否可以领取能量包
    public int ischarge; // 是否可以领取能量包
    public String reminder; // 宝石币提醒
    public int energycharge ;
    public String roleid; // 社团身份

    /**
     * 社团热度
     */
    public String communityheat;

    /**
     * 头像
     */
    public String headurl;

    /**
     * 社团logo
     */
    public String communitylogn;

    /**
     * 是否认证
     */
    public String certifiedname;

    /**
     * 用户id
     */
    public String userid;

    /**
     * 用户名
     */
    public String username;

    /**
     * 性别
     */
    public String sex;

    public String groupnumber;

    /**
     * 社团介绍
     */
    public String communityIntroduction;

    /**
     * 是否在线
     **/
    public String isonline;

    public String charge;

    /**
     * The nested beans and lists below are stored by reference; edits made inside them do not
     * notify this object's listeners.
     */
    public Notes notes;

    public String imagesNum;

    public String clong_header; //能量包
    public String cshort_header; //宝石币
    public PresidentDynamicBean presidentDynamic;
    /**
     * A separate int from ischarge; setIschargetime writes only this field and notifies id 179.
     */
    public int ischargetime;
    /**
     * Stays null until set; getProduct returns the field as is, with no empty-list default.
     */
    public List<ProductBean> product;
    public List<CommunitysDynamic> communityDynamic;
    public GameBean game_information;

    @Bindable
    public PresidentDynamicBean getPresidentDynamic() {
        return presidentDynamic;
    }

    public void setPresidentDynamic(PresidentDynamicBean presidentDynamic) {
        this.presidentDynamic = presidentDynamic;
        notifyPropertyChanged(286);
    }

    @Bindable
    public int getIschargetime() {
        return ischargetime;
    }

    public void setIschargetime(int is_charge_time) {
        this.ischargetime = is_charge_time;
        notifyPropertyChanged(179);
    }

    @Bindable
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
        notifyPropertyChanged(289);
    }

    @Bindable
    public List<CommunitysDynamic> getCommunityDynamic() {
        return communityDynamic;
    }

    /**
     * Only replacing the list notifies id 50; adding to or removing from the list returned by
     * getCommunityDynamic sends nothing.
     */
    public void setCommunityDynamic(List<CommunitysDynamic> communityDynamic) {
        this.communityDynamic = communityDynamic;
        notifyPropertyChanged(50);
    }

    @Bindable
    public Notes getNotes() {
        return notes;
    }

    public void setNotes(Notes notes) {
        this.notes = notes;
        notifyPropertyChanged(252);
    }

    @Bindable
    public GameBean getGame_information() {
        return game_information;
    }

    public void setGame_information(GameBean game_information) {
        this.game_information = game_information;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getImagesNum() {
        // Wrapped like the other counts: "3" reads as "(3)" and null as "(null)".
        return "("+imagesNum+")";
    }

    /**
     * Expects the bare count, as setTopicNumber does.
     */
    public void setImagesNum(String images) {
        this.imagesNum = images;
        notifyPropertyChanged(150);
    }

    /**
     * Backs two getter and setter pairs, IsJon and IsJoin; a write through either changes what
     * both getters return, but each setter notifies only its own id (169 or 168), so a view bound
     * to the other name is not told.
     */
    public int isJoin;

    @Bindable
    public int getIsJon() {
        return isJoin;
    }

    public void setIsJon(int isJion) {
        this.isJoin = isJion;
        notifyPropertyChanged(169);
    }

    @Bindable
    public int getIsJoin() {
        return isJoin;
    }

    /**
     * Notifies 168, the id CommunityInfomation and CommunityMainLock also use for isJoin.
     */
    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
        notifyPropertyChanged(168);
    }

    /**
     * Prints raw fields, so counts show without parentheses, a null heat as null and the username
     * untrimmed.
     */
    @Override
    public String toString() {
        return "CommunityHomePageResponse{" +
                "topicNumber='" + topicNumber + '\'' +
                ", number='" + number + '\'' +
                ", workquantity='" + workquantity + '\'' +
                ", communitytypeid='" + communitytypeid + '\'' +
                ", communitytypenichesid='" + communitytypenichesid + '\'' +
                ", communityid='" + communityid + '\'' +
                ", luck_draw_flag=" + luck_draw_flag +
                ", reminder='" + reminder + '\'' +
                ", ischarge=" + ischarge +
                ", isJoin=" + isJoin +
                ", energycharge=" + energycharge +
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
                ", roleid='" + roleid + '\'' +
                ", notes=" + notes +
                ", imagesNum='" + imagesNum + '\'' +
                ", clong_header='" + clong_header + '\'' +
                ", cshort_header='" + cshort_header + '\'' +
                ", presidentDynamic=" + presidentDynamic +
                ", ischargetime=" + ischargetime +
                ", product=" + product +
                ", communityDynamic=" + communityDynamic +
                ", game_information=" + game_information +
                '}';
    }

}
