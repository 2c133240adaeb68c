/*
 * Keeps one process-wide floating button and moves it between the content frames of activities.
 * Icon, listener and layout params are stored even before the view exists and pushed to it once it
 * does. attach builds the view on first use and re-parents it, detach unhooks it from a given
 * frame, and remove discards it so the next attach builds a fresh one.
 */
package com.widget.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The app's one floating button: made once, then moved into the content frame of whichever
 * activity is shown.
 */
public class FloatingView implements IFloatingView {
    /**
     * volatile so the double-checked get() never hands another thread a half-built instance.
     */
    private static volatile FloatingView instance;
    private EnFloatingView view;
    private FrameLayout container;
    private ViewGroup.LayoutParams layoutParams;
    private MagnetViewListener listener;
    private int iconRes;

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    /** Makes the view; it shows once attached to an activity. */
    @Override
    public FloatingView add() {
        // Returns this unchanged; the view itself is made by attach.
        return this;
    }

    @Override
    public FloatingView remove() {
        if (view != null) {
            view.onRemove();
            if (container != null) {
                container.removeView(view);
            }
        }
        view = null;
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        return attach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView attach(FrameLayout parent) {
        if (parent == null) {
            return this;
        }
        if (view == null) {
            // Built from the application context, so the view is not tied to the first activity
            // showing it and can move to later ones.
            view = new EnFloatingView(parent.getContext().getApplicationContext());
            // 0 means no icon was chosen, which leaves the image empty.
            if (iconRes != 0) {
                view.setIconImage(iconRes);
            }
            view.setMagnetViewListener(listener);
        }
        if (view.getParent() == parent) {
            return this;
        }
        // A view can have only one parent, so it leaves the previous frame before addView, which
        // would otherwise throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container = parent;
        // Without layoutParams, the button wraps its content at the bottom end corner of the
        // frame.
        parent.addView(view, layoutParams != null ? layoutParams
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView detach(FrameLayout parent) {
        if (view != null && parent != null && view.getParent() == parent) {
            parent.removeView(view);
        }
        // container is cleared only when it is this frame, so detaching from another frame leaves
        // remove still able to reach the current one.
        if (container == parent) {
            container = null;
        }
        return this;
    }

    @Override
    public EnFloatingView getView() {
        return view;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener listener) {
        this.listener = listener;
        if (view != null) {
            view.setMagnetViewListener(listener);
        }
        return this;
    }

    @Override
    public FloatingView icon(int iconRes) {
        this.iconRes = iconRes;
        if (view != null) {
            view.setIconImage(iconRes);
        }
        return this;
    }
}
