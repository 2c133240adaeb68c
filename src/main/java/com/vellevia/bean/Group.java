/*
 * Pairs a role name with the list of Chilen users under that role, through getters and setters.
 */
package com.vellevia.bean;

import java.util.List;

public class Group {
	private String roleName;
	private List<Chilen> list;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public List<Chilen> getList() {
		return list;
	}

	/**
	 * Stores the list reference as passed, so later changes made through the caller's list show up
	 * in getList.
	 */
	public void setList(List<Chilen> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "Group [roleName=" + roleName + ", list=" + list + "]";
	}

}
