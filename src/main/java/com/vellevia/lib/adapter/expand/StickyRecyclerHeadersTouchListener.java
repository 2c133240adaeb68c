/*
 * Turns taps on the group headers drawn by a StickyRecyclerHeadersDecoration into
 * OnHeaderClickListener calls. Hit tests use the header rectangles from the decoration's last
 * onDrawOver. The GestureDetector sees each event from both onInterceptTouchEvent and
 * onTouchEvent, and its tap callback finds the header and reports it.
 */
package com.vellevia.lib.adapter.expand;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps on the group headers that a StickyRecyclerHeadersDecoration draws.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector tapDetector;
    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private OnHeaderClickListener onHeaderClickListener;

    public StickyRecyclerHeadersTouchListener(final RecyclerView recyclerView, final StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // This looks in the rectangles recorded by the last draw, so a header that has
                // scrolled out of view since then cannot be hit.
                int position = decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (position < 0) {
                    return false;
                }
                // The header view comes from the decoration's cache, keyed by header id, so it is
                // the same view that was drawn.
                View header = decoration.getHeaderView(recyclerView, position);
                long headerId = decoration.getAdapter().getHeaderId(position);
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(header, position, headerId);
                }
                recyclerView.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Without a listener this never intercepts, so every touch goes to the rows.
        if (onHeaderClickListener == null) {
            return false;
        }
        boolean tapped = tapDetector.onTouchEvent(e);
        // A down on a header is intercepted so that the rest of the gesture comes to onTouchEvent
        // and not to the row drawn under the header. A down anywhere else leaves the gesture to
        // the rows.
        return tapped || (e.getAction() == MotionEvent.ACTION_DOWN
                && decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) >= 0);
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        // After an intercept the later events, including the up that completes a tap, reach the
        // detector only through here.
        tapDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }
}
