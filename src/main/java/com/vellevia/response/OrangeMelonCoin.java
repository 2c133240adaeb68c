package com.vellevia.response;

import java.util.List;

/**
 * Standalone reply not derived from BaseResponse, so it keeps its own status and message and has
 * no checkToken. It holds a coin count and a list of spending records.
 */
public class OrangeMelonCoin
{
	public String message;
	public int    status;
	/**
	 * 橙果币数量
	 */
	public String orangemeloncoin;
	/**
	 * 橙果币消费记录
	 */
	public List<CostCoinRecord>  result;
	
	public class CostCoinRecord
	{
		public String flag; // 传eq
		/**
		 * 打赏数量
		 */
		public String rewardamount;
		/**
		 * 打赏时间
		 */
		public String rewardtime;
	}
}
