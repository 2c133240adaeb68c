package com.vellevia.module.communitys.chongneng;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The energy bar at the top of a community's page: the same horizontal energy bar as the charge
 * dialog's, set by the community screen.
 */
public class MyChongNengProgressBar extends MyProgressBar {

    public MyChongNengProgressBar(Context context) {
        super(context);
    }

    public MyChongNengProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
