/*
 * Data holder with no logic: a status, a message and a list of community entries.
 */
package com.vellevia.bean.discovery;

import java.util.ArrayList;

public class DiscoveryCommunityBean {

	public int status;
	public String message;

	public ArrayList<DiscoveryCommunityItem> result;

	/**
	 * Non-static inner class, so each item is tied to an enclosing bean instance.
	 */
	public class DiscoveryCommunityItem {
		public String communityid;
		public String communityname;
		public String authenticationheader;
		public String number;
		public String communitylogn;
		public String imgurl;
		public String createuserName;
		public String ranking;
		public String communityheat;
		public int isJoin;
	}
}
