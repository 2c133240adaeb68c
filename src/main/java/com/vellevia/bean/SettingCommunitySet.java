/*
 * Serializable set of community setting strings: a community flag plus names and levels for topic
 * creation and the chat room.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class SettingCommunitySet implements Serializable {

    public String community_Flag;

    public String createtopic_name;

    public String createtopic_level;

    public String chatroom_name;

    public String chatroom_level;
}
