package com.vellevia.mazi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The book-creation screens' input field: the app's emoji-free EditText
 * (com.vellevia.util.ContainsEmojiEditText) under the name their layouts use.
 */
public class ContainsEmojiEditText extends com.vellevia.util.ContainsEmojiEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
