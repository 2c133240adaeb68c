/*
 * Draws a percentage as a grey ring with a blue arc over it and the number in the centre.
 * setProgress clamps the value and asks for a redraw that works from any thread. onDraw sizes the
 * ring from the view's current width and height.
 */
package com.vellevia.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The upload progress of a topic's video: a ring that fills clockwise, with the percentage inside.
 */
public class TasksCompletedView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always within 0..100, because setProgress clamps it.
     */
    private int progress;

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0xFFDDDDDD);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(0xFF3373DE);
        textPaint.setColor(0xFF3373DE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Progress from 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate, unlike invalidate, may be called from a background thread.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 60 dp square; resolveSize keeps that size unless the parent's spec forbids it.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The radius leaves one stroke width inside the smaller side so the ring is not clipped,
        // e.g. 60 px wide with a 4 px stroke gives 30 - 4 = 26.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The arc starts at -90 degrees, the top, and sweeps 3.6 degrees per percent, so 25 gives
        // a quarter turn.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        // Shifting the baseline by half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
