/*
 * Carries one ReplayResult in result next to the inherited status fields.
 */
package com.vellevia.response;

import com.vellevia.bean.ReplayResult;

public class ResponseTopicReplyReply extends BaseResponse {

	public ReplayResult result;
}
