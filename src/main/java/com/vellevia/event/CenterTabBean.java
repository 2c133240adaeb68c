/*
 * Observable, serializable bean holding one selected flag that bound views follow.
 */
package com.vellevia.event;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class CenterTabBean extends BaseObservable implements Serializable {

	/**
	 * Writing this public field directly skips notifyPropertyChanged, so bound views refresh only
	 * through setSelected.
	 */
	public boolean selected;

	public CenterTabBean() {
	}

	public CenterTabBean(boolean selected) {
		this.selected = selected;
	}

	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		// 344: generated binding id of "selected"
		notifyPropertyChanged(344);
	}

	@Override
	public String toString() {
		return "CenterTabBean{" +
				"selected=" + selected +
				"} " + super.toString();
	}
}
