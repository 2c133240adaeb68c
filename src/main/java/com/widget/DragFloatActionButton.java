package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A floating button that the finger can drag inside its parent; a touch that does not move is a
 * click.
 */
public class DragFloatActionButton extends ImageView {
    private float lastX, lastY;
    private boolean dragged;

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
                if (dragged || Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                    dragged = true;
                    View parent = (View) getParent();
                    float nx = getX() + dx, ny = getY() + dy;
                    if (parent instanceof ViewGroup) {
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

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
