/*
 * Carries a list of TopicLable entries in data next to the inherited status fields.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicLable;

import java.util.List;

public class ResponseTopicLable extends BaseResponse {
	
	public List<TopicLable> data;

}
