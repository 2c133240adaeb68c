/*
 * Same header as Base but userid is an int; ClickVote extends this one.
 */
package com.vellevia.request;

import java.io.Serializable;

/**
 * 每个请求的头
 *
 */
public class BaseInt implements Serializable {

	
	private static final long serialVersionUID = 2034971121793564678L;
	
	/**
	 *  用户token
	 */
	public String token;
	/**
	 * 用户id
	 */
	public int userid;
	
	
}
