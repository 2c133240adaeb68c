/*
 * Plain holder for a recharge request: user, amount, discount, way, key, token and platform.
 */
package com.vellevia.module.ailpay.bean;

public class UserCharge {
    public String userid;
    public String rechangemoney;
    public double discount;
    public String rechargeway;
    public String key;
    public String token;
    public int rechargeplatform;
}
