/*
 * Reply holding a public list of CommunityType under communitytype.
 */
package com.vellevia.response;

import java.util.List;

public class ResponseCommunityType extends BaseResponse
{
	public List<CommunityType> communitytype;
}
