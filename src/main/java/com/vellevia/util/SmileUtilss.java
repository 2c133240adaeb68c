package com.vellevia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.vellevia.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's emoji: in text each one is written as its code "[ee_N]" (N from 1 to 35), and
 * getSmiledText shows the codes as images. Emji builds the panel that types them.
 */
public class SmileUtilss {

    private static final int[] RES = {
            R.drawable.ee_1, R.drawable.ee_2, R.drawable.ee_3, R.drawable.ee_4, R.drawable.ee_5,
            R.drawable.ee_6, R.drawable.ee_7, R.drawable.ee_8, R.drawable.ee_9, R.drawable.ee_10,
            R.drawable.ee_11, R.drawable.ee_12, R.drawable.ee_13, R.drawable.ee_14, R.drawable.ee_15,
            R.drawable.ee_16, R.drawable.ee_17, R.drawable.ee_18, R.drawable.ee_19, R.drawable.ee_20,
            R.drawable.ee_21, R.drawable.ee_22, R.drawable.ee_23, R.drawable.ee_24, R.drawable.ee_25,
            R.drawable.ee_26, R.drawable.ee_27, R.drawable.ee_28, R.drawable.ee_29, R.drawable.ee_30,
            R.drawable.ee_31, R.drawable.ee_32, R.drawable.ee_33, R.drawable.ee_34, R.drawable.ee_35
    };

    private static final Pattern CODE = Pattern.compile("\\[ee_(\\d+)\\]");

    /** The code written into text for the emoji of this name ("ee_3" gives "[ee_3]"). */
    public static String codeOf(String name) {
        return "[" + name + "]";
    }

    /** The drawable of an emoji name such as "ee_3", 0 when there is none. */
    public static int resOf(String name) {
        try {
            int n = Integer.parseInt(name.substring(name.indexOf('_') + 1));
            return n >= 1 && n <= RES.length ? RES[n - 1] : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The text with each emoji code shown as its image; "" for null. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = new SpannableString(text == null ? "" : text);
        int size = DensityUtils.dip2px(context, 20);
        Matcher matcher = CODE.matcher(spannable);
        while (matcher.find()) {
            int res = resOf("ee_" + matcher.group(1));
            if (res == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, res);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
