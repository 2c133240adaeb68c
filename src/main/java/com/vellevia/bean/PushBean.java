/*
 * Plain holder for a push payload's id, type, category id and action type, all as strings, with a
 * toString for logging.
 */
package com.vellevia.bean;

public class PushBean {

	public String id;
	public String type;
	public String categoryid;
	public String actType;

	@Override
	public String toString() {
		return "PushBean [id=" + id + ", type=" + type + ", categoryid="
				+ categoryid + ", actType=" + actType + "]";
	}

}
