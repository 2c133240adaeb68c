package com.vellevia.util;

/**
 * A flag between the community manager and the member manager: "show" while the member manager is
 * being opened from the manager's member button; the member manager then adds its back arrow and
 * resets the flag.
 */
public class contsont {

    public static String KEYWORK = "";
}
