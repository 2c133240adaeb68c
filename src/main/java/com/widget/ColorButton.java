package com.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A tab icon of the writing editor's tool bar: checked, it is tinted in the accent colour,
 * otherwise it shows its image as it is.
 */
public class ColorButton extends ImageView {
    private static final int CHECKED_COLOR = 0xFFFF8833;
    private boolean checked;

    public ColorButton(Context context) {
        super(context);
    }

    public ColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setColorFilter(CHECKED_COLOR, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
        setSelected(checked);
    }

    public boolean isChecked() {
        return checked;
    }
}
