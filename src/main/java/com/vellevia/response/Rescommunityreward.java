/*
 * Reply whose single result field is a Communityreward bean, beside the inherited status and
 * message.
 */
package com.vellevia.response;

import com.vellevia.bean.Communityreward;

public class Rescommunityreward extends BaseResponse
{
	private static final long serialVersionUID = -4838031932890023112L;
	
	public Communityreward result;
}
