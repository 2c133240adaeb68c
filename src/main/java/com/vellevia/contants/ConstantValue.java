/*
 * Holds constants shared through the interface: a storage directory built from the SD card path,
 * string keys and tags, two detail-type codes and several int values. Interface fields are
 * implicitly public, static and final, so the explicit modifiers change nothing.
 */
package com.vellevia.contants;

import com.vellevia.util.SDCardUtils;

public interface ConstantValue {
	public static final String BASE_URI = "";

	/**
	 * Not a compile-time constant, so it is computed once, when the interface is initialized, by
	 * appending vellevia/ to whatever getSDCardPath returns at that moment.
	 */
	public static final String path = SDCardUtils.getSDCardPath() + "vellevia/";

	/**
	 * The String, boolean and int literals here are compile-time constants, so classes that use
	 * them copy the values in at compile time and must be recompiled if one changes.
	 */
	public static final String IS_FIRST = "isFirst";

	public static final boolean isClick = true;

	public static final String rb_hots = "rb_hots";
	public static final String rb_new_position = "rb_new_position";
	public static final String rb_member = "rb_member";
	public static final String rb_manager_member = "rb_manager_member";

	public static final String rb_topic = "rb_topic";
	public static final String rb_rutuan = "rb_rutuan";

	public static final String rb_literary = "rb_literary";
	public static final String rb_games = "rb_games";
	public static final String rb_video = "rb_video";

	public static final String tag_icon = "icon";
	public static final String tag_zixun_detail = "zixun_detail";
	public static final String tag_zixun_detail_yuedu = "zixun_detail_yuedu";
	public static final String tag_userinfo = "userinfo";
	public static final String tag_group_all = "group_all";
	public static final String tag_group_my = "group_my";
	public static final String tag_group_detail = "group_detail";
	public static final String tag_group_topic = "group_topic";
	public static final String tag_activity = "activity_my";

	public static final int TOPIC_DETAIL = 0;
	public static final int SHOW_DETAIL = 1;

	public static final int msg_count = 20;

	public static final int hotMax = 50;

	public static final int topic_count = 5;

	public static final int show_count = 5;

	public static final int reply_reply_count = 20;

	public static final int activity_count = 4;
	
	public static final int activityHotMax = 50;
	
	public static final int activity_gongxianpaiming = 20;
	
	public static final int activity_showmanager =20 ;
	
	public static final int activity_guesslike = 10;
}
