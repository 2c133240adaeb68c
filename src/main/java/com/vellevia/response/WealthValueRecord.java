/*
 * Lists wealth reward records; each non-static inner WealthValue keeps its time, amount and
 * community fields as Strings.
 */
package com.vellevia.response;

import java.util.List;

public class WealthValueRecord extends BaseResponse {


	public List<WealthValue> result;
	
	public class WealthValue{
		
		public String rewardtime;
		public String communitylogn;
		public String rewardamount ;
		public String communityName;
		
	}
}
