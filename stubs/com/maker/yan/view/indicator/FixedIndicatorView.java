// Stand-in for the Indicator library's com.maker.yan.view.indicator.FixedIndicatorView: a row of equal-width tabs.
package com.maker.yan.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout {
    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
