package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A tab of the home screen's bottom bar; the presenter checks the one of the shown page, and
 * shows a red dot on it while something is unread.
 */
public class HomeRadioButtonView extends AppCompatRadioButton {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showCircle;

    public HomeRadioButtonView(Context context) {
        this(context, null);
    }

    public HomeRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(0xFFF20A19);
    }

    /** Shows (true) or hides the unread dot. */
    public void showCicle(boolean show) {
        showCircle = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCircle) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - radius * 2, radius * 2, radius, dotPaint);
        }
    }
}
