/*
 * Reply carrying a wealth grade and the distance to the next grade, both as strings.
 */
package com.vellevia.response;

public class GradeBean extends BaseResponse
{
	public GradeWealth wealth;
	
	public class GradeWealth
	{
		/**
		 * 财富等级
		 */
		public String grade;
		/**
		 * 距离下一级还差多少
		 */
		public String differvalue;
	}
}
