package com.vellevia.util;

/**
 * Image address of the old community screens.
 */
public class BaseUtil {

    /** The address to load for an image, "" when there is none, so the loader shows its default image. */
    public static String getBitmapUrl(String url) {
        return url == null ? "" : url;
    }
}
