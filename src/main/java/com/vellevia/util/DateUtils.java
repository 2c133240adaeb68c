package com.vellevia.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them: times relative to now ("3分钟前"), days, ages and star signs.
 * The server sends times as "yyyy-MM-dd HH:mm:ss" text or as epoch seconds.
 */
public class DateUtils {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            // IllegalArgumentException: a pattern that is no date pattern.
            return null;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" text as time relative to now; the text itself when it can't be read. */
    public static String getTimeFormatText(String time) {
        Date date = parse(time, PATTERN);
        if (date == null) {
            return time == null ? "" : time;
        }
        return getTimeFormatText(date);
    }

    public static String getTimeFormatText1(String time) {
        return getTimeFormatText(time);
    }

    /** Epoch seconds, as text, as time relative to now. */
    public static String getTimeFormatTextNew(String seconds) {
        try {
            return getRecentlyDate(Long.parseLong(seconds.trim()) * 1000);
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        return getRecentlyDate(date.getTime());
    }

    /** Epoch milliseconds as time relative to now: 刚刚, N分钟前, N小时前, N天前, N个月前, N年前. */
    public static String getRecentlyDate(long millis) {
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < MONTH) {
            return diff / DAY + "天前";
        } else if (diff < YEAR) {
            return diff / MONTH + "个月前";
        }
        return diff / YEAR + "年前";
    }

    /** Whether the epoch milliseconds fall on today's date. */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** The day before a "yyyy-MM-dd" date, in the same form. */
    public static String getSpecifiedDayBefore(String day) {
        Date date = parse(day, "yyyy-MM-dd");
        if (date == null) {
            return day;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, -1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Rewrites a date from one pattern into another; the text itself when it can't be read. */
    public static String format(String time, String fromPattern, String toPattern) {
        Date date = parse(time, fromPattern);
        if (date == null) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(toPattern, Locale.CHINA).format(date);
    }

    /** Age in whole years of a "yyyy-MM-dd" birthday; 0 when it can't be read. */
    public static int getAge(String birthday) {
        Date date = parse(birthday, "yyyy-MM-dd");
        if (date == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    private static final int[] STAR_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] STARS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /** The star sign of a birthday written in the given pattern; "" when it can't be read. */
    public static String getStarSeat(String birthday, String pattern) {
        Date date = parse(birthday, pattern);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day < STAR_START_DAY[month] ? STARS[month] : STARS[month + 1];
    }
}
