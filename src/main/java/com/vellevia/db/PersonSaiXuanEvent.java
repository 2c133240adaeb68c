/*
 * Serializable holder of six int selection values, all set once through the constructor but left
 * public and writable afterwards.
 */
package com.vellevia.db;

import java.io.Serializable;

/**
 * 选择美人的一些条件设定
 */
public class PersonSaiXuanEvent implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1715793708883488146L;
	public int type;
	// 性别 
	public int sex;
	public int roleid;
	public int range;
	// 贡献度
	public int contribute;
	// 年龄区间
	public int age;
	
	public PersonSaiXuanEvent(int type, int sex, int roleid, int range, int contribute, int age) {
		this.type = type;
		this.sex = sex;
		this.roleid = roleid;
		this.range = range;
		this.contribute = contribute;
		this.age = age;
	}

	@Override
	public String toString() {
		return "PersonSaiXuanEvent [type=" + type + ", sex=" + sex + ", roleid=" + roleid + ", range=" + range
				+ ", contribute=" + contribute + ", age=" + age + "]";
	}
}
