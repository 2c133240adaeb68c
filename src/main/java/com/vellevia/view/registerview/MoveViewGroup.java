/*
 * Places one ImageView at a fixed offset from the display's bottom-right corner and lets the user
 * drag it straight up. The drag is clamped between 0 and 80dp. On release or cancel the image
 * always snaps back to its rest position. The GoToNextEvent callback fires only if the drag
 * reached the full 80dp. Positions come from the display size read in the constructor, not from
 * this view's own bounds, so the image lands at those screen offsets only when this group starts
 * at the screen's top-left.
 */
package com.vellevia.view.registerview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.util.DensityUtil;

public class MoveViewGroup extends ViewGroup {

    private ImageView iv;
    private int iv_width, iv_height;
    /**
     * Rest position of the image's top-left corner, recomputed in onLayout and after each release.
     */
    private int mL, mT;
    private Context context;
    private GoToNextEvent goToNextEvent;
    private float downY;
    /**
     * Upward travel of the current drag in pixels, always clamped to 0..80dp.
     */
    private int dy;
    private int mWidth, mHeight;

    public MoveViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        // The cast requires an Activity context; inflating this view with any other Context throws
        // ClassCastException.
        Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        mWidth = mDisplay.getWidth();
        mHeight = mDisplay.getHeight();
    }

    public MoveViewGroup(Context context) {
        this(context, null);
    }

    private void initView() {
        iv = new ImageView(context);
        iv.setBackgroundResource(R.drawable.wanshan_next);
        addView(iv);
        initEvent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A raw 200 has zero mode bits, so it is an UNSPECIFIED spec, and the image takes its own
        // natural size rather than 200px.
        iv.measure(200, 200);
        iv_width = iv.getMeasuredWidth();
        iv_height = iv.getMeasuredHeight();
    }

    /**
     * iv在布局最右下角
     *
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: a 1080x1920 display at density 3 gives mL = 1080 - 180 = 900 and mT = 1920 -
        // 390 = 1530.
        mL = mWidth - DensityUtil.dip2px(context, 60);
        mT = mHeight - DensityUtil.dip2px(context, 130);
        iv.layout(mL, mT, mL + iv_width, mT + iv_height);
    }

    /**
     * 设置Touch监听
     *
     */
    private void initEvent() {
        iv.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mT = mT - dy;
                        // Clamping makes exactly 80dp the only value that passes, so only a
                        // full-length drag triggers; setGoToNext must have been called by then.
                        if (dy == DensityUtil.dip2px(context, 80)) {
                            goToNextEvent.nextEvent();
                        }
                        // Rest position is recomputed and the image re-laid out, undoing the drag
                        // whether or not the event fired.
                        mL = mWidth - DensityUtil.dip2px(context, 60);
                        mT = mHeight - DensityUtil.dip2px(context, 130);
                        iv.layout(mL, mT, mL + iv_width, mT + iv_height);
                        break;

                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        // Resetting dy means a tap with no movement releases at 0 and never
                        // triggers.
                        dy = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getRawY();
                        // Positive when the finger moves up; adding .5 rounds to nearest, for
                        // example downY 1000 and moveY 880.3 give 120.
                        dy = (int) (downY - moveY + .5f);
                        if (dy < 0) {
                            dy = 0;
                        } else if (dy > DensityUtil.dip2px(context, 80)) {
                            dy = DensityUtil.dip2px(context, 80);
                        }
                        // Offsets are taken from the unchanged rest position, so each move places
                        // the image absolutely and does not add up across events.
                        iv.layout(mL, mT - dy, mL + iv_width, mT + iv_height - dy);
                        break;

                    default:
                        break;
                }
                // Consuming every event keeps MOVE and UP coming to this listener for the whole
                // gesture.
                return true;
            }
        });
    }

    public interface GoToNextEvent {
        void nextEvent();
    }

    /**
     * 事件
     *
     */
    public void setGoToNext(GoToNextEvent goToNextEvent) {
        this.goToNextEvent = goToNextEvent;
    }

}
