/*
 * Serializable item with an enum id and name plus a key and a value. Its text form falls back from
 * the name to the value.
 */
package com.vellevia.module.persondata.mvp.model;

import android.text.TextUtils;

import java.io.Serializable;

public class EnumParam implements Serializable{
	private static final long serialVersionUID = 7461492715510354691L;
	private String enumid;
	private String enumname;
	private String key;
	private String value;
	public String getEnumid() {
		return enumid;
	}
	public void setEnumid(String enumid) {
		this.enumid = enumid;
	}
	public String getEnumname() {
		return enumname;
	}
	public void setEnumname(String enumname) {
		this.enumname = enumname;
	}
	@Override
	public String toString() {
		// TextUtils.isEmpty treats null and "" alike. With enumname null and value "x" this
		// returns "x", and with enumname "y" it returns "y". When both are empty, the value is
		// returned as it is.
		return TextUtils.isEmpty(enumname) ? value : enumname;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
