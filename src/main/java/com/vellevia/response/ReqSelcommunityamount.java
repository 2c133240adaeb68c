/*
 * Reply carrying an account number, a withdrawal amount and an account-opening field, all strings.
 */
package com.vellevia.response;

public class ReqSelcommunityamount extends BaseResponse
{
	private static final long serialVersionUID = 7817241096825659846L;
	/**
	 * 收款账户
	 */
	public String cardnumber;
	/**
	 * 狗粮提现金额
	 */
	public String amount;
	/**
	 * 开户
	 */
	public String openaccount;
}
