/*
 * Holds a user-info result: message, status and sex at the top, with profile fields in a nested
 * bean.
 */
package com.vellevia.neweasemob.domain;

public class ChatUserInfo {
	public String message;
	public int sex;
	public ChatUserBean result;
	public int status;
	public class ChatUserBean{
		public String headurl;
		public String nickname;
		public String contributeName;
		public String roleName;
	}

}
