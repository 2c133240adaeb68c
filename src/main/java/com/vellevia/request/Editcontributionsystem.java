/*
 * Holds a token with a contribution id and its new name.
 */
package com.vellevia.request;

public class Editcontributionsystem {
	public String token;
	public String contributionName;
	public int contributionid;
}
