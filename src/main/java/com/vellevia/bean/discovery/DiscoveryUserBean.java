/*
 * Data holder with no logic: a status, a message and a list of user entries, each with public
 * String fields plus an int whetherfriends.
 */
package com.vellevia.bean.discovery;

import java.util.ArrayList;

public class DiscoveryUserBean {
	public int status;
	public String message;
	public ArrayList<DiscoveryUserItem> result;

	public class DiscoveryUserItem {
		public String userid;
		public String userName;
		public String headurl;
		public String sex;
		public String age;
		public String certifiedname;
		public String wealthsystem;
		public String wealthvalue;
		public String autograph;
		public int whetherfriends;
		/**
		 * Concatenates every field into one string; null Strings print as null, and an unset
		 * whetherfriends prints as 0.
		 */
		@Override
		public String toString() {
			return "DiscoveryUserItem [userid=" + userid + ", userName="
					+ userName + ", headurl=" + headurl + ", sex=" + sex
					+ ", age=" + age + ", certifiedname=" + certifiedname
					+ ", wealthsystem=" + wealthsystem + ", wealthvalue="
					+ wealthvalue + ", autograph=" + autograph
					+ ", whetherfriends=" + whetherfriends + "]";
		}
	}
}
