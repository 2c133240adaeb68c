/*
 * Reports an int flag with the inherited status and message, and toString prints all three.
 */
package com.vellevia.response;

public class ResponseJudgeFried extends BaseResponse {
	public int flag;

	@Override
	public String toString() {
		return "ResponseJudgeFried [status=" + status + ", message=" + message
				+ ", flag=" + flag + "]";
	}
	
}
