package com.vellevia.util;

/**
 * Text checks.
 */
public class MyTextUtils {

    /** Whether the text is null, empty or only blanks. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
