/*
 * Serializable option for a selection list: display text, id, icon resource value, selection state
 * and an optional grade.
 */
package com.vellevia.bean;

import java.io.Serializable;

public class SelectInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	public String info;
	public String id;
	public int icon;
	/**
	 * These initializers apply whenever a constructor leaves the field alone. isselect starts at 0
	 * and grade at an empty string, so the four-argument constructor yields grade "" rather than
	 * null.
	 */
	public int isselect = 0;
	public String grade = "";

	public SelectInfo() {
	}

	public SelectInfo(String info, String id,int isselect,int icon) {
		this.info = info;
		this.id = id;
		this.isselect = isselect;
		this.icon = icon;
	}

	public SelectInfo(String info, String id,String grade, int isselect, int icon) {
		this.info = info;
		this.id = id;
		this.isselect = isselect;
		this.grade = grade;
		this.icon = icon;
	}

	@Override
	public String toString() {
		return "SelectInfo [info=" + info + ", id=" + id + ", icon=" + icon
				+ ", isselect=" + isselect + ", grade=" + grade + "]";
	}

}
