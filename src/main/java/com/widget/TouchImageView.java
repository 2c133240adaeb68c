package com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The zoomable image of the head-picture screen: the app's own TouchImageView under the name its
 * layout uses.
 */
public class TouchImageView extends com.vellevia.util.TouchImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
