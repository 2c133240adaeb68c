/*
 * Serializable public-field record for a group activity: its times, place, type, name, contact,
 * content, status, participant and vote counters, image fields and display fields, filled and read
 * directly by other code.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
	public String endtime;//结束时间
	public String id; 
	public String address;
	public String begintime;
	public String typeid;
	public String name;//活动名称
	public String createdate;
	public int participant;
	public String titleimage;
	public String groupto;//生活圈人名
	public String applyend;//申请结束时间
	public String content;//内容
	public String linkman;//联系人
	public String mobile;//生活圈电话
	public int status;
	public int votecount;
	public String selectcount;//总票数
	public String imagecount;
	public String familycount;
	public String attention;
	
	public String userpic;
	public String activityimage;
	
	public String fields;
	public String topictype;
	public String applybegin;
	
	/**
	 * Prints only the fields from endtime through mobile, under the label ActivityInfo. Status,
	 * the vote and image counts, attention, images, fields, topictype and applybegin are left out.
	 */
	@Override
	public String toString() {
		return "ActivityInfo [endtime=" + endtime + ", id=" + id
				+ ", address=" + address + ", begintime=" + begintime
				+ ", typeid=" + typeid + ", name=" + name + ", createdate="
				+ createdate + ", participant=" + participant + ", titleimage="
				+ titleimage + ", groupto=" + groupto + ", applyend="
				+ applyend + ", content=" + content + ", linkman=" + linkman
				+ ", mobile=" + mobile + "]";
	}
}
