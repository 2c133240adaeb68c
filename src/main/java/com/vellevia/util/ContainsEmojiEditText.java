/*
 * Each constructor calls init, which adds one InputFilter after the filters already set, such as a
 * maximum length from XML. For each edit the filter returns null to accept the text unchanged, or
 * a copy with emoji characters removed.
 */
package com.vellevia.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that does not take emoji: typed or pasted emoji characters are dropped.
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        // The old filters are copied over rather than replaced, so earlier limits still apply.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // kept stays null until the first emoji appears, and a null return means "accept
                // as typed". For example, "ab😀c" has surrogates at 2 and 3, so kept becomes "ab"
                // and then "abc".
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isEmoji(c)) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(c);
                    }
                }
                return kept;
            }
        };
        setFilters(filters);
    }

    /** Surrogate halves (emoji outside the basic plane) and the symbol blocks emoji live in. */
    static boolean isEmoji(char c) {
        // Both halves of any character outside the basic plane are surrogates, so every such
        // character is dropped.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0xFE0F || c == 0x200D;
    }
}
