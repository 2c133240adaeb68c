/*
 * Serializable identity holder whose three string fields start as empty strings rather than null.
 */
package com.vellevia.request;

import java.io.Serializable;

/**
 * 个人实名认证实体数据
 */
public class Authentication implements Serializable {
	
	private static final long serialVersionUID = 2850233816836148804L;
	
	public String name="";
	public String header="";
	public String idnumber="";
}
