/*
 * Carries a single GroupRoleScope object next to the inherited status fields.
 */
package com.vellevia.response;

import com.vellevia.bean.GroupRoleScope;

public class ResponseGroupRoleScope extends BaseResponse {

	public GroupRoleScope rolescope;
	
}
