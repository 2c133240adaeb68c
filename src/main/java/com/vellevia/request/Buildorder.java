/*
 * Order request whose amount is a string while the discount is a double.
 */
package com.vellevia.request;

public class Buildorder {
	 public String token;
	 public int userid;
	 //充值金额
	 public String money;
	 //优惠的金额
	 public double discount;
	 //1为普通用户，2为付费用户
	 public String rechargeway; 
	 public int rechargeplatform;
}
