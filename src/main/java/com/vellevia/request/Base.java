/*
 * Common token and string userid inherited by many request classes; BaseInt is the int variant.
 */
package com.vellevia.request;

import java.io.Serializable;

/**
 * 每个请求的头
 *
 */
public class Base  implements Serializable{

	
	private static final long serialVersionUID = 4001990395267811388L;
	
	/**
	 *  用户token
	 */
	public String token;
	/**
	 * 用户id
	 */
	public String userid;
	
	
}
