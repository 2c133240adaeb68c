/*
 * Serializable record for one community section: its id, name, sort order and background image.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class Modular implements Serializable {

	public int modularid;// 生活圈板块id
	public String modularname; // 生活圈板块名称
	public int disorder;// 生活圈板块排序
	public String backgroundImg;

}
