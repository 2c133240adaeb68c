/*
 * Holds a remark and three visibility settings (community, interest, topic), all strings.
 */
package com.vellevia.bean;

public class UserSetting {

	public String remarks;
	public String communityvisible;
	public String interestvisible;
	public String topicvisible;

}
