// Stand-in for Leonids' com.plattysoft.leonids.ParticleSystem: oneShot() bursts particles of the given drawable
// from the emitter view's centre over the activity, each with a random direction, speed, scale and spin,
// fading out at the end of their life.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final Bitmap bitmap;
    private final long timeToLive;
    private final int maxParticles;
    private final Random random = new Random();
    private float speedMin, speedMax, scaleMin = 1, scaleMax = 1, rotationMin, rotationMax;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        Drawable d = activity.getResources().getDrawable(drawableResId);
        bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
    }

    /** Speeds in dp per millisecond. */
    public ParticleSystem setSpeedRange(float min, float max) {
        speedMin = min;
        speedMax = max;
        return this;
    }

    public ParticleSystem setScaleRange(float min, float max) {
        scaleMin = min;
        scaleMax = max;
        return this;
    }

    /** Spin in degrees per second. */
    public ParticleSystem setRotationSpeedRange(float min, float max) {
        rotationMin = min;
        rotationMax = max;
        return this;
    }

    public ParticleSystem setFadeOut(long millis, Interpolator interpolator) {
        fadeOutMillis = millis;
        fadeOutInterpolator = interpolator;
        return this;
    }

    public void oneShot(View emitter, int numParticles) {
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        int[] at = new int[2], origin = new int[2];
        emitter.getLocationInWindow(at);
        parent.getLocationInWindow(origin);
        float dp = activity.getResources().getDisplayMetrics().density;
        int n = Math.min(numParticles, maxParticles);
        final float[][] p = new float[n][];
        for (int i = 0; i < n; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            float speed = (speedMin + random.nextFloat() * (speedMax - speedMin)) * dp;
            p[i] = new float[]{at[0] - origin[0] + emitter.getWidth() / 2f, at[1] - origin[1] + emitter.getHeight() / 2f,
                    (float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed,
                    scaleMin + random.nextFloat() * (scaleMax - scaleMin), rotationMin + random.nextFloat() * (rotationMax - rotationMin)};
        }
        final Overlay overlay = new Overlay(activity, p);
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // No interpolator is set here, so time follows the animator's default
        // accelerate-decelerate curve: particles start slowly, speed up and then ease off.
        // Leonids' oneShot runs its timeline linearly.
        ValueAnimator a = ValueAnimator.ofFloat(0, timeToLive).setDuration(timeToLive);
        a.addUpdateListener(anim -> {
            overlay.time = (float) anim.getAnimatedValue();
            overlay.invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(overlay);
            }
        });
        a.start();
    }

    private class Overlay extends View {
        final float[][] particles;
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        final Matrix matrix = new Matrix();
        float time;

        Overlay(Context context, float[][] particles) {
            super(context);
            this.particles = particles;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float left = timeToLive - time;
            float alpha = fadeOutMillis > 0 && left < fadeOutMillis
                    ? 1 - fadeOutInterpolator.getInterpolation(1 - left / fadeOutMillis) : 1;
            paint.setAlpha((int) (255 * Math.max(0, Math.min(1, alpha))));
            for (float[] q : particles) {
                matrix.reset();
                matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
                matrix.postScale(q[4], q[4]);
                matrix.postRotate(q[5] * time / 1000);
                matrix.postTranslate(q[0] + q[2] * time, q[1] + q[3] * time);
                canvas.drawBitmap(bitmap, matrix, paint);
            }
        }
    }
}
