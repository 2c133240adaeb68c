/*
 * Toggles a text view between a three-line summary ellipsized at the end and its full text, with
 * the expanded flag as its only view state; applyState turns the flag into max lines and ellipsis,
 * and the click handler flips the flag, applies it, then tells the listener.
 */
package com.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A summary text that shows three lines ending in "…" and opens or closes on a tap (while tips
 * are clickable); the listener hears each change with the new expanded state.
 */
public class CollapsedTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;
    private boolean tipsClickable = true;
    private UpdateClickableSpan updateClickableSpan;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied at construction so the view starts collapsed, since expanded defaults to false.
        applyState();
        // This is the view's only click listener; a later setOnClickListener call on the view
        // replaces it and the toggling stops.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tipsClickable) {
                    return;
                }
                expanded = !expanded;
                applyState();
                if (updateClickableSpan != null) {
                    updateClickableSpan.UpdateHead(expanded);
                }
            }
        });
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    public void setTipsClickable(boolean clickable) {
        tipsClickable = clickable;
    }

    public void setUpdateClickableSpan(UpdateClickableSpan listener) {
        updateClickableSpan = listener;
    }

    public interface UpdateClickableSpan {
        void UpdateHead(boolean mIsExpanded);
    }
}
