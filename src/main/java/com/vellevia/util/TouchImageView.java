/*
 * Shows an image through a matrix that is the fit-to-view matrix base followed by the user's zoom
 * matrix, recombined by apply() after each change. Pinches go through a ScaleGestureDetector held
 * between 1x and 4x, a double tap resets, a single tap becomes a click, and a one-finger move pans
 * only while zoomed. fit() recomputes base whenever the drawable or the view size changes and then
 * clears the zoom, so a new image starts unzoomed. While zoomed, the parent is kept from
 * intercepting touches.
 */
package com.vellevia.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A full-screen photo that can be zoomed with two fingers (1x to 4x), moved while zoomed, and
 * reset by a double tap. Unzoomed it fits the view, and a swipe is left to the pager around it.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Scales and centres the drawable to fit the view; only fit() changes it.
     */
    private final Matrix base = new Matrix();
    /**
     * The pinch and pan applied on top of base, in view pixels; it is the identity when unzoomed.
     */
    private final Matrix zoom = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * The total zoom so far, kept between 1 and MAX_SCALE by onScale, and equal to the scale part
     * of zoom.
     */
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the product stays in range: at scale 2, a detector factor of
                // 3 becomes 4/2 = 2 (scale reaches 4), and a factor of 0.4 becomes 1/2 = 0.5.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // A step down to 1x clears zoom entirely, dropping any pan, so the image returns
                // to its fitted place; at 1x any pinch-in lands here.
                if (factor <= 1f / scale) {
                    resetZoom();
                    return true;
                }
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Routes single taps to a listener set with setOnClickListener, since onTouchEvent
                // consumes every event itself.
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped during a pinch so that focus scaling and finger moves don't
                // both shift the image; last is still updated so the next pan starts from the
                // current point.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    zoom.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    apply();
                }
                last.set(event.getX(), event.getY());
                break;
            default:
                break;
        }
        // while zoomed the photo keeps the finger from the pager
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Taking every event, ACTION_DOWN included, keeps the gesture stream coming to both
        // detectors.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    public void resetZoom() {
        scale = 1f;
        zoom.reset();
        apply();
    }

    /** Fits the image into the view, centred. */
    private void fit() {
        Drawable d = getDrawable();
        // There is nothing to fit until the view is laid out and the drawable has a real size; a
        // drawable with no intrinsic size reports -1.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits the whole image: a 2000x1000 image in a 1000x1000 view gets s =
        // 0.5, is drawn 1000x500, and is shifted down by 250 to centre it.
        float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        base.setScale(s, s);
        base.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2f, (getHeight() - d.getIntrinsicHeight() * s) / 2f);
        resetZoom();
    }

    private void apply() {
        drawMatrix.set(base);
        // postConcat applies zoom after base, so zoom works in view pixels, matching the
        // detector's focus points and finger deltas.
        drawMatrix.postConcat(zoom);
        setImageMatrix(drawMatrix);
    }
}
