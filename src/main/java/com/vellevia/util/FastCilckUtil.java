/*
 * Time-based click throttles kept in static fields that are shared across the whole process. Each
 * method returns true when at least its interval has passed since the previous call that used the
 * same timestamp. Each call records the current time, even a call that returns false.
 */
package com.vellevia.util;

public class FastCilckUtil {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 3000;
    private static final int MIN_CLICK_DELAY_TIME2 = 2000;
    private static final int MIN_CLICK_DELAY_TIME_ONE = 1000;
    private static final int MIN_CLICK_DELAY_TIME_ONES  = 10000;
    private static long lastClickTime2;
    /**
     * Shares lastClickTime with isFastClickOne, so a call to either one restarts the other's
     * window. Two calls 2500 ms apart return false here but would return true from isFastClickOne.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isFastClickOne() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME_ONE) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }



    /**
     * Shares lastClickTime2 with isFastClick3 and uses a 10000 ms window.
     */
    public static boolean isFastClick2() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime2) >= MIN_CLICK_DELAY_TIME_ONES) {
            flag = true;
        }
        lastClickTime2 = curClickTime;
        return flag;
    }


    public static boolean isFastClick3() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime2) >= MIN_CLICK_DELAY_TIME2) {
            flag = true;
        }
        lastClickTime2 = curClickTime;
        return flag;
    }
}
