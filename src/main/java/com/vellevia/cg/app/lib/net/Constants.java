/*
 * Holds two publicly reassignable static base URL strings.
 */
package com.vellevia.cg.app.lib.net;

public class Constants {
    public static String BASE_URL3 = "https://api.app.example/";//正式地址3
    public static String BASE_URL4 = "https://doc.app.example/";//正式地址4
}
