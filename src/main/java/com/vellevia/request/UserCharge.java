/*
 * Charge request with string amount and userid, a double discount and an int rechargeplatform.
 */
package com.vellevia.request;

public class UserCharge {
	//*号 为根据  数据库获取字段及默认实际要求填写
    public String token;
    public String userid;
    //充值数量
    public String rechangemoney; 
    public double  discount ;
    /** 业务key*/
    public String key ;
    /** 1为普通用户，2为付费用户*/
    public String rechargeway;   
    public int    rechargeplatform;

}
