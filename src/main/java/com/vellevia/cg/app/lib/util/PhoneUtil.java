package com.vellevia.cg.app.lib.util;

import java.util.regex.Pattern;

public class PhoneUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True for an 11-digit mainland mobile number (1, then 3 to 9, then nine digits). */
    public static boolean checkTel(String tel) {
        return tel != null && MOBILE.matcher(tel).matches();
    }
}
