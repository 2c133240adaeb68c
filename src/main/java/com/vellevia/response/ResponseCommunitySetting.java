/*
 * Reply whose result holds two string settings, friend adding and notice reception, coded as
 * documented below.
 */
package com.vellevia.response;

public class ResponseCommunitySetting extends BaseResponse
{
	public SettingResult result;
	
	public class SettingResult
	{
		/**
		 * 允许加好友	0 允许加好友	1 不允许加好友
		 */
		public String friendsadd;
		/**
		 * 社团公告允许0的情况下接收社团公告
		 */
		public String communitynotice;
	}
}
