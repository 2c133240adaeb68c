package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A tab icon of the writing editor's tool bar. With a colour set (setmColor) it is a round swatch
 * of that colour, ringed when checked; otherwise it shows its image, tinted in the accent colour
 * when checked.
 */
public class ColorButton extends ImageView {
    private static final int CHECKED_COLOR = 0xFFFF8833;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private boolean hasColor;
    private int mColor;

    public ColorButton(Context context) {
        super(context);
    }

    public ColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmColor(int color) {
        mColor = color;
        hasColor = true;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (!hasColor && checked) {
            setColorFilter(CHECKED_COLOR, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
        setSelected(checked);
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasColor) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 6);
            paint.setColor(CHECKED_COLOR);
            canvas.drawCircle(cx, cy, radius - radius / 12, paint);
            radius = radius * 2 / 3;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
