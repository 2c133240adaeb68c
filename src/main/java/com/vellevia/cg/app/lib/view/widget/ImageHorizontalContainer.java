/*
 * A LinearLayout held to horizontal orientation. It is set after super has read the attributes, so
 * an orientation given in XML is overridden.
 */
package com.vellevia.cg.app.lib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of images.
 */
public class ImageHorizontalContainer extends LinearLayout {

    public ImageHorizontalContainer(Context context) {
        this(context, null);
    }

    public ImageHorizontalContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
