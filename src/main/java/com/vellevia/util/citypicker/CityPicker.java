package com.vellevia.util.citypicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The province and city picker of the profile editor; the same picker as the widget module's
 * info.smemo.android.widget.CityPicker (getProvince, getCity).
 */
public class CityPicker extends info.smemo.android.widget.CityPicker {

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
