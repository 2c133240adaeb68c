/*
 * Holds one entry of string fields named for a community, a product, a topic and its author, plus
 * a list of label names. Each setter stores its value and then fires a data-binding change
 * notification with a fixed id, so views bound to the @Bindable getters refresh; setIssyslableName
 * is the one setter that only stores. getCommunityname is the only getter that reshapes its field.
 * Assigning the public fields directly skips notification, so updates to a bound instance should
 * go through the setters.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.List;

public class PopularBean extends BaseResponse {

    /**
     * Every field but lableName is a String, including downloadnumber, titlescan and createtime,
     * so sorting or comparing them compares text: "9" sorts after "10".
     */
    public String communityid;
    public String communityname;
    public String productName;
    public String issyslableName;

    public String topicImg;
    public String titleid;
    public String titlescan;
    public String titlereply;
    public String topiccontent;
    public String downloadnumber;
    public String createtime;
    public String headurl;
    public String nickname;
    public String sex;
    public String authenticationheader;
    public String title;
    /**
     * isJoin is a String here, whereas CommunityBean, RecommendCommunityBean and SearchMoreBean
     * keep isJoin as an int; all four notify with id 168.
     */
    public String isJoin;
    /**
     * The setter keeps the list reference it receives, so editing that list afterwards fires no
     * notification.
     */
    public List<String> lableName;
    public String productUrl;
    /**
     * userid notifies with id 413, the same id the request classes and SearchMoreBean use for
     * their userid setters.
     */
    public String userid;
    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    /**
     * Prepends "From:" to the stored name, e.g. "Sketch" gives "From:Sketch"; a null field gives
     * "From:null" because string concatenation prints null.
     */
    @Bindable
    public String getCommunityname() {
        return "From:"+communityname;
    }

    /**
     * Stores the raw name; the prefix is added only on read, so getCommunityname never returns the
     * raw value while toString shows it unprefixed.
     */
    public void setCommunityname(String communityname) {
        this.communityname = communityname;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(290);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
    }

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        notifyPropertyChanged(375);
    }

    @Bindable
    public String getTitlescan() {
        return titlescan;
    }

    public void setTitlescan(String titlescan) {
        this.titlescan = titlescan;
        notifyPropertyChanged(377);
    }

    @Bindable
    public String getIssyslableName() {
        return issyslableName;
    }

    /**
     * Stores without a change notification, so a view bound to getIssyslableName is not told of
     * the new value and shows it only when the binding next reads the getter.
     */
    public void setIssyslableName(String issyslableName) {
        this.issyslableName = issyslableName;
    }

    @Bindable
    public String getTitlereply() {
        return titlereply;
    }

    public void setTitlereply(String titlereply) {
        this.titlereply = titlereply;
        notifyPropertyChanged(376);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(250);
    }

    @Bindable
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getTopiccontent() {
        return topiccontent;
    }

    public void setTopiccontent(String topiccontent) {
        this.topiccontent = topiccontent;
        notifyPropertyChanged(386);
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
    public String getAuthenticationheader() {
        return authenticationheader;
    }

    public void setAuthenticationheader(String authenticationheader) {
        this.authenticationheader = authenticationheader;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getDownloadnumber() {
        return downloadnumber;
    }

    public void setDownloadnumber(String downloadnumber) {
        this.downloadnumber = downloadnumber;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
        notifyPropertyChanged(292);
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
    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
        notifyPropertyChanged(381);
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean without any
     * notification.
     */
    @Bindable
    public List<String> getLableName() {
        return lableName;
    }

    public void setLableName(List<String> lableName) {
        this.lableName = lableName;
        notifyPropertyChanged(200);
    }

    @Override
    public String toString() {
        // Fields print in an order that differs from declaration order, e.g. title and headurl
        // come early. communityname appears without the From: prefix, and lableName prints through
        // the list's own toString, e.g. [a, b].
        return "PopularBean{" +
                "communityid='" + communityid + '\'' +
                ", communityname='" + communityname + '\'' +
                ", productName='" + productName + '\'' +
                ", title='" + title + '\'' +
                ", headurl='" + headurl + '\'' +
                ", titleid='" + titleid + '\'' +
                ", issyslableName='" + issyslableName + '\'' +
                ", titlescan='" + titlescan + '\'' +
                ", titlereply='" + titlereply + '\'' +
                ", nickname='" + nickname + '\'' +
                ", createtime='" + createtime + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", sex='" + sex + '\'' +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", topicImg='" + topicImg + '\'' +
                ", downloadnumber='" + downloadnumber + '\'' +
                ", productUrl='" + productUrl + '\'' +
                ", userid='" + userid + '\'' +
                ", isJoin='" + isJoin + '\'' +
                ", lableName=" + lableName +
                '}';
    }
}
