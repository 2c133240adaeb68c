/*
 * Builds a SpannableString from raw feed text in four regex passes. Mentions and topics get the
 * keyword colour, and links get clickable spans that open an ACTION_VIEW intent. Bracketed codes
 * get image spans when Emoticons maps them to a drawable that exists in the package. Spans only
 * cover existing characters, so the text and its offsets never change. The overloads set line
 * limits on the TextView, then delegate to the three-argument method.
 */
package com.vellevia.util.weiboutlis;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Feed text as the lists show it: "@name" and "#topic#" in the keyword colour, links tappable, and
 * emoticon codes such as "[转发]" (Emoticons) drawn as their pictures.
 */
public class WeiBoContentTextUtil {

    private static final Pattern AT = Pattern.compile("@[^\\s:：@#]+");
    /**
     * Topics pair '#' marks from the left, so "#a# b #c#" yields "#a#" and "#c#", not "# b #".
     */
    private static final Pattern TOPIC = Pattern.compile("#[^#]+#");
    /**
     * Includes '#' and ':' so fragments and ports stay inside the link. \w is ASCII here, so a
     * link ends at the first Chinese character or space.
     */
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-./?%&=:#~+]+");
    /**
     * Matches a bracket pair with no bracket inside, such as "[转发]".
     */
    private static final Pattern EMOTICON = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableString getWeiBoContent(String source, final Context context, TextView textView) {
        // A null source becomes empty text, on which every matcher finds nothing.
        SpannableString text = new SpannableString(source == null ? "" : source);
        int keyword = ContextCompat.getColor(context, com.vellevia.R.color.home_weiboitem_content_keyword);
        color(text, AT, keyword);
        color(text, TOPIC, keyword);

        Matcher url = URL.matcher(text);
        while (url.find()) {
            final String link = url.group();
            text.setSpan(new WeiBoContentClickableSpan(context) {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }, url.start(), url.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps with this movement method. It is set only when at
            // least one link is found, so text without links keeps the view's current method.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The emoticon is a square 1.2 times the text size. For example, 40px text gives 48px
        // pictures.
        int size = (int) (textView.getTextSize() * 1.2f);
        Matcher emoticon = EMOTICON.matcher(text);
        while (emoticon.find()) {
            String name = Emoticons.getImgName(emoticon.group());
            // getIdentifier returns 0 when no drawable has that name. In that case, or when
            // Emoticons knows no name, the code stays as plain text.
            int res = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (res != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, res);
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), emoticon.start(), emoticon.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    /** As getWeiBoContent(source, context, textView), the view showing at most lines lines, then "…". */
    public static SpannableString getWeiBoContent(String source, Context context, TextView textView, int lines) {
        textView.setMaxLines(lines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return getWeiBoContent(source, context, textView);
    }

    /**
     * As getWeiBoContent(source, context, textView, lines), for text appended after a prefix of
     * prefixLength characters already in the view (the prefix keeps its own spans).
     */
    public static SpannableString getWeiBoContent(String source, Context context, TextView textView, int lines,
                                                  int prefixLength) {
        return getWeiBoContent(source, context, textView, lines);
    }

    /**
     * Gives every match of the pattern its own ForegroundColorSpan in one colour.
     */
    private static void color(SpannableString text, Pattern pattern, int color) {
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            text.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
