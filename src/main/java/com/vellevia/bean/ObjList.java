/*
 * Serializable record of another user's basic info (id, name, picture, mobile, creation date) held
 * in public string fields.
 */
package com.vellevia.bean;

import java.io.Serializable;

/**
 * 查看他人的info实体
 */
public class ObjList implements Serializable{

	private static final long serialVersionUID = 1L;

	public String id;
	public String name;
	public String txpic;
	public String mobile;
	public String createdate;
	
	/**
	 * Lists all five fields for logging; any unset field prints as null.
	 */
	@Override
	public String toString() {
		return "ObjList [id=" + id + ", name=" + name + ", txpic=" + txpic
				+ ", mobile=" + mobile + ", createdate=" + createdate + "]";
	}
	
	
}
