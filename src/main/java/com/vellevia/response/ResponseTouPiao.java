/*
 * Returns a vote id, and toString summarizes the inherited status and message.
 */
package com.vellevia.response;

public class ResponseTouPiao extends BaseResponse {

	public String voteid;

	@Override
	public String toString() {
		return "ResponseTouPiao [status=" + status + ", message=" + message
				+ "]";
	}
}
