package com.vellevia.module.communitys.chongneng;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The energy bar of the charge dialog: a horizontal bar whose progress the dialog sets and reads.
 */
public class MyProgressBar extends ProgressBar {

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
