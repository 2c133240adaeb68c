package com.vellevia.util.weiboutlis;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.vellevia.R;

/**
 * A tappable piece of feed text (a name, a topic, a link), drawn in the keyword colour without an
 * underline; the creator says what a tap does.
 */
public abstract class WeiBoContentClickableSpan extends ClickableSpan {

    private final int color;

    public WeiBoContentClickableSpan(Context context) {
        color = ContextCompat.getColor(context, R.color.home_weiboitem_content_keyword);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
