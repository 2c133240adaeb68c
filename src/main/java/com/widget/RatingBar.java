/*
 * Draws five star paths in grey, then overdraws each in the fill colour through a clip as wide as
 * its share of the score. setStar clamps and stores the score, onMeasure asks for 14dp per star,
 * and onDraw rebuilds the shared path for each star.
 */
package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars that show a score: setStar(3.5f) fills three and a half of them.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private float star;
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint full = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty.setColor(0xFFDDDDDD);
        full.setColor(0xFFFFAF14);
    }

    public void setStar(float star) {
        // Clamps to 0 through 5, so setStar(7) shows five full stars and a negative score shows
        // none.
        this.star = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Star size is the smaller of one fifth of the inner width and the inner height, so all
        // five fit: 210 by 60 inner pixels give 42.
        float size = Math.min((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT,
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * size;
            star(left, getPaddingTop(), size);
            canvas.drawPath(path, empty);
            // The share of star i: with star 3.5, stars 0 to 2 get 1, star 3 gets 0.5, and star 4
            // gets 0, which skips the clip.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(path, full);
                canvas.restore();
            }
        }
    }

    private void star(float left, float top, float size) {
        path.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2, inner = outer * 0.4f;
        // Ten points every 36 degrees from the top, alternating the outer radius and an inner one
        // of 0.4 times it.
        for (int k = 0; k < 10; k++) {
            double a = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
