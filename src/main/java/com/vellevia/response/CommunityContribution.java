/*
 * Reply whose result is a list of contribution entries, each holding an id, name and grade as
 * strings.
 */
package com.vellevia.response;

import java.util.ArrayList;

public class CommunityContribution extends BaseResponse
{
	private static final long serialVersionUID = 2315285838017240236L;

	public ArrayList<ContributionResult> result;
	
	/**
	 * Non-static inner class, so each entry belongs to an enclosing reply instance.
	 */
	public class ContributionResult
	{
		/**
		 * id
		 */
		public String contributionid;
		/**
		 * 贡献度名称
		 */
		public String contributionName;
		/**
		 * 贡献度等级
		 */
		public String contributionGrade;
	}
}
