/*
 * Holds a list of TopicInfo entries on the generic BaseRet base, and toString prints only that
 * list.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicInfo;

import java.util.ArrayList;

public class ResponseTopic extends BaseRet<TopicInfo> {
	private static final long serialVersionUID = -1187072770951856957L;

	public ArrayList<TopicInfo> topic;

	@Override
	public String toString() {
		return "ResponseTopic [topic=" + topic + "]";
	}

}
