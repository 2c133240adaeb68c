/*
 * Holder with a string amount, bank fields, and int userid and communityid.
 */
package com.vellevia.request;

public class Userpresentrecord {
	 public String token;
	 public int userid;
	 public String key;
	 public String amount;
	 //开户银行
	 public String openanaccount;
	 //银行卡号
	 public String bankcardnumber;
	 public int communityid;
}
