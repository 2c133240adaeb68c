package com.vellevia.util;

import com.vellevia.cg.app.lib.util.DateUtil;

/**
 * Reads the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class Dateutil {

    /** Epoch milliseconds of the time, 0 when it can't be read. */
    public static long getStringToDate(String time) {
        return DateUtil.getTime(time);
    }
}
