/*
 * One entry of the parsed list; amount and time are kept as strings.
 */
package com.vellevia.neweasemob.activity;

import java.io.Serializable;

class UserMessage implements Serializable{
	public String userid;
	public String userName;
	public String headurl;
	public String redamount;
	public String createtime;
}
