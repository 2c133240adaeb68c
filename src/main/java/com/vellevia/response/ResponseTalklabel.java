/*
 * Carries a single TopicLable in data, while ResponseTopicLable carries a list.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicLable;

public class ResponseTalklabel extends BaseResponse {

	public TopicLable data;
}
