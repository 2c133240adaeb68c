/*
 * A ViewFlipper that shows one single-line TextView per notice string and fades from one to the
 * next at a fixed interval. startWithList rebuilds every child view from scratch. Each TextView's
 * click listener captures its own index and reports it, together with the view, to the current
 * item listener.
 */
package com.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice bar that flips through its texts every few seconds; a tap reports the
 * position and view of the text shown.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Flip interval in milliseconds, so each notice stays on screen for 3 seconds.
     */
    private static final int INTERVAL = 3000;
    private final List<String> notices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void startWithList(List<String> list) {
        // Stopping and clearing first lets the method be called again with new texts without
        // leftover views or a running flip. A null list leaves the bar empty and stopped.
        stopFlipping();
        removeAllViews();
        notices.clear();
        if (list == null) {
            return;
        }
        notices.addAll(list);
        for (int i = 0; i < notices.size(); i++) {
            // Each listener captures its own index and view. The listener field is read at tap
            // time, so one set after this call still applies.
            final int position = i;
            final TextView text = new TextView(getContext());
            text.setText(notices.get(i));
            text.setSingleLine(true);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, text);
                    }
                }
            });
            addView(text);
        }
        // With zero or one notice there is nothing to flip to, so the bar stays still.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
