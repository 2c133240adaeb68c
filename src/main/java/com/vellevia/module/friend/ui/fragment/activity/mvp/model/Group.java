/*
 * Observable grouping of a roleName with a list of Chilen entries; both setters notify, under
 * BR.roleName and BR.list. toString nests each Chilen's own text inside the list, and in-place
 * list edits send no notification.
 */
package com.vellevia.module.friend.ui.fragment.activity.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

import java.util.List;

public class Group extends BaseRequest{

	private String roleName;
	private List<Chilen> list;
	@Bindable
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
		notifyPropertyChanged(com.vellevia.module.friend.BR.roleName);
	}
	@Bindable
	public List<Chilen> getList() {
		return list;
	}
	public void setList(List<Chilen> list) {
		this.list = list;
		notifyPropertyChanged(com.vellevia.module.friend.BR.list);
	}
	@Override
	public String toString() {
		return "Group [roleName=" + roleName + ", list=" + list + "]";
	}
	
}
