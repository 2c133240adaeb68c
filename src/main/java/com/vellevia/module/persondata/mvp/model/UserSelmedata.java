/*
 * Holds one user's profile as an observable data-binding model. Each @Bindable getter exposes a
 * field, and each setter stores the new value and then calls the inherited notifyPropertyChanged
 * with a fixed int id, so bound views re-read that one property. Three getters reshape the stored
 * value (sex, lenth1 and city), so what a layout shows can differ from what toString prints,
 * because toString reads the raw fields. Nested key/value beans and an image bean carry the
 * list-valued parts and are observable in the same way. The parent notifies for a list only when
 * the whole list is replaced through its setter.
 */
package com.vellevia.module.persondata.mvp.model;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so a new instance carries the field defaults below
 * until setters replace them; notifyPropertyChanged comes from BaseRequest.
 */
public class UserSelmedata extends BaseRequest {

    /**
     * Defaults to false; its accessors are isFromGroupmember and setFromGroupmember, not the
     * get/set pair the other fields use.
     */
    private boolean isFromGroupmember;
    private String nickname;
    private String wealthsystem;
    /**
     * Holds the raw code, not the label; with this default "1", getSex returns "女" until
     * setSex("0") is called.
     */
    private String sex = "1";
    /**
     * Both int fields, age and status, start at 0 because they have no initializer.
     */
    private int age;
    private String birthday;
    private String wealthvalue;
    /**
     * Returned unchanged by getWealthGrade, so bound views see "1" before any server value is set.
     */
    private String wealthGrade = "1";
    private String orangemeloncoin;
    private String certifiedname;
    private String company;
    private String province;
    private String city;
    private String zodiac;
    private String autograph;
    private String industryid;
    private String industry;
    private String userid;
    private int status;
    private String message;
    private String interestvisible;
    /**
     * topicvisible and communityvisible start at "1", while interestvisible above has no
     * initializer and stays null until set.
     */
    private String topicvisible = "1";
    private String communityvisible = "1";
    private String whetherfriends;
    private String notesnum;
    private String short_header;
    private String long_header;
    /**
     * Starts as "" so getLenth1 yields "0/15" before any set; it must stay non-null because the
     * getter calls equals on it directly.
     */
    private String lenth1 = "";
    private String userheadUrl;
    private String friendid;
    private String topicnum;
    private String communitynum;
    /**
     * These list fields are capitalised and start null; each getter returns the field itself, so
     * callers must handle null before any setter runs.
     */
    private List<LikeauthorBean> Likeauthor;
    private List<LikebooksBean> Likebooks;
    private List<LikemovieBean> Likemovie;
    private List<LikecartoonBean> Likecartoon;
    private List<LikegameBean> Likegame;
    private List<UserImgBean> userImg;
    @Bindable
    public boolean isFromGroupmember() {
        return isFromGroupmember;
    }
    public void setFromGroupmember(boolean fromGroupmember) {
        isFromGroupmember = fromGroupmember;
        // Every setter in this class assigns first and notifies second, so a listener that reads
        // the getter during the callback already sees the new value.
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getOrangemeloncoin() {
        return orangemeloncoin;
    }

    public void setOrangemeloncoin(String orangemeloncoin) {
        this.orangemeloncoin = orangemeloncoin;
        notifyPropertyChanged(270);
    }

    @Bindable
    public String getNotesnum() {
        return notesnum;
    }

    public void setNotesnum(String notesnum) {
        this.notesnum = notesnum;
        notifyPropertyChanged(254);
    }

    @Bindable
    public String getLenth1() {
        // An empty stored value is shown as "0/15", for example after construction; any other
        // value, such as "7/15", is returned as stored.
        return lenth1.equals("") ? "0/15" : lenth1;
    }

    /**
     * Passing null here makes the next getLenth1 call throw, because that getter calls equals on
     * the field without a null check.
     */
    public void setLenth1(String lenth1) {
        this.lenth1 = lenth1;
        notifyPropertyChanged(205);
    }

    @Bindable
    public String getInterestvisible() {
        return interestvisible;
    }

    public void setInterestvisible(String interestvisible) {
        this.interestvisible = interestvisible;
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getTopicvisible() {
        return topicvisible;
    }

    public void setTopicvisible(String topicvisible) {
        this.topicvisible = topicvisible;
        notifyPropertyChanged(391);
    }

    @Bindable
    public String getCommunityvisible() {
        return communityvisible;
    }

    public void setCommunityvisible(String communityvisible) {
        this.communityvisible = communityvisible;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getWhetherfriends() {
        return whetherfriends;
    }

    public void setWhetherfriends(String whetherfriends) {
        this.whetherfriends = whetherfriends;
        notifyPropertyChanged(431);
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
    public String getWealthsystem() {
        return wealthsystem;
    }

    public void setWealthsystem(String wealthsystem) {
        this.wealthsystem = wealthsystem;
        notifyPropertyChanged(429);
    }

    @Bindable
    public String getSex() {
        // The constant is on the left of equals, so a null sex does not throw and falls into the
        // else branch; only "0" maps to "男", and every other value, including the default "1",
        // null or "2", maps to "女".
        return "0".equals(sex) ? "男" : "女";
    }
    /**
     * Stores the raw code; the notification makes bound views call getSex again, which converts
     * the code to the label.
     */
    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(351);
    }

    @Bindable
    public int getAge() {
        return age;
    }
    public void setAge(int age) {
        this.age = age;
        // Age is stored as given and is not derived from birthday; the two setters are
        // independent, and callers must keep them consistent.
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getWealthvalue() {
        return wealthvalue;
    }

    public void setWealthvalue(String wealthvalue) {
        this.wealthvalue = wealthvalue;
        notifyPropertyChanged(430);
    }

    @Bindable
    public String getWealthGrade() {
        return wealthGrade;
    }

    public void setWealthGrade(String wealthGrade) {
        this.wealthGrade = wealthGrade;
        notifyPropertyChanged(427);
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
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(294);
    }

    @Bindable
    public String getCity() {
        // Only the literal text "(null)" is blanked to "", and a null or empty city is returned
        // unchanged. For example, "(null)" gives "" and "Shanghai" gives "Shanghai"; the isEmpty
        // check runs before equals, so a null city never reaches equals.
        return !TextUtils.isEmpty(city)&&city.equals("(null)") ? "" : city;
    }

    public void setCity(String city) {
        // The value is stored as received, so "(null)" is filtered only on read and still appears
        // in toString.
        this.city = city;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
        notifyPropertyChanged(436);
    }

    @Bindable
    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getIndustryid() {
        return industryid;
    }

    public void setIndustryid(String industryid) {
        this.industryid = industryid;
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
        notifyPropertyChanged(161);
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
    public int getStatus() {
        return status;
    }

    /**
     * Status is an int, unlike most fields here, so its default is 0 rather than null.
     */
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
    public List<LikeauthorBean> getLikeauthor() {
        // Returns the same list object that was stored; adding or removing items through it does
        // not go through the setter, so no notifyPropertyChanged call is made for those changes.
        return Likeauthor;
    }

    public void setLikeauthor(List<LikeauthorBean> likeauthor) {
        // The capitalised field name differs from the parameter name, so no "this." is needed for
        // this assignment.
        Likeauthor = likeauthor;
        notifyPropertyChanged(207);
    }

    @Bindable
    public List<LikebooksBean> getLikebooks() {
        return Likebooks;
    }

    public void setLikebooks(List<LikebooksBean> likebooks) {
        Likebooks = likebooks;
        notifyPropertyChanged(208);
    }

    @Bindable
    public List<LikemovieBean> getLikemovie() {
        return Likemovie;
    }
    public void setLikemovie(List<LikemovieBean> likemovie) {
        // Replacing the list is the only way to notify views of a new movie list; edits made
        // through the element setters notify only that element's own listeners.
        Likemovie = likemovie;
        notifyPropertyChanged(211);
    }

    @Bindable
    public List<LikecartoonBean> getLikecartoon() {
        return Likecartoon;
    }

    public void setLikecartoon(List<LikecartoonBean> likecartoon) {
        Likecartoon = likecartoon;
        notifyPropertyChanged(209);
    }

    @Bindable
    public List<LikegameBean> getLikegame() {
        return Likegame;
    }

    public void setLikegame(List<LikegameBean> likegame) {
        Likegame = likegame;
        notifyPropertyChanged(210);
    }

    @Bindable
    public List<UserImgBean> getUserImg() {
        return userImg;
    }

    public void setUserImg(List<UserImgBean> userImg) {
        // Unlike the five key/value lists, image entries carry a URL, an id and an ordering-like
        // string, all kept as Strings.
        this.userImg = userImg;
        notifyPropertyChanged(407);
    }

    @Bindable
    public String getCommunitynum() {
        return communitynum;
    }

    public void setCommunitynum(String communitynum) {
        this.communitynum = communitynum;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getUserheadUrl() {
        return userheadUrl;
    }

    public void setUserheadUrl(String userheadUrl) {
        // Stored separately from short_header and long_header; nothing in this class keeps the
        // three header fields in step.
        this.userheadUrl = userheadUrl;
        notifyPropertyChanged(412);
    }

    @Bindable
    public String getFriendid() {
        return friendid;
    }

    public void setFriendid(String friendid) {
        this.friendid = friendid;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getTopicnum() {
        return topicnum;
    }

    public void setTopicnum(String topicnum) {
        this.topicnum = topicnum;
        notifyPropertyChanged(388);
    }

    @Bindable
    public String getShort_header() {
        return short_header;
    }

    public void setShort_header(String short_header) {
        this.short_header = short_header;
        notifyPropertyChanged(353);
    }

    @Bindable
    public String getLong_header() {
        return long_header;
    }

    public void setLong_header(String long_header) {
        this.long_header = long_header;
        notifyPropertyChanged(219);
    }

    /**
     * A key/value pair for one liked author. It notifies with id 197 for key and 418 for value,
     * and the other four key/value beans reuse these same two ids.
     */
    public static class LikeauthorBean extends BaseRequest {

        private String key;
        private String value;


        /**
         * Returns only the key, so a list of these prints like "[a, b]", and an element with a
         * null key prints as "null".
         */
        @Override
        public String toString() {
            return key;
        }

        @Bindable
        public String getKey() {
            return key;
        }
        /**
         * Unlike the parent's setters, this notifies listeners of this bean only, not of the
         * enclosing UserSelmedata.
         */
        public void setKey(String key) {
            this.key = key;
            notifyPropertyChanged(197);
        }

        @Bindable
        public String getValue() {
            return value;
        }
        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(418);
        }
    }

    /**
     * Same shape and ids as LikeauthorBean, with the value accessors declared before the key
     * accessors; the order has no effect.
     */
    public static class LikebooksBean extends BaseRequest {

        private String key;
        private String value;

        /**
         * Prints just the key, so the parent's toString shows book keys only and omits their
         * values.
         */
        @Override
        public String toString() {
            return key;
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(418);
        }

        @Bindable
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            notifyPropertyChanged(197);
        }
    }

    /**
     * Same key/value shape as the other liked-item beans, used for the movie list.
     */
    public static class LikemovieBean extends BaseRequest {

        private String key;
        private String value;

        @Override
        public String toString() {
            return key;
        }

        @Bindable
        public String getKey() {
            return key;
        }


        public void setKey(String key) {
            this.key = key;
            notifyPropertyChanged(197);
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(418);
        }
    }

    /**
     * Same key/value shape and notification ids, used for the cartoon list.
     */
    public static class LikecartoonBean extends BaseRequest {
        private String key;
        private String value;

        @Override
        public String toString() {
            return key;
        }

        @Bindable
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            notifyPropertyChanged(197);
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(418);
        }
    }

    /**
     * Same key/value shape and notification ids, used for the game list.
     */
    public static class LikegameBean extends BaseRequest {
        private String key;
        private String value;

        /**
         * As in the other liked-item beans, the value is left out of the printed form.
         */
        @Override
        public String toString() {
            return key;
        }

        @Bindable
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            notifyPropertyChanged(197);
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            notifyPropertyChanged(418);
        }
    }

    /**
     * One profile image entry with three string fields, each with its own notification id (153,
     * 157, 100), distinct from the key/value beans' ids.
     */
    public static class UserImgBean extends BaseRequest {

        private String imgUrl;
        private String imgid;
        private String disorder;

        @Bindable
        public String getImgUrl() {
            return imgUrl;
        }
        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            notifyPropertyChanged(153);
        }

        @Bindable
        public String getImgid() {
            return imgid;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
            notifyPropertyChanged(157);
        }

        @Bindable
        public String getDisorder() {
            return disorder;
        }

        /**
         * Stored as a String, so any ordering by this field compares text rather than numbers
         * unless a caller parses it first.
         */
        public void setDisorder(String disorder) {
            this.disorder = disorder;
            notifyPropertyChanged(100);
        }

        /**
         * Prints all three fields, unlike the key/value beans whose toString returns only the key,
         * so image lists show full entries in the parent's output.
         */
        @Override
        public String toString() {
            return "UserImgBean{" +
                    "imgUrl='" + imgUrl + '\'' +
                    ", imgid='" + imgid + '\'' +
                    ", disorder='" + disorder + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Reads the raw fields, not the getters, so sex shows its code such as "1", lenth1 may
        // show "" where the getter gives "0/15", and city may show "(null)" where the getter gives
        // "". Lists print through their elements' toString, so liked items appear as keys only and
        // null lists appear as "null".
        return "UserSelmedata{" +
                "isFromGroupmember=" + isFromGroupmember +
                ", nickname='" + nickname + '\'' +
                ", wealthsystem='" + wealthsystem + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", birthday='" + birthday + '\'' +
                ", wealthvalue='" + wealthvalue + '\'' +
                ", wealthGrade='" + wealthGrade + '\'' +
                ", orangemeloncoin='" + orangemeloncoin + '\'' +
                ", certifiedname='" + certifiedname + '\'' +
                ", company='" + company + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", zodiac='" + zodiac + '\'' +
                ", autograph='" + autograph + '\'' +
                ", industryid='" + industryid + '\'' +
                ", industry='" + industry + '\'' +
                ", userid='" + userid + '\'' +
                ", status=" + status +
                ", message='" + message + '\'' +
                ", interestvisible='" + interestvisible + '\'' +
                ", topicvisible='" + topicvisible + '\'' +
                ", communityvisible='" + communityvisible + '\'' +
                ", whetherfriends='" + whetherfriends + '\'' +
                ", notesnum='" + notesnum + '\'' +
                ", short_header='" + short_header + '\'' +
                ", long_header='" + long_header + '\'' +
                ", lenth1='" + lenth1 + '\'' +
                ", userheadUrl='" + userheadUrl + '\'' +
                ", friendid='" + friendid + '\'' +
                ", topicnum='" + topicnum + '\'' +
                ", communitynum='" + communitynum + '\'' +
                ", Likeauthor=" + Likeauthor +
                ", Likebooks=" + Likebooks +
                ", Likemovie=" + Likemovie +
                ", Likecartoon=" + Likecartoon +
                ", Likegame=" + Likegame +
                ", userImg=" + userImg +
                '}';
    }
}
