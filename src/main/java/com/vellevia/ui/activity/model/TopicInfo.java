/*
 * Holds one community post as a bindable, serializable response model. It has public fields for
 * the post's text, counts, author, community, media, vote options and two playback fields. Each
 * field has a @Bindable getter and a setter that stores the value, then notifies listeners with a
 * fixed integer property id. FullVideoActivity carries an instance through an Intent extra: it
 * plays videourl from player_current_position, writes the stopped position back and posts the
 * object on the EventBus. Nested Medal and User objects notify only their own listeners, not this
 * object's.
 */
package com.vellevia.ui.activity.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.communitys.bean.net.Toupiaooptions;

import java.util.ArrayList;
import java.util.List;

/**
 * FullVideoActivity passes this class to Bundle.putSerializable, so it is Serializable through its
 * base class. Medal and User share that base, so they can be serialized inside it. Fields are
 * public, and assigning one directly skips notifyPropertyChanged, so bound views update only when
 * the setter is used.
 */
public class TopicInfo extends BaseResponse{

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 2927438247320527836L;

    /**
     * Starts false. Like every field here, a change reaches bound views only when it goes through
     * the setter.
     */
    public boolean flag;

    /**
     * 帖子编号
     */
    public String titleid;

    /**
     * 标题
     */
    public String title;

    /**
     * 用户编号
     */
    public String userid;

    /**
     * 帖子内容
     */
    public String topiccontent;

    /**
     * 帖子浏览量
     */
    public String titlescan;

    /**
     * 点赞数
     */
    public String titlePraiseNum;

    /**
     * 发布时间
     */
    public String createtime;

    /**
     * 帖子标签
     */
    public String issyslableName;

    /**
     * 帖子图片
     */
    public ArrayList<String> topicImg;

    /**
     * 个人帖子标签
     */
    public ArrayList<String> lableName;

    /**
     * 性别
     */
    public String sex;

    /**
     * 认证
     */
    public String certifiedname;

    /**
     * 社区名
     */
    public String communityName;

    /**
     *  判断当前用户是否创建了该社区
     */
    public int isCreate;

    /**
     * 判断当前用户是否是该社区的成员
     */
    public int isJoin;

    /**
     * 头像
     */
    public String headurl;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 财富系统
     */
    public String wealthsystem;

    /**
     * 用户贡献值名称
     */
    public String contributeName;

    /**
     * 社区内角色名称
     */
    public String roleName;

    /**
     * 是否是投票帖
     */
    public String topictype;

    /**
     * 获取帖子图片数
     */
    public String imagecount;

    /**
     * 帖子状态
     */
    public int status;

    /**
     * 发帖来源
     */
    public String releaseplatform;

    /**
     * 视频url
     */
    public String videourl;

    /**
     * 是否精华帖
     */
    public String titleIsSuggest;

    /**
     * 帖子回复数
     */
    public String titlereply;

    /**
     * 用户名
     */
    public String userName;

    /**
     * 勋章
     */
    public ArrayList<Medal> medal;

    /**
     * 社区ID
     */
    public String communityid;

    /**
     * 昵称
     */
    public String nickname;

    /**
     * 判断是否是最新的帖子
     */
    public String titleIstop;

    /**
     * 转发用户id
     */
    public List<User> user;

    /**
     * 投票选项
     */
    public ArrayList<Toupiaooptions> options;

    /**
     * 是不是单选
     */
    public int isradio;

    /**
     * 投票状态
     */
    public int isopen;

    /**
     * 投票总数
     */
    public int optionsSumNum;

    /**
     * 投票人id
     */
    public List<String> participants;

    /*
    视频播放按钮是否显示
     */
    public boolean is_show_play_btn = true;

    /*
    视频播放的位置
     */
    public int player_current_position = 0;

    @Bindable
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        // Each setter assigns the field before calling notifyPropertyChanged, so a listener that
        // reads the getter in its callback already sees the new value. The integer passed must
        // stay the id that bound views listen for, or those views stay stale.
        notifyPropertyChanged(106);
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
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getTopiccontent() {
        return topiccontent;
    }

    public void setTopiccontent(String topiccontent) {
        this.topiccontent = topiccontent;
        notifyPropertyChanged(386);
    }

    /**
     * View, praise, reply and image counts are kept as String exactly as received. Code that does
     * arithmetic on them must parse them and handle null or non-numeric text itself.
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
    public String getCreatetime() {
        return createtime;
    }

    /**
     * Stored as a raw String; nothing here parses it or checks its format.
     */
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
        notifyPropertyChanged(84);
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
    public ArrayList<String> getTopicImg() {
        return topicImg;
    }

    /**
     * Keeps the reference to the list passed in, so later adds or removals on that list send no
     * notification. Only calling this setter again fires property id 381.
     */
    public void setTopicImg(ArrayList<String> topicImg) {
        this.topicImg = topicImg;
        notifyPropertyChanged(381);
    }

    @Bindable
    public ArrayList<String> getLableName() {
        return lableName;
    }

    public void setLableName(ArrayList<String> lableName) {
        this.lableName = lableName;
        notifyPropertyChanged(200);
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
    public String getCertifiedname() {
        return certifiedname;
    }

    public void setCertifiedname(String certifiedname) {
        this.certifiedname = certifiedname;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
        notifyPropertyChanged(53);
    }

    /**
     * isCreate, isJoin, status, isradio and isopen are plain ints with no range check in their
     * setters. Any value is stored and notified unchanged.
     */
    @Bindable
    public int getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
        notifyPropertyChanged(165);
    }

    @Bindable
    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
        notifyPropertyChanged(168);
    }

    @Bindable
    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
        notifyPropertyChanged(132);
    }

    /**
     * nickName here and nickname further down are separate fields with separate ids, 249 and 250.
     * Setting one leaves the other, and views bound to it, unchanged; toString prints both.
     */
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
    public String getTopictype() {
        return topictype;
    }

    /**
     * Kept as a String, so callers compare its text. The setter accepts any value, including null.
     */
    public void setTopictype(String topictype) {
        this.topictype = topictype;
        notifyPropertyChanged(390);
    }

    @Bindable
    public String getImagecount() {
        return imagecount;
    }

    public void setImagecount(String imagecount) {
        this.imagecount = imagecount;
        notifyPropertyChanged(146);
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
    public String getReleaseplatform() {
        return releaseplatform;
    }

    public void setReleaseplatform(String releaseplatform) {
        this.releaseplatform = releaseplatform;
        notifyPropertyChanged(305);
    }

    /**
     * FullVideoActivity passes this value straight to VideoSuperPlayer.loadAndPlay, together with
     * player_current_position.
     */
    @Bindable
    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
        notifyPropertyChanged(422);
    }

    @Bindable
    public String getTitleIsSuggest() {
        return titleIsSuggest;
    }

    public void setTitleIsSuggest(String titleIsSuggest) {
        this.titleIsSuggest = titleIsSuggest;
        notifyPropertyChanged(371);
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
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(409);
    }

    /**
     * Each Medal notifies its own listeners from its own setters. Editing a Medal inside this list
     * does not fire this object's property id 223; only setMedal does.
     */
    @Bindable
    public ArrayList<Medal> getMedal() {
        return medal;
    }

    public void setMedal(ArrayList<Medal> medal) {
        this.medal = medal;
        notifyPropertyChanged(223);
    }

    @Bindable
    public String getCommunityid() {
        return communityid;
    }

    /**
     * communityid and communityName are independent fields with their own ids, so changing one
     * does not update the other.
     */
    public void setCommunityid(String communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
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
    public String getTitleIstop() {
        return titleIstop;
    }

    public void setTitleIstop(String titleIstop) {
        this.titleIstop = titleIstop;
        notifyPropertyChanged(372);
    }

    /**
     * Each User fires the same ids that setUserid and setNickname use here, but on itself. A bound
     * view therefore sees those changes only if it observes that User.
     */
    @Bindable
    public List<User> getUser() {
        return user;
    }

    public void setUser(List<User> user) {
        this.user = user;
        notifyPropertyChanged(406);
    }

    @Bindable
    public ArrayList<Toupiaooptions> getOptions() {
        return options;
    }

    /**
     * Nothing here recomputes optionsSumNum when the options list is replaced or edited.
     */
    public void setOptions(ArrayList<Toupiaooptions> options) {
        this.options = options;
        notifyPropertyChanged(265);
    }

    @Bindable
    public int getIsradio() {
        return isradio;
    }

    public void setIsradio(int isradio) {
        this.isradio = isradio;
        notifyPropertyChanged(183);
    }

    @Bindable
    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
        notifyPropertyChanged(182);
    }

    @Bindable
    public int getOptionsSumNum() {
        return optionsSumNum;
    }

    public void setOptionsSumNum(int optionsSumNum) {
        this.optionsSumNum = optionsSumNum;
        notifyPropertyChanged(268);
    }

    @Bindable
    public List<String> getParticipants() {
        return participants;
    }

    /**
     * Stores the list as given; duplicates and nulls are not filtered.
     */
    public void setParticipants(List<String> participants) {
        this.participants = participants;
        notifyPropertyChanged(272);
    }

    /**
     * Starts true for each new instance. The field is public, so only changes made through
     * setIs_show_play_btn reach listeners.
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
     * FullVideoActivity.onCreate passes this to loadAndPlay as its position argument. It is 0 for
     * a new instance until setPlayer_current_position is called.
     */
    @Bindable
    public int getPlayer_current_position() {
        return player_current_position;
    }

    /**
     * FullVideoActivity.finish calls this with VideoSuperPlayer.getCurrentPosition just before
     * posting this object. The posted TopicInfo therefore carries the stopped position, and this
     * object's listeners receive property id 279.
     */
    public void setPlayer_current_position(int player_current_position) {
        this.player_current_position = player_current_position;
        notifyPropertyChanged(279);
    }

    @Override
    public String toString() {
        // Prints every instance field declared here except player_current_position. String fields
        // appear in single quotes, and lists print through their own toString, so Medal and User
        // entries appear in their own formats. The base class text follows the closing brace.
        return "TopicInfo{" +
                "flag=" + flag +
                ", titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                ", userid='" + userid + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", titlescan='" + titlescan + '\'' +
                ", titlePraiseNum='" + titlePraiseNum + '\'' +
                ", createtime='" + createtime + '\'' +
                ", issyslableName='" + issyslableName + '\'' +
                ", topicImg=" + topicImg +
                ", lableName=" + lableName +
                ", sex='" + sex + '\'' +
                ", certifiedname='" + certifiedname + '\'' +
                ", communityName='" + communityName + '\'' +
                ", isCreate=" + isCreate +
                ", isJoin=" + isJoin +
                ", headurl='" + headurl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", wealthsystem='" + wealthsystem + '\'' +
                ", contributeName='" + contributeName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", topictype='" + topictype + '\'' +
                ", imagecount='" + imagecount + '\'' +
                ", status=" + status +
                ", releaseplatform='" + releaseplatform + '\'' +
                ", videourl='" + videourl + '\'' +
                ", titleIsSuggest='" + titleIsSuggest + '\'' +
                ", titlereply='" + titlereply + '\'' +
                ", userName='" + userName + '\'' +
                ", medal=" + medal +
                ", communityid='" + communityid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", titleIstop='" + titleIstop + '\'' +
                ", user=" + user +
                ", options=" + options +
                ", isradio=" + isradio +
                ", isopen=" + isopen +
                ", optionsSumNum=" + optionsSumNum +
                ", participants=" + participants +
                ", is_show_play_btn=" + is_show_play_btn +
                "} " + super.toString();
    }
}
