/*
 * Lists group roles, each pairing a role id with its display name.
 */
package com.vellevia.response;

import java.util.List;

public class ResponseGroupPosition extends BaseResponse {

	public List<GPosition> role;
	
	public class GPosition{
		public String roleid;
		public String roleName;
	}
	
}
