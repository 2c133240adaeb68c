/*
 * Carries one TopicReply object next to the inherited status fields.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicReply;

public class ResponseMoreReply extends BaseResponse {

	public TopicReply reply;
}
