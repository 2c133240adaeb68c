/*
 * Reply with a list of contribution-change records, each holding a value, a time and a record type
 * code, all strings.
 */
package com.vellevia.response;

import java.util.ArrayList;

/**
 * 贡献力记录
 */
public class ResponseGroupGongXianRecord extends BaseResponse
{
	public ArrayList<GongXianRecord> record;
	
	public class GongXianRecord
	{
		/**
		 * 贡献力变化值
		 */
		public String contributionvalue;
		/**
		 * 时间
		 */
		public String createtime;
		/**
		 * 类型，1：发布话题，
		 */
		public String recordtype;
	}
}
