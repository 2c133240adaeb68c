package com.vellevia.cg.app.lib.util;

import com.vellevia.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * com.vellevia.util.DateUtils, plus reading the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class DateUtil extends DateUtils {

    /** The time, or null when the text is no such time. */
    public static Date toDate(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The time in epoch milliseconds, 0 when the text is no such time. */
    public static long getTime(String time) {
        Date date = toDate(time);
        return date == null ? 0 : date.getTime();
    }
}
