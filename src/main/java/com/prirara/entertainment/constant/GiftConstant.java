/*
 * Five public static final arrays of four entries each, so any index from 0 to 3 is valid in all
 * of them.
 */
package com.prirara.entertainment.constant;

import com.vellevia.R;

public class GiftConstant {

    /**
     * Entry 0 of titles, titles2 and counts holds the same string.
     */
    public static final String[] titles = new String[]{
            "恭喜发财",
            "一捆金币",
            "一个钱袋",
            "金币宝箱",
    };
    public static final String[] titles2 = new String[]{
            "恭喜发财",
            "一枝玫瑰",
            "玫瑰捧花",
            "鲜花礼盒",
    };
    public static final String[] counts = new String[]{
            "恭喜发财",
            "10橙瓜币",
            "100橙瓜币",
            "1000橙瓜币",
    };
    /**
     * All four entries point at the same launcher drawable, and so do all four in images2.
     */
    public static final int[] images = new int[]{
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
    };

    public static final int[] images2 = new int[]{
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
            R.drawable.ic_launcher,
    };


}
