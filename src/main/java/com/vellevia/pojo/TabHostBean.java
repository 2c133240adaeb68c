/*
 * Observable, serializable tab model holding a label, an image resource id and a message count;
 * each setter assigns its field and calls notifyPropertyChanged with a fixed id so bound views
 * update.
 */
package com.vellevia.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class TabHostBean extends BaseObservable implements Serializable {

	private String tab_name;
	private int image_res;
	private int message_count;

	public TabHostBean() {
		super();
	}

	/**
	 * Leaves message_count at 0, the int default.
	 */
	public TabHostBean(String tab_name, int image_res) {
		super();
		this.tab_name = tab_name;
		this.image_res = image_res;
	}

	public TabHostBean(String tab_name, int image_res, int message_count) {
		super();
		this.tab_name = tab_name;
		this.image_res = image_res;
		this.message_count = message_count;
	}

	@Bindable
	public String getTab_name() {
		return tab_name;
	}

	public void setTab_name(String tab_name) {
		this.tab_name = tab_name;
		notifyPropertyChanged(365);
	}

	@Bindable
	public int getImage_res() {
		return image_res;
	}

	public void setImage_res(int image_res) {
		this.image_res = image_res;
		notifyPropertyChanged(145);
	}

	@Bindable
	public int getMessage_count() {
		return message_count;
	}

	/**
	 * Sends the change notification even when the count is unchanged, since no comparison is made
	 * first.
	 */
	public void setMessage_count(int message_count) {
		this.message_count = message_count;
		notifyPropertyChanged(231);
	}

	/**
	 * Appends BaseObservable's own toString after the closing brace.
	 */
	@Override
	public String toString() {
		return "TabHostBean{" +
				"tab_name='" + tab_name + '\'' +
				", image_res=" + image_res +
				", message_count=" + message_count +
				"} " + super.toString();
	}
}
