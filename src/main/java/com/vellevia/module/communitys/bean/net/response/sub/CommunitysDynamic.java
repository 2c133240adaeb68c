/*
 * Holds one topic for data binding: author details, title and body, counters, media (images, video
 * URL, image size), labels, replies and vote options. Each @Bindable getter reads a public field,
 * and each setter stores the value and then calls notifyPropertyChanged with a fixed id. Names
 * shared with other beans reuse the same id, such as createtime (84) and roleName (338). The
 * getters for createtime and lastreplytime return text formatted by DateUtils rather than the
 * stored string. A few fields hold view state rather than response data (show, is_show_play_btn,
 * player_current_position), and each keeps its initial value until a setter or a direct assignment
 * changes it.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.communitys.bean.net.Toupiaooptions;
import com.vellevia.module.home.bean.net.response.sub.ImageinfoBean;
import com.vellevia.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunitysDynamic extends BaseResponse {
    //标题id
    public String titleid;
    //话题标题
    public String title;
    //话题详情内容
    public String topiccontent;
    //发布时间
    public String createtime;
    //性别
    public String sex;
    //用户姓名
    public String userName;
    //头像
    public String headurl;
    //财富等级
    public String wealthGrade;

    /**
     * Paired with roleName below. setRoleid notifies id 339, the same id GPosition uses for its
     * roleid.
     */
    public String roleid;
    //公贡献标识
    public String contributeName;
    //权限标识
    public String roleName;
    public String userid;
    //0：图片话题，1：视频话题
    public String isvideo;
    //播放地址
    public String videourl;
    public String voteid; //当前话题id  此参数在投票排行总和投票详情中使用

    //官方游戏type =10帖子  type =30游戏
    public String type;


    /**
     * 是否置顶
     */
    public String titleIstop; //是否置顶
    /**
     * 浏览数
     */
    public String titlescan; //浏览数
    /**
     * 点赞数
     */
    public String titlePraiseNum;
    /**
     * 评论数
     */
    public String titlereply;
    /**
     * 最新回复时间
     */
    public String lastreplytime;

    /**
     * 认证 0=普通用户；1=蓝V；2=金v
     */
    public int usercertified;


    /**
     * 认证名称
     */
    public String certifiedname;

    /**
     * 话题点赞状态 0=未点;1=点赞
     */
    public int topicIspraise;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 话题的分类
     */
    public String issyslableName;

    /**
     * 财富系统:
     */
    public String wealthsystem;

    /**
     * 是否赏过 0=没赏过;1=赏过
     */
    public String isreward;

    public ImageinfoBean imageinfo;
    /**
     * The setters for replay, topicImg, lable and options keep the passed list itself, not a copy.
     * Later changes made inside that list show through the getters but send no notification; only
     * calling the setter again notifies.
     */
    public List<ReplayBean> replay;
    /**
     * 话题图片
     */
    public ArrayList<String> topicImg;
    public ArrayList<Lable> lable;
    public ArrayList<Toupiaooptions> options;
    /**
     * Plain ints, so width and height read 0 until they are set.
     */
    public int imgwidth;
    public int imgheight;

    public String long_header;
    public String short_header;

    public String friendid;
    public String friendUserName;
    public String friendheadurl;


    /**
     * 摘要
     */
    public  String digest = "0";

    /**
     * digest is initialised to "0" rather than left null, so this returns "0" until a setter or
     * assignment replaces it.
     */
    @Bindable
    public String getDigest() {

        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);
    }

    /**
     * The show field is declared below its accessors and, as a boolean, starts false. setShow
     * stores the flag and notifies id 354.
     */
    @Bindable
    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(354);
    }

    public boolean show;

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(249);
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
    public String getIsreward() {
        return isreward;
    }

    public void setIsreward(String isreward) {
        this.isreward = isreward;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getIssyslableName() {
        return issyslableName;
    }

    public void setIssyslableName(String issyslableName) {
        this.issyslableName = issyslableName;
        notifyPropertyChanged(190);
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
    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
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
    public String getCreatetime() {
        // The raw createtime is passed to DateUtils.getTimeFormatText1 on every read. Bound views
        // therefore get formatted text, while toString prints the stored string.
        return DateUtils.getTimeFormatText1(createtime);
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        // Id 84 is the same id that CommunitysBean and GongXianRecord use for their createtime
        // setters.
        notifyPropertyChanged(84);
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
    public String getUserName() {
        return userName;
    }

    /**
     * The setters for userName, headurl, sex, contributeName and userid notify ids 409, 132, 351,
     * 77 and 413. GongXianRankBean uses the same ids for the same names, so one binding expression
     * can work against either class.
     */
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
        notifyPropertyChanged(132);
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
    public String getContributeName() {
        return contributeName;
    }

    public void setContributeName(String contributeName) {
        this.contributeName = contributeName;
        notifyPropertyChanged(77);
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
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
        notifyPropertyChanged(191);
    }

    @Bindable
    public String getVoteid() {
        return voteid;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
        notifyPropertyChanged(424);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(400);
    }

    /**
     * Returns the int as stored, with no range check. The field comment lists 0, 1 and 2, but any
     * other value from the response passes through unchanged.
     */
    @Bindable
    public int getUsercertified() {
        return usercertified;
    }

    public void setUsercertified(int usercertified) {
        this.usercertified = usercertified;
        notifyPropertyChanged(411);
    }

    @Bindable
    public ImageinfoBean getImageinfo() {
        return imageinfo;
    }

    public void setImageinfo(ImageinfoBean imageinfo) {
        this.imageinfo = imageinfo;
        notifyPropertyChanged(149);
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
    public String getFriendUserName() {
        return friendUserName;
    }

    public void setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getFriendheadurl() {
        return friendheadurl;
    }

    public void setFriendheadurl(String friendheadurl) {
        this.friendheadurl = friendheadurl;
        notifyPropertyChanged(110);
    }

    @Bindable
    public List<ReplayBean> getReplay() {
        return replay;
    }

    public void setReplay(List<ReplayBean> replay) {
        this.replay = replay;
        notifyPropertyChanged(310);
    }

    @Bindable
    public ArrayList<String> getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(ArrayList<String> topicImg) {
        this.topicImg = topicImg;
        notifyPropertyChanged(381);
    }

    /**
     * The view, praise and reply counts are kept as strings and returned exactly as stored. An
     * unset count is null rather than 0, and any arithmetic on these values needs parsing first.
     */
    @Bindable
    public String getTitlescan() {
        return titlescan;
    }

    public void setTitlescan(String titlescan) {
        this.titlescan = titlescan;
        notifyPropertyChanged(377);
    }

    @Bindable
    public String getTitlePraiseNum() {
        return titlePraiseNum;
    }

    public void setTitlePraiseNum(String titlePraiseNum) {
        this.titlePraiseNum = titlePraiseNum;
        notifyPropertyChanged(373);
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
    public String getLastreplytime() {
        // Applies the same DateUtils formatting as getCreatetime, here to lastreplytime.
        return DateUtils.getTimeFormatText1(lastreplytime);
    }

    public void setLastreplytime(String lastreplytime) {
        this.lastreplytime = lastreplytime;
        notifyPropertyChanged(202);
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
    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
        notifyPropertyChanged(422);
    }

    /**
     * setTopicIspraise changes only the praise flag and notifies id 382. titlePraiseNum is left as
     * it was, so a caller that toggles praise must update the count through setTitlePraiseNum as a
     * separate step.
     */
    @Bindable
    public int getTopicIspraise() {
        return topicIspraise;
    }

    public void setTopicIspraise(int topicIspraise) {
        this.topicIspraise = topicIspraise;
        notifyPropertyChanged(382);
    }

    @Bindable
    public int getImgwidth() {
        return imgwidth;
    }

    public void setImgwidth(int imgwidth) {
        this.imgwidth = imgwidth;
        notifyPropertyChanged(160);
    }

    @Bindable
    public int getImgheight() {
        return imgheight;
    }

    public void setImgheight(int imgheight) {
        this.imgheight = imgheight;
        notifyPropertyChanged(156);
    }

    /**
     * The top flag is a string, so checks must compare text rather than an int.
     */
    @Bindable
    public String getTitleIstop() {
        return titleIstop;
    }

    public void setTitleIstop(String titleIstop) {
        this.titleIstop = titleIstop;
        notifyPropertyChanged(372);
    }

    @Bindable
    public ArrayList<Lable> getLable() {
        return lable;
    }

    public void setLable(ArrayList<Lable> lable) {
        this.lable = lable;
        notifyPropertyChanged(199);
    }

    /**
     * Returns is_show_play_btn, which starts true. The flag stays on until
     * setIs_show_play_btn(false) is called or the field is assigned directly.
     */
    @Bindable
    public boolean is_show_play_btn() {
        return is_show_play_btn;
    }

    public void setIs_show_play_btn(boolean is_show_play_btn) {
        this.is_show_play_btn = is_show_play_btn;
        notifyPropertyChanged(5);
    }

    /**
     * Starts at 0. It changes only through setPlayer_current_position, which notifies id 279, or
     * through a direct write to the public field.
     */
    @Bindable
    public int getPlayer_current_position() {
        return player_current_position;
    }

    public void setPlayer_current_position(int player_current_position) {
        this.player_current_position = player_current_position;
        notifyPropertyChanged(279);
    }

    /**
     * These two view-state fields get their initial values (true and 0) when the object is
     * constructed. toString prints them alongside the response fields.
     */
    public boolean is_show_play_btn = true;
    public int player_current_position = 0;

    /**
     * Stored by reference in the same way as replay, topicImg and lable.
     */
    @Bindable
    public ArrayList<Toupiaooptions> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<Toupiaooptions> options) {
        this.options = options;
        notifyPropertyChanged(265);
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
        // List fields are printed through their own toString, which includes each element's
        // toString. createtime and lastreplytime print raw here, not in the formatted form the
        // getters return.
        return "CommunitysDynamic{" +
                "titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", createtime='" + createtime + '\'' +
                ", sex='" + sex + '\'' +
                ", userName='" + userName + '\'' +
                ", headurl='" + headurl + '\'' +
                ", wealthGrade='" + wealthGrade + '\'' +
                ", roleid='" + roleid + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", userid='" + userid + '\'' +
                ", isvideo='" + isvideo + '\'' +
                ", videourl='" + videourl + '\'' +
                ", voteid='" + voteid + '\'' +
                ", type='" + type + '\'' +
                ", titleIstop='" + titleIstop + '\'' +
                ", titlescan='" + titlescan + '\'' +
                ", titlePraiseNum='" + titlePraiseNum + '\'' +
                ", titlereply='" + titlereply + '\'' +
                ", lastreplytime='" + lastreplytime + '\'' +
                ", usercertified=" + usercertified +
                ", certifiedname='" + certifiedname + '\'' +
                ", topicIspraise=" + topicIspraise +
                ", nickName='" + nickName + '\'' +
                ", issyslableName='" + issyslableName + '\'' +
                ", wealthsystem='" + wealthsystem + '\'' +
                ", isreward='" + isreward + '\'' +
                ", imageinfo=" + imageinfo +
                ", replay=" + replay +
                ", topicImg=" + topicImg +
                ", lable=" + lable +
                ", options=" + options +
                ", imgwidth=" + imgwidth +
                ", imgheight=" + imgheight +
                ", long_header='" + long_header + '\'' +
                ", short_header='" + short_header + '\'' +
                ", friendid='" + friendid + '\'' +
                ", friendUserName='" + friendUserName + '\'' +
                ", friendheadurl='" + friendheadurl + '\'' +
                ", is_show_play_btn=" + is_show_play_btn +
                ", player_current_position=" + player_current_position +
                '}';
    }
}
