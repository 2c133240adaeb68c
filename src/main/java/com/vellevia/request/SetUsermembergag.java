/*
 * Standalone holder with int userid, communityid and gagtime.
 */
package com.vellevia.request;

public class SetUsermembergag {
	 public String token;
	 public int userid;
	 //1解除禁言
	 public int gagtime ; 
	 public int communityid;
}
