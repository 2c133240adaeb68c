package com.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a tall picture at the view's full width, as high as its scale asks; put in a scroll view
 * it can be read from top to bottom.
 */
public class LongImageView extends View {
    private Bitmap bitmap;
    private final Rect dst = new Rect();

    public LongImageView(Context context) {
        super(context);
    }

    public LongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = bitmap == null || bitmap.getWidth() == 0 ? 0 : (int) ((long) width * bitmap.getHeight() / bitmap.getWidth());
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0) {
            dst.set(0, 0, getWidth(), (int) ((long) getWidth() * bitmap.getHeight() / bitmap.getWidth()));
            canvas.drawBitmap(bitmap, null, dst, null);
        }
    }
}
