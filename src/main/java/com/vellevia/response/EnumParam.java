package com.vellevia.response;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable entry with id, name, key and value strings. Its toString shows the name, or the
 * value when the name is empty.
 */
public class EnumParam implements Serializable {
	private static final long serialVersionUID = 7461492715510354691L;
	private String enumid;
	private String enumname;
	private String value;
	private String key;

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
		// TextUtils.isEmpty treats null and "" alike, so an entry with enumname null and value "A"
		// prints "A". When both are null, toString returns null.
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
