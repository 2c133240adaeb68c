/*
 * Standalone holder with its own token and int userid, not extending Base.
 */
package com.vellevia.request;

import java.util.ArrayList;

public class AddFriendS {
	public String token;
	public int userid;
	public int communityid;
	public String content;
	public ArrayList<String> useridArr;
}
