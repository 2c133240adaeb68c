/*
 * An EditText with the three standard constructors and no behaviour of its own, so layouts can
 * name it directly.
 */
package com.vellevia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The title field of the topic editors.
 */
public class pteEditText extends EditText {

    public pteEditText(Context context) {
        super(context);
    }

    public pteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public pteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
