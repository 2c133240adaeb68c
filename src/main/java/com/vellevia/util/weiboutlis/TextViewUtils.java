package com.vellevia.util.weiboutlis;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Text helpers for the weibo-style feed content.
 */
public class TextViewUtils {

    private static final int LIMIT = 140;

    /**
     * Shows at most 140 characters of the content in the TextView, followed by "..." when it is
     * longer; shorter content is left as the TextView shows it.
     */
    public static void limitStringTo140(CharSequence content, TextView textView, Context context, int type) {
        if (content == null || content.length() <= LIMIT) {
            return;
        }
        SpannableStringBuilder limited = new SpannableStringBuilder(content, 0, LIMIT);
        limited.append("...");
        textView.setText(limited);
    }
}
