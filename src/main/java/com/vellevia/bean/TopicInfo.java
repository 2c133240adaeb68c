/*
 * Serializable topic record with the topic's text, author and community details, counters, labels,
 * images, poll options and the users it mentions. Most fields are public and also have getters and
 * setters, so both routes reach the same state. Two methods build display text from this state.
 * getCanyuStr turns the participants list into a summary line. getContentWithAt puts the mentioned
 * users' nicknames before topiccontent, with the given user first inside a colored HTML font tag.
 */
package com.vellevia.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicInfo implements Serializable{

	/**
	 * Fixed stream version id; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 2927438247320527836L;

	public String titleid;
	public String title;
	public String userid;
	public String topiccontent;
	public String titlescan;
	public String titlePraiseNum;
	public String createtime;
	public String issyslableName;
	/**
	 * topicImg and lableName are declared as ArrayList rather than List, so their setters accept
	 * only ArrayList instances.
	 */
	public ArrayList<String> topicImg;// 话题图片
	public ArrayList<String> lableName;
	public String sex;// 性别
	public String certifiedname;
	public String communityName;
	/**
	 * isCreate, isJoin, status, isradio, isopen and optionsSumNum are primitives and read 0 when
	 * the source leaves them out.
	 */
	public int isCreate;
	public int isJoin;
	public String headurl;
	public String nickName;
	public String wealthsystem;
	public String contributeName;
	public String roleName;
	public String topictype;
	public String imagecount;
	public int status;
	public String releaseplatform;
	/**
	 * Boxed Boolean, so flag can be null as well as true or false; unboxing a null flag throws
	 * NullPointerException.
	 */
	public Boolean flag;
	public String titleIsSuggest;
	public String titlereply;
	public String userName;
	/**
	 * 社区ID
	 */
	public String communityid;

	/**
	 * nickname (lowercase n) is a separate field from nickName, and each has its own getter and
	 * setter.
	 */
	public String nickname;// （话题创建）发起人
	public String titleIstop;
	/**
	 * Users mentioned in the topic; getContentWithAt reads their userid and nickname.
	 */
	public List<User> user;
	/**
	 * 投票实体
	 */
	public ArrayList<Toupiaooptions> options;
	/**
	 * 是否多选
	 */
	public int isradio;
	/**
	 * 是否公开
	 */
	public int isopen;
	/**
	 * 总票数
	 */
	public int optionsSumNum;

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	/**
	 * 视频链接
	 */
	public String videourl;
	/**
	 * 参与人列表
	 */
	public List<String> participants;

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public String getTitleid() {
		return titleid;
	}

	public void setTitleid(String titleid) {
		this.titleid = titleid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getTopiccontent() {
		return topiccontent;
	}

	public void setTopiccontent(String topiccontent) {
		this.topiccontent = topiccontent;
	}

	public String getTitlescan() {
		return titlescan;
	}

	public void setTitlescan(String titlescan) {
		this.titlescan = titlescan;
	}

	public String getTitlePraiseNum() {
		return titlePraiseNum;
	}

	public void setTitlePraiseNum(String titlePraiseNum) {
		this.titlePraiseNum = titlePraiseNum;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getIssyslableName() {
		return issyslableName;
	}

	public void setIssyslableName(String issyslableName) {
		this.issyslableName = issyslableName;
	}

	public ArrayList<String> getTopicImg() {
		return topicImg;
	}

	public void setTopicImg(ArrayList<String> topicImg) {
		this.topicImg = topicImg;
	}

	public ArrayList<String> getLableName() {
		return lableName;
	}

	public void setLableName(ArrayList<String> lableName) {
		this.lableName = lableName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCertifiedname() {
		return certifiedname;
	}

	public void setCertifiedname(String certifiedname) {
		this.certifiedname = certifiedname;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public int getIsCreate() {
		return isCreate;
	}

	public void setIsCreate(int isCreate) {
		this.isCreate = isCreate;
	}

	public int getIsJoin() {
		return isJoin;
	}

	public void setIsJoin(int isJoin) {
		this.isJoin = isJoin;
	}

	public String getHeadurl() {
		return headurl;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getWealthsystem() {
		return wealthsystem;
	}

	public void setWealthsystem(String wealthsystem) {
		this.wealthsystem = wealthsystem;
	}

	public String getContributeName() {
		return contributeName;
	}

	public void setContributeName(String contributeName) {
		this.contributeName = contributeName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getTopictype() {
		return topictype;
	}

	public void setTopictype(String topictype) {
		this.topictype = topictype;
	}

	public String getImagecount() {
		return imagecount;
	}

	public void setImagecount(String imagecount) {
		this.imagecount = imagecount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getReleaseplatform() {
		return releaseplatform;
	}

	public void setReleaseplatform(String releaseplatform) {
		this.releaseplatform = releaseplatform;
	}

	public String getTitleIsSuggest() {
		return titleIsSuggest;
	}

	public void setTitleIsSuggest(String titleIsSuggest) {
		this.titleIsSuggest = titleIsSuggest;
	}

	public String getTitlereply() {
		return titlereply;
	}

	public void setTitlereply(String titlereply) {
		this.titlereply = titlereply;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCommunityid() {
		return communityid;
	}

	public void setCommunityid(String communityid) {
		this.communityid = communityid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getTitleIstop() {
		return titleIstop;
	}

	public void setTitleIstop(String titleIstop) {
		this.titleIstop = titleIstop;
	}

	public List<User> getUser() {
		return user;
	}

	public void setUser(List<User> user) {
		this.user = user;
	}

	public ArrayList<Toupiaooptions> getOptions() {
		return options;
	}

	public void setOptions(ArrayList<Toupiaooptions> options) {
		this.options = options;
	}

	public int getIsradio() {
		return isradio;
	}

	public void setIsradio(int isradio) {
		this.isradio = isradio;
	}

	public int getIsopen() {
		return isopen;
	}

	public void setIsopen(int isopen) {
		this.isopen = isopen;
	}

	public int getOptionsSumNum() {
		return optionsSumNum;
	}

	public void setOptionsSumNum(int optionsSumNum) {
		this.optionsSumNum = optionsSumNum;
	}

	public List<String> getParticipants() {
		return participants;
	}

	public void setParticipants(List<String> participants) {
		this.participants = participants;
	}

	/**
	 * Static accessor for the stream version id; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Prints every field for logging except flag and videourl.
	 */
	@Override
	public String toString() {
		return "TopicInfo [titleid=" + titleid + ", title=" + title
				+ ", userid=" + userid + ", topiccontent=" + topiccontent
				+ ", titlescan=" + titlescan + ", titlePraiseNum="
				+ titlePraiseNum + ", createtime=" + createtime
				+ ", issyslableName=" + issyslableName + ", topicImg="
				+ topicImg + ", lableName=" + lableName + ", sex=" + sex
				+ ", certifiedname=" + certifiedname + ", communityName="
				+ communityName + ", isCreate=" + isCreate + ", isJoin="
				+ isJoin + ", headurl=" + headurl + ", nickName=" + nickName
				+ ", wealthsystem=" + wealthsystem + ", contributeName="
				+ contributeName + ", roleName=" + roleName + ", topictype="
				+ topictype + ", imagecount=" + imagecount + ", status="
				+ status + ", releaseplatform=" + releaseplatform
				+ ", titleIsSuggest=" + titleIsSuggest + ", titlereply="
				+ titlereply + ", userName=" + userName + ", communityid="
				+ communityid + ", nickname=" + nickname + ", titleIstop="
				+ titleIstop + ", user=" + user + ", options=" + options
				+ ", isradio=" + isradio + ", isopen=" + isopen
				+ ", optionsSumNum=" + optionsSumNum + ", participants="
				+ participants + "]";
	}

	/**
	 * Builds a participation line from participants. Null or empty gives "". One name gives
	 * "A参与了本话题" and two give "A,B参与了本话题". Three or more name only the first two plus the total, so
	 * ["A","B","C","D"] gives "A,B等4个用户参与了本话题".
	 */
	public String getCanyuStr() {
		if(participants != null && participants.size() > 0){
			return participants.size() == 1 ? participants.get(0) + "参与了本话题" : 
				(participants.size() == 2 ? participants.get(0) + "," + participants.get(1) + "参与了本话题"
											:participants.get(0) + "," + participants.get(1) + "等" + participants.size() + "个用户参与了本话题");
		}
		return "";
	}

	/**
	 * 获取带@的话题内容，userId对应的用户排在最前并高亮
	 * @param userId 高亮的userId
	 */
	public String getContentWithAt(String userId) {
		// The buffer collects the mention prefix first and the topic text last, so the order of
		// the two loops below sets the output order.
		StringBuffer ret = new StringBuffer();
		// When user is null or empty, the result is topiccontent alone, with no @ names before
		// it.
		if (user !=null && user.size()>0) {
			//先获取自己的
			for (User u:user) {
				// The first pass finds the first user whose userid equals userId and writes that
				// nickname inside a font tag, followed by a space. Each userid is compared with
				// equals, so every entry needs a non-null userid.
				if(u.userid.equals(userId)) {
					ret.append("<font color=#F49D02>@"+u.nickname+" </font>");
					// Stopping at the first match writes at most one highlighted mention, even if
					// userId appears twice.
					break;
				}
			}
			// The second pass appends every other user as " @nickname" in list order and skips
			// every entry with the given userId. With users a(1), b(2), c(3) and userId "2", the
			// prefix is the highlighted @b followed by " @a @c".
			for (User u:user) {
				if(!u.userid.equals(userId)) {
					ret.append(" @"+u.nickname);
				}
			}

		}
		// topiccontent is appended last; a null value appends the text "null".
		ret.append(topiccontent);
		return ret.toString();
	}

	/**
	 * Minimal mention record: a user id and a nickname.
	 */
	public static class User implements Serializable{
		public String userid;
		public String nickname;
	}
}
