/*
 * Holds the DE_KEY and EN_KEY strings as compile-time constants.
 */
package com.vellevia.cg.app.lib.net;

/**
 * function: 配置
 */
public class HttpConstant {


    //秘钥
    public static final String DE_KEY = "YOUR_DE_KEY";
    public static final String EN_KEY = "YOUR_EN_KEY";
}
