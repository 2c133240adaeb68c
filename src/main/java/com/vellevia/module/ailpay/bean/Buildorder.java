/*
 * Request body carrying user id, amount, recharge way, discount, platform and token.
 */
package com.vellevia.module.ailpay.bean;

public class Buildorder {
    public int userid;
    public String money;
    public String rechargeway;
    public double discount;
    public int rechargeplatform;
    public String token;


}
