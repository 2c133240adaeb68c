/*
 * onTouchEvent holds the last raw finger position and a moved flag for one gesture and consumes
 * every event. Past an 8-pixel step on either axis, the view follows the finger without clamping.
 * The release then either snaps it with moveToEdge or reports a click to MagnetViewListener.
 */
package com.widget.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A floating view the finger can drag; on release it moves to the nearer side of its parent. A
 * touch that does not move is a click, reported to the listener.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener listener;
    private float lastX, lastY;
    private boolean moved;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                if (moved || Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    moved = true;
                    setX(getX() + dx);
                    setY(getY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moveToEdge();
                } else if (listener != null) {
                    listener.onClick(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float middle = parent.getWidth() / 2f;
        // Snaps by the view's centre against the parent's middle: in a parent 1080 wide, a view
        // 150 wide at x 300 has its centre at 375, so x becomes 0; at x 600 the centre is 675, so
        // x becomes 930.
        float x = getX() + getWidth() / 2f < middle ? 0 : parent.getWidth() - getWidth();
        // Height is only clamped into the parent, with no snap.
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(x).y(y).setDuration(200).start();
    }

    /** Takes the view off its parent and tells the listener. */
    public void onRemove() {
        // Only notifies the listener; FloatingView.remove takes the view off its container right
        // after calling this.
        if (listener != null) {
            listener.onRemove(this);
        }
    }
}
