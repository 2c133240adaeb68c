/*
 * Holds one item of SeachMoreResponse's result list in a single flat bean with community fields,
 * topic fields, user fields, product fields and a nested ImageInfo. Setters store their value and
 * fire a data-binding change notification with a fixed id. These are the same ids the other beans
 * use for matching names; setIsJoin only stores. getCommunityheat is the one getter that reshapes
 * its field, adding a label and defaulting to 0 when no heat was set.
 */
package com.vellevia.module.find.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class SearchMoreBean extends BaseResponse {

    public String communityName;
    public String communityid;
    public String communitylogn;
    public String createuserName;
    /**
     * isJoin and usercertified are ints, so an item where they were never set reads 0, while the
     * String fields read null.
     */
    public int isJoin;
    public String communityheat;
    public String authenticationheader;
    public String title;
    public String titleid;
    public String nickname;
    public String userid;
    public String headurl;
    public int usercertified;
    public String productName;
    public String productUrl;
    public String imgUrl;
    public ImageInfo imageinfo;

    public String sex;
    public String long_header;
    public String short_header;

    @Bindable
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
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
    public String getCreateuserName() {
        return createuserName;
    }

    public void setCreateuserName(String createuserName) {
        this.createuserName = createuserName;
        notifyPropertyChanged(87);
    }

    /**
     * Returns the heat with a fixed label prefix, e.g. "45" gives "热度：45". A null field gives
     * "热度：0" rather than the word null, so the getter never returns the raw field.
     */
    @Bindable
    public String getCommunityheat() {
        return communityheat==null?"热度：0":"热度："+communityheat;
    }

    public void setCommunityheat(String communityheat) {
        this.communityheat = communityheat;
        notifyPropertyChanged(58);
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
    public int getIsJoin() {
        return isJoin;
    }

    /**
     * Stores without a change notification; a view bound to getIsJoin keeps the old value until
     * the binding next reads it.
     */
    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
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
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(250);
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
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public int getUsercertified() {
        return usercertified;
    }

    public void setUsercertified(int usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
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
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(153);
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
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);
    }

    @Bindable
    public ImageInfo getImageinfo() {
        return imageinfo;
    }

    /**
     * Only the reference is stored and signalled. Changes made later through the ImageInfo's own
     * setters fire on that ImageInfo, not on this bean, so a binding that watches only this bean
     * does not see them.
     */
    public void setImageinfo(ImageInfo imageinfo) {
        this.imageinfo = imageinfo;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getLong_header() {
        return long_header;
    }

    public void setLong_header(String long_header) {
        this.long_header = long_header;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getShort_header() {
        return short_header;
    }

    public void setShort_header(String short_header) {
        this.short_header = short_header;
        notifyPropertyChanged(353);
    }

    @Override
    public String toString() {
        // Prints imageinfo through ImageInfo.toString, so a nested value appears as
        // ImageInfo{imgUrl=...} and an unset one as null. Fields do not follow declaration order;
        // imageinfo comes before productName, for example. Heat is printed raw, without the label
        // that getCommunityheat adds.
        return "SearchMoreBean{" +
                "communityName='" + communityName + '\'' +
                ", communityid='" + communityid + '\'' +
                ", communitylogn='" + communitylogn + '\'' +
                ", createuserName='" + createuserName + '\'' +
                ", isJoin=" + isJoin +
                ", communityheat='" + communityheat + '\'' +
                ", authenticationheader='" + authenticationheader + '\'' +
                ", title='" + title + '\'' +
                ", titleid='" + titleid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userid='" + userid + '\'' +
                ", headurl='" + headurl + '\'' +
                ", usercertified=" + usercertified +
                ", imageinfo=" + imageinfo +
                ", productName='" + productName + '\'' +
                ", productUrl='" + productUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", sex='" + sex + '\'' +
                ", long_header='" + long_header + '\'' +
                ", short_header='" + short_header + '\'' +
                '}';
    }
}
