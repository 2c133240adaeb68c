/*
 * Moves an image button with the finger inside its parent and tells a tap from a drag by an
 * 8-pixel threshold on raw screen coordinates. onTouchEvent keeps the last finger position and a
 * dragged flag across one gesture; a release without a drag goes through performClick, which calls
 * the nested OnClickListener after the standard click handling.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A floating button that the finger can drag inside its parent; a touch that does not move is a
 * click, reported to its OnClickListener.
 */
public class DragFloatActionButton extends ImageView {
    private float lastX, lastY;
    private boolean dragged;
    private OnClickListener onClickListener;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                lastX = x;
                lastY = y;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                // lastX and lastY move only while dragging, so small moves add up from the down
                // point: down at (100, 200) then a move to (105, 203) stays a tap, and a move to
                // (110, 203) gives dx 10, so the button jumps 10 pixels.
                if (dragged || Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    dragged = true;
                    View parent = (View) getParent();
                    float nx = getX() + dx, ny = getY() + dy;
                    if (parent instanceof ViewGroup) {
                        // Keeps the button inside the parent: with a parent 1080 wide and a button
                        // 120 wide, x stays between 0 and 960; without a ViewGroup parent the move
                        // is not clamped.
                        nx = Math.max(0, Math.min(nx, parent.getWidth() - getWidth()));
                        ny = Math.max(0, Math.min(ny, parent.getHeight() - getHeight()));
                    }
                    setX(nx);
                    setY(ny);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                setPressed(false);
                return super.onTouchEvent(event);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onClickListener != null) {
            onClickListener.onClick();
            return true;
        }
        return handled;
    }

    /** Hears taps on the button (a touch that was not a drag). */
    public interface OnClickListener {
        void onClick();
    }
}
