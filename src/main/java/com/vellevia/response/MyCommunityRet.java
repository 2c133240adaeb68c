/*
 * Reply typed on a list of MyCommunity that also holds a separate joinresult list of the same
 * element type.
 */
package com.vellevia.response;

import java.util.List;

public class MyCommunityRet extends BaseRet<List<MyCommunity>> {
	private static final long serialVersionUID = -1592685913133143839L;
	public List<MyCommunity> joinresult;
	
	
}
