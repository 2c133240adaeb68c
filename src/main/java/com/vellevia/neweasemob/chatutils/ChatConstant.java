/*
 * Shared constants: string keys naming values about the current user, room, tipping and app-update
 * state, plus int codes for the tip types.
 */
package com.vellevia.neweasemob.chatutils;

public interface ChatConstant {
	//是否接收极光推送消息
	String IS_RECEIVER_JPUSH="is_receiver_jpush";
	String ISFROMJPUSH="is_from_jpush";
	
	String isAddFromLocal="is_add_from_local";
	
	
	String CURRENT_ROOM_CREATOR_SEX="current_room_creator_sex";
	String SEND_DASHANG_PROP="send_dashang_prop";
	/**
	 * The six tip codes form one run from 0 to 5, flowers first (0 to 2) and then coins (3 to 5),
	 * so the value alone tells which kind was chosen.
	 */
	int DASHANG_TYPE_ONEFLOWER=0;//一朵花
	int DASHANG_TYPE_SOMEFLOWER=1;
	int DASHANG_TYPE_MANYFLOWER=2;
	int DASHANG_TYPE_ONECOIN=3;
	int DASHANG_TYPE_SOMECOIN=4;
	int DASHANG_TYPE_MANYCOIN=5;
	
	String COMMUNITY_LOGO="community_logo";//社团主页的logo
	String MYSEX="mysex";
	String MYWEALTHGRADE="my_wealth_grade";//保存自己的财富等级
	String MYROLENAME="my_role_name";
	String MYNICKNAME="my_nick_name";
	String MYHEADURL="my_headurl";
	String MYCONTRIBUTELEVEL="my_contribute_level";//保存当前的贡献值等级
	/**
	 * Unlike the other lowercase keys, this one's value is the bare string "ID".
	 */
	String MYID="ID";
	String IS_CHECK_UPDATE="is_check_update";//是否检测自动更新
	String LAST_QIANDAO_DATE="last_qiandao_date";//上次签到的日期
	String LASTVETSION="last_version";//上次存在的版本
	String IS_QIANDAO="is_qiandao";//false 表示没有签到
	
}
