/*
 * Returns a sign count as an int next to the inherited status fields.
 */
package com.vellevia.response;

public class ResponseSign extends BaseResponse {
	public int signNumber;
}
