package com.zalravan.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.vellevia.util.SmileUtilss;

/**
 * Puts a message text into a TextView with its emoji codes replaced by the emoji pictures.
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(SmileUtilss.getSmiledText(context, value == null ? "" : value));
        }
    }

    /** As identifyFaceExpression; "@name" mentions stay plain text. */
    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        identifyFaceExpression(context, textView, value, align);
    }
}
