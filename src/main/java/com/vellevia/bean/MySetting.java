/*
 * Serializable set of user settings, one public string per switch: push options for system, group,
 * friend, message, send, reply and reward events, plus mention, topic, friend-adding and joining
 * options.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class MySetting implements Serializable {

	public String systempush;
	public String grouppush;
	public String friendspush;
	public String messagepush;
	public String sendpush;
	public String replaypush;
	public String rewardpush;
	public String mentionme;
	public String opentopic;
	public String longpush;
	public String addfriends;
	public String joinpush;
	public String joinedcommunity;

}
