package com.vellevia.cg.app.lib.util;

public class StringUtils {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
