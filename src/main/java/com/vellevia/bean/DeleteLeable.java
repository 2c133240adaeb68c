/*
 * Carries a token, a user id and a label id as public strings.
 */
package com.vellevia.bean;

public class DeleteLeable {

	public String token;
	public String userid;
	public String lableid;

}
