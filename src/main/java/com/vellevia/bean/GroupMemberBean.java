/*
 * Serializable wrapper for a member list result: a status code, a message and a list of MemberInfo
 * entries, each with id, image, nickname, sex, role, amount, age and hobbies.
 */
package com.vellevia.bean;

import java.io.Serializable;
import java.util.List;

public class GroupMemberBean implements Serializable {
	public int status;
	public String message;
	public List<MemberInfo> result;

	/**
	 * Non-static inner class, so each MemberInfo is tied to an enclosing GroupMemberBean instance.
	 */
	public class MemberInfo implements Serializable {

		private static final long serialVersionUID = -3145585763755295221L;
		public String userid;
		public String userImg;
		public String nickname;
		public String sex;
		public String roleName;
		public String amount;
		public String age;
		public List<String> hobby;
	}
}
