/*
 * Stretches a header image when the content is pulled down at the top. While scrolled to the top,
 * ACTION_MOVE records the first touch point and the image height, then grows the image by half the
 * pulled distance and consumes the event. On release or cancel the image returns to its recorded
 * height, and a pull longer than 80 dp calls the listener. Nothing stretches until setImageView
 * has been given an image.
 */
package com.vellevia.neweasemob.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * A scroll view whose header picture stretches when the content is pulled down at its top, and
 * springs back on release; a pull far enough asks the listener to refresh.
 */
public class MyScrollView extends ScrollView {
    private static final int REFRESH_DISTANCE_DP = 80;

    private ImageView imageView;
    /**
     * The image height before the pull; -1 until the first pull at the top.
     */
    private int imageHeight = -1;
    /**
     * The Y of the first move at the top; -1 means no pull is in progress.
     */
    private float downY = -1;
    private OnHeaderRefreshListener onHeaderRefreshListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getScrollY() == 0 && imageView != null) {
                    if (downY < 0) {
                        downY = ev.getY();
                        imageHeight = imageView.getHeight();
                    }
                    // For example, a finger 200 px below downY on a 300 px image makes it 400 px.
                    // Upward moves fall through to normal scrolling.
                    float pulled = ev.getY() - downY;
                    if (pulled > 0) {
                        setImageHeight(imageHeight + (int) (pulled / 2));
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downY >= 0) {
                    float pulled = ev.getY() - downY;
                    downY = -1;
                    setImageHeight(imageHeight);
                    // The threshold is in pixels, 80 dp times density; on a density-3 screen that
                    // is 240 px.
                    if (pulled > REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density
                            && onHeaderRefreshListener != null) {
                        onHeaderRefreshListener.onHeaderRefresh(this);
                    }
                }
                break;
            default:
                break;
        }
        // Release events also reach ScrollView so it can finish its own touch handling.
        return super.onTouchEvent(ev);
    }

    private void setImageHeight(int height) {
        // Non-positive heights are ignored, leaving the layout unchanged.
        if (imageView != null && height > 0) {
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = height;
            imageView.setLayoutParams(lp);
        }
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(MyScrollView view);
    }
}
