package com.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A tab of the home screen's bottom bar; the presenter checks the one of the shown page.
 */
public class HomeRadioButtonView extends AppCompatRadioButton {

    public HomeRadioButtonView(Context context) {
        super(context);
    }

    public HomeRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
