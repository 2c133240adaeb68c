/*
 * Holds a list of TopicInfoManager entries on the generic BaseRet base.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicInfoManager;

import java.util.ArrayList;

public class ResponseTopicManager extends BaseRet<TopicInfoManager> {

	/**
	 * Same serial version id value as ResponseTopic.
	 */
	private static final long serialVersionUID = -1187072770951856957L;
	
	public ArrayList<TopicInfoManager> topic;
	
}
