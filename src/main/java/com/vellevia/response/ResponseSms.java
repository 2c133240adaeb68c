/*
 * Returns the captchas string next to the inherited status fields.
 */
package com.vellevia.response;

public class ResponseSms extends BaseResponse {

	public String captchas;
}
