/*
 * Returns the token, user id and image URL produced by a login.
 */
package com.vellevia.response;

public class ResponseLogin extends BaseResponse {
	public String token;
	public String userid;
	public String imgurl;
}
