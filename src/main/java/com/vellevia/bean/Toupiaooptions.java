/*
 * Serializable poll option with a name, an id, a vote count as a string and an int selected flag.
 */
package com.vellevia.bean;

import java.io.Serializable;

/**
 * 投票实体
 *
 */
public class Toupiaooptions implements Serializable {


	/**
	 * Fixed stream version id for serialization compatibility.
	 */
	private static final long serialVersionUID = -2963959352446648177L;
	/**
	 * 投票名称
	 */
	public String optionsName;
	/**
	 * 投票Id
	 */
	public String optionsid;
	/**
	 * 投票票数
	 */
	public String optionsNum;
	/**
	 * 是否选中
	 */
	public int selected;


}
