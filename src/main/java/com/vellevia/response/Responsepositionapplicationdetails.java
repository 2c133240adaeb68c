/*
 * Carries one position message string next to the inherited status fields.
 */
package com.vellevia.response;

public class Responsepositionapplicationdetails extends BaseResponse {

	public String positionmesssage;

}
