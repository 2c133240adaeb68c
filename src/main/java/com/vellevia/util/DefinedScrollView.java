package com.vellevia.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged show wall of a community; the same pager as the widget module's
 * info.smemo.android.widget.DefinedScrollView (pages added as children, PageListener told the page shown).
 */
public class DefinedScrollView extends info.smemo.android.widget.DefinedScrollView {

    public DefinedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
