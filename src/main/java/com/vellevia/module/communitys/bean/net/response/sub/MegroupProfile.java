/*
 * Holds one member's profile within a community as strings: identity, avatar URL, role, amount,
 * contribution title, rank, topic count and wealth tier, exposed to Android data binding. Each
 * @Bindable getter returns its field unchanged. Each setter stores the value, then calls
 * notifyPropertyChanged, inherited through BaseResponse, with a fixed integer naming the property
 * that bound views should refresh. Values that look numeric, such as amount, ranking and topicNum,
 * stay strings, so nothing here parses them or checks their range.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class MegroupProfile extends BaseResponse {
    /**
     * The fields are public, so code that assigns them directly bypasses the setters and no bound
     * view hears of the change; once the object is bound, change values through the setters.
     */
    public String communityuserid;
    public String userName;
    public String headurl;
    public String roleName;
    public String amount;
    public String contributeName;
    public String ranking;
    public String topicNum;
    public String wealthsystem;

    @Bindable
    public String getCommunityuserid() {
        return communityuserid;
    }

    public void setCommunityuserid(String communityuserid) {
        this.communityuserid = communityuserid;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(409);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        // The same id goes with the same property name across these beans, e.g. 132 for headurl
        // here and in MyTopicInfo and ReplayBean, so a setter copied between beans keeps a correct
        // id only when the property name matches.
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
        notifyPropertyChanged(338);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(297);
    }

    @Bindable
    public String getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
        notifyPropertyChanged(383);
    }

    @Bindable
    public String getWealthsystem() {
        return wealthsystem;
    }

    public void setWealthsystem(String wealthsystem) {
        this.wealthsystem = wealthsystem;
        notifyPropertyChanged(429);
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside quotes, e.g. userName='null', so the output
        // cannot tell a null from the string "null".
        return "MegroupProfile{" +
                "communityuserid='" + communityuserid + '\'' +
                ", userName='" + userName + '\'' +
                ", headurl='" + headurl + '\'' +
                ", roleName='" + roleName + '\'' +
                ", amount='" + amount + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", ranking='" + ranking + '\'' +
                ", topicNum='" + topicNum + '\'' +
                ", wealthsystem='" + wealthsystem + '\'' +
                '}';
    }
}
