/*
 * A full-size overlay view draws the pieces of each exploding view. explode() snapshots the view
 * into a bitmap and samples a 15x15 grid of colours into a Burst placed at the view's position in
 * this overlay. It then starts a one-second animator that drives the burst's progress and redraws,
 * dropping the burst at the end. onDraw paints every live burst each frame, while the view itself
 * shrinks and fades over a sixth of that time. The field must be in a layout, as attach2Window
 * puts it, before explode is called.
 */
package com.vellevia.util.amin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A see-through layer over a window in which a view bursts into coloured pieces that fly apart and
 * fade; the view itself shrinks away.
 */
public class ExplosionField extends View {

    /**
     * Pieces per side, so each burst has 225 pieces.
     */
    private static final int GRID = 15;
    private static final long DURATION = 1000;

    /**
     * Bursts still animating; explode adds them, their animator's end removes them, and onDraw
     * reads them.
     */
    private final List<Burst> bursts = new ArrayList<>();
    private final Paint paint = new Paint();
    private final Random random = new Random();

    public ExplosionField(Context context) {
        super(context);
    }

    /** A field laid over the whole content of the activity's window. */
    public static ExplosionField attach2Window(Activity activity) {
        // The window's content frame; added as its last child, the field covers the activity's
        // layout and draws above it.
        ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(final View view) {
        Rect rect = new Rect();
        // The visible rect gives the size, and offsetTo then moves it to the view's screen
        // position relative to this field, so the pieces start where the view appears in the
        // overlay.
        view.getGlobalVisibleRect(rect);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] other = new int[2];
        view.getLocationOnScreen(other);
        rect.offsetTo(other[0] - self[0], other[1] - self[1]);
        // A view with no visible area gets no burst but still shrinks away below.
        if (rect.width() > 0 && rect.height() > 0) {
            // The bitmap has the full view size, while rect may be clipped; the grid samples the
            // whole bitmap but spreads its pieces over rect.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            final Burst burst = new Burst(bitmap, rect);
            bursts.add(burst);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    burst.progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    bursts.remove(burst);
                    invalidate();
                }
            });
            animator.start();
        }
        // The view is only animated, not removed; it stays at scale 0 and alpha 0 until something
        // restores it.
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION / 6).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Burst burst : bursts) {
            burst.draw(canvas);
        }
    }

    /** The pieces of one exploded view. */
    private class Burst {
        final float[] x = new float[GRID * GRID];
        final float[] y = new float[GRID * GRID];
        final float[] vx = new float[GRID * GRID];
        final float[] vy = new float[GRID * GRID];
        final int[] color = new int[GRID * GRID];
        final float size;
        float progress;

        Burst(Bitmap bitmap, Rect rect) {
            // Each piece is a square of the larger side divided by 15: a 300x150 view gives 20 px
            // pieces.
            size = Math.max(rect.width(), rect.height()) / (float) GRID;
            float spread = Math.max(rect.width(), rect.height());
            for (int i = 0; i < GRID; i++) {
                for (int j = 0; j < GRID; j++) {
                    int k = i * GRID + j;
                    // Samples the centre of each grid cell, clamped to the last pixel.
                    int px = Math.min(bitmap.getWidth() - 1, (int) ((j + 0.5f) * bitmap.getWidth() / GRID));
                    int py = Math.min(bitmap.getHeight() - 1, (int) ((i + 0.5f) * bitmap.getHeight() / GRID));
                    color[k] = bitmap.getPixel(px, py);
                    x[k] = rect.left + (j + 0.5f) * rect.width() / GRID;
                    y[k] = rect.top + (i + 0.5f) * rect.height() / GRID;
                    // Horizontal travel is -0.5 to 0.5 times the larger side and vertical travel
                    // is -0.7 to 0.3 times it, so most pieces start upward.
                    vx[k] = (random.nextFloat() - 0.5f) * spread;
                    vy[k] = (random.nextFloat() - 0.7f) * spread;
                }
            }
        }

        void draw(Canvas canvas) {
            // Pieces fade and shrink linearly, reaching nothing at progress 1.
            int alpha = (int) (255 * (1f - progress));
            float s = size * (1f - progress);
            for (int k = 0; k < color.length; k++) {
                paint.setColor(color[k]);
                // setColor also sets the pixel's own alpha, and the fade only caps it, so
                // transparent pixels stay transparent.
                paint.setAlpha(Math.min(alpha, android.graphics.Color.alpha(color[k])));
                float cx = x[k] + vx[k] * progress;
                // spreadFall adds a downward drift growing with t squared, reaching size * 15, the
                // larger side, at the end: pieces of the 300x150 view drop an extra 300 px.
                float cy = y[k] + vy[k] * progress + spreadFall(progress);
                canvas.drawRect(cx - s / 2, cy - s / 2, cx + s / 2, cy + s / 2, paint);
            }
        }

        private float spreadFall(float t) {
            return t * t * size * GRID;
        }
    }
}
