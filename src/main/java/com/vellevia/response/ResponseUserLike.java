/*
 * Carries a list of EnumParam entries in data.
 */
package com.vellevia.response;

import java.util.List;

public class ResponseUserLike extends BaseResponse {

	public List<EnumParam> data;
}
