/*
 * Standalone holder with a token, int userid and a list of phone strings.
 */
package com.vellevia.request;

import java.util.ArrayList;

public class Mobilephonecontact {
	//---------------------------------请求部分--------------------------------
	public String token;
	public int userid;
	public ArrayList<String> phone;
}
