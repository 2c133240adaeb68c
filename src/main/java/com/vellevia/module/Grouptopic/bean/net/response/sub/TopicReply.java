/*
 * Models a reply with the same seventeen string fields as ReplayResult plus a reply count, two int
 * flags and a list of ReplayResult sub replies, each with a @Bindable getter and a notifying
 * setter. TopicReplyResponse wraps one of these in its own result field. Setters for fields shared
 * with ReplayResult pass the same ids, so either class notifies alike. Only the setters notify;
 * assigning a public field directly, or changing the list in place, does not.
 */
package com.vellevia.module.Grouptopic.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.ArrayList;

/**
 * package: com.vellevia.module.Grouptopic.bean.net.response.
 */
public class TopicReply extends BaseResponse {

	public String replyid; //评论ID/点赞用到
	public String titleid;
	public String tuserid;//评论人用户ID
	public String tusername;//评论人用户名

	public String huserid;//回复人用户ID
	public String husername;//回复人用户名
	public String replycontent;//评论Str内容

	public String replytime;//回复时间
	public String replyPraiseNum; //赞数量
	/**
	 * headurl, like the other string fields, carries no validation, and its setter accepts null.
	 */
	public String headurl;

	public String certifiedname;
	public String roleName; //角色/活动名
	public String contributeName; //贡献NAME
	public String imgurl;
	public String address;//地址
	public String sex;
	public String titlereply; //话题名称（和标题不是一个字段）

	/**
	 * replyNum is a string while the two flags below are ints that default to 0 when never
	 * assigned.
	 */
	public String replyNum;
	public int replyIspraise; //是否顶
	public int replyIsstep; //是否踩
	/**
	 * 子回复
	 */
	public ArrayList<ReplayResult> result;

	/**
	 * The no-argument constructor leaves every reference field null, including result, so code
	 * reading getResult must handle null.
	 */
	public TopicReply() {
	}

	@Bindable
	public String getReplyid() {
		return replyid;
	}

	public void setReplyid(String replyid) {
		this.replyid = replyid;
		notifyPropertyChanged(322);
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
	public String getTuserid() {
		return tuserid;
	}

	public void setTuserid(String tuserid) {
		this.tuserid = tuserid;
		notifyPropertyChanged(398);
	}

	@Bindable
	public String getTusername() {
		return tusername;
	}

	public void setTusername(String tusername) {
		this.tusername = tusername;
		notifyPropertyChanged(399);
	}

	@Bindable
	public String getHuserid() {
		return huserid;
	}

	public void setHuserid(String huserid) {
		this.huserid = huserid;
		notifyPropertyChanged(138);
	}

	@Bindable
	public String getHusername() {
		return husername;
	}

	public void setHusername(String husername) {
		this.husername = husername;
		notifyPropertyChanged(139);
	}

	@Bindable
	public String getReplycontent() {
		return replycontent;
	}

	/**
	 * Assignment comes before notification so a listener reading getReplycontent during the
	 * callback sees the new text.
	 */
	public void setReplycontent(String replycontent) {
		this.replycontent = replycontent;
		notifyPropertyChanged(321);
	}

	@Bindable
	public String getReplytime() {
		return replytime;
	}

	public void setReplytime(String replytime) {
		this.replytime = replytime;
		notifyPropertyChanged(323);
	}

	@Bindable
	public String getReplyPraiseNum() {
		return replyPraiseNum;
	}

	public void setReplyPraiseNum(String replyPraiseNum) {
		this.replyPraiseNum = replyPraiseNum;
		notifyPropertyChanged(320);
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
	public String getCertifiedname() {
		return certifiedname;
	}

	public void setCertifiedname(String certifiedname) {
		this.certifiedname = certifiedname;
		notifyPropertyChanged(30);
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
	public String getContributeName() {
		return contributeName;
	}

	public void setContributeName(String contributeName) {
		this.contributeName = contributeName;
		notifyPropertyChanged(77);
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
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
		notifyPropertyChanged(10);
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
	public String getTitlereply() {
		return titlereply;
	}

	public void setTitlereply(String titlereply) {
		this.titlereply = titlereply;
		notifyPropertyChanged(376);
	}

	@Bindable
	public String getReplyNum() {
		return replyNum;
	}

	/**
	 * Stores the count as given; any arithmetic on it needs parsing by the caller, and a null
	 * value prints as null.
	 */
	public void setReplyNum(String replyNum) {
		this.replyNum = replyNum;
		notifyPropertyChanged(319);
	}

	@Bindable
	public int getReplyIspraise() {
		return replyIspraise;
	}

	/**
	 * Any int is accepted; the setter neither checks the range nor relates this flag to
	 * replyIsstep.
	 */
	public void setReplyIspraise(int replyIspraise) {
		this.replyIspraise = replyIspraise;
		notifyPropertyChanged(317);
	}

	@Bindable
	public int getReplyIsstep() {
		return replyIsstep;
	}

	public void setReplyIsstep(int replyIsstep) {
		this.replyIsstep = replyIsstep;
		notifyPropertyChanged(318);
	}

	/**
	 * Returns the stored list itself, so adding or removing sub replies through it changes this
	 * object without any notification; call setResult to notify.
	 */
	@Bindable
	public ArrayList<ReplayResult> getResult() {
		return result;
	}

	/**
	 * Uses id 328, the same as TopicReplyResponse.setResult, and notifies even when the same list
	 * instance is passed again.
	 */
	public void setResult(ArrayList<ReplayResult> result) {
		this.result = result;
		notifyPropertyChanged(328);
	}

	@Override
	public String toString() {
		// Prints the int fields unquoted and the result list through ArrayList.toString, which
		// calls each ReplayResult.toString, so long reply threads yield long strings.
		return "TopicReply{" + "replyid='" + replyid + '\'' + ", titleid='" + titleid + '\'' + ", tuserid='" + tuserid + '\'' + ", tusername='" +
				tusername + '\'' + ", huserid='" + huserid + '\'' + ", husername='" + husername + '\'' + ", replycontent='" + replycontent + '\'' +
				", replytime='" + replytime + '\'' + ", replyPraiseNum='" + replyPraiseNum + '\'' + ", headurl='" + headurl + '\'' +
				", certifiedname='" + certifiedname + '\'' + ", roleName='" + roleName + '\'' + ", contributeName='" + contributeName + '\'' +
				", imgurl='" + imgurl + '\'' + ", address='" + address + '\'' + ", sex='" + sex + '\'' + ", titlereply='" + titlereply + '\'' +
				", replyNum='" + replyNum + '\'' + ", replyIspraise=" + replyIspraise + ", replyIsstep=" + replyIsstep + ", result=" + result +
				'}';
	}
}
