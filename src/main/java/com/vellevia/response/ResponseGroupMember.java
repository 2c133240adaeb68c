/*
 * Holds one group member's profile next to the inherited status fields: identity, age and sex,
 * location, role name, and four lists of liked items kept as plain strings.
 */
package com.vellevia.response;

import java.util.ArrayList;

public class ResponseGroupMember extends BaseResponse {

	public ArrayList<String> userImg;
	public String userid;
	public String nickname;
	public String age;
	public String sex;
	public String zodiac;
	public String autograph;
	public String amount;
	
	public String province;
	public String city;
	
	public ArrayList<String> Likebooks;
	public ArrayList<String> Likemovie;
	public ArrayList<String> Likecartoon;
	public ArrayList<String> Likeauthor;
	
	public String roleName;
}
