/*
 * Carries one TopicReply in result next to the inherited status fields.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicReply;

public class ResponseTopicReply extends BaseResponse {

	public TopicReply result;
}
