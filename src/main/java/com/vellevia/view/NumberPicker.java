/*
 * Custom wheel that draws a cyclic run of numbers from min to max, showing a larger centre row
 * between two rows above and two below. One float, offset, holds the scroll position in pixels.
 * Drags change it directly, a Scroller animates it during flings and snaps, and computeScroll
 * copies the scroller's position back into it. The shown value is offset divided by the row height
 * (text height plus leading), rounded, plus min, then wrapped into range.
 */
package com.vellevia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.Timer;
import java.util.TimerTask;

public class NumberPicker extends View {
	private float centerTextSize = 24;

	private float otherTextSize = 24;

	/**
	 * Gap between rows, in dp until init converts it to pixels.
	 */
	private float leading = 14;

	private float starty;

	private int centerTextColor = 0xff333333;

	private int otherTextColor = 0xffcccccc;

	private Paint centerTextPaint;

	private Paint otherTextPaint;

	private float offset = 0;
	private int flag;

	private Scroller mScroller;
	private VelocityTracker mTracker;

	private float otherTextHeight;
	private float centerTextHeight;

	private int max = 23;
	private int min = 0;

	private OnValueChangeListener listener;

	/**
	 * Runs the snap-to-row task once a fling's duration has elapsed.
	 */
	private Timer timer = new Timer();
	public NumberPicker(Context context) {
		super(context);
		init(null, 0);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	public void setMaxValue(int maxValue) {
		this.max = maxValue;
	}

	public void setMinValue(int minValue) {
		this.min = minValue;
	}

	/**
	 * With 60 px rows, min 0 and max 23, an offset of -90 gives rint(-1.5) = -2, which wraps to 24
	 * - 2 % 24 = 22. The wrap uses max + 1 as the cycle length.
	 */
	public int getValue() {
		int currentNum = (int) Math.rint(offset
				/ (leading + otherTextHeight))
				+ min;
		if (currentNum < 0)
			currentNum = max + 1 - Math.abs(currentNum) % (max + 1);
		return currentNum % (max + 1);
	}

	public void setFormatter(Formatter formatter) {
	}

	public void setOnValueChangedListener(OnValueChangeListener l) {
		this.listener = l;
	}

	/**
	 * Animates offset from 0, not from its current value, to the row of value. For example, value
	 * 5 with min 0 and 60 px rows ends at 300.
	 */
	public void setValue(int value) {
		mScroller.startScroll(0, 0, 0,
				(int) ((value - min) * (otherTextHeight + leading)));
		postInvalidate();
	}

	/**
	 * Converts the sp and dp defaults to pixels, builds both paints and measures each font's line
	 * height (descent minus ascent) once. Every row-height calculation depends on these heights.
	 */
	private void init(AttributeSet attrs, int defStyle) {
		centerTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				centerTextSize, getResources().getDisplayMetrics());
		otherTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				otherTextSize, getResources().getDisplayMetrics());
		leading = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				leading, getResources().getDisplayMetrics());

		centerTextPaint = new Paint();
		centerTextPaint.setAntiAlias(true);
		centerTextPaint.setColor(centerTextColor);
		centerTextPaint.setTextSize(centerTextSize);
		otherTextPaint = new Paint();
		otherTextPaint.setAntiAlias(true);
		otherTextPaint.setColor(otherTextColor);
		otherTextPaint.setTextSize(otherTextSize);

		centerTextHeight = centerTextPaint.getFontMetrics().descent
				- centerTextPaint.getFontMetrics().ascent;
		otherTextHeight = otherTextPaint.getFontMetrics().descent
				- otherTextPaint.getFontMetrics().ascent;

		mScroller = new Scroller(getContext(), new DecelerateInterpolator());
		mScroller.extendDuration(600);
	}

	/**
	 * Pads single digits with a zero, so 7 shows as 07.
	 */
	private String format(int num) {
		return num < 10 ? "0" + num : "" + num;
	}

	/**
	 * lastNum and nextNum wrap at the ends: max comes before min, and min comes after max.
	 */
	private int lastNum(int num) {
		return num == min ? max : num - 1;
	}

	private int nextNum(int num) {
		return num == max ? min : num + 1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		getParent().requestDisallowInterceptTouchEvent(true);
		if(mTracker == null){
			mTracker = VelocityTracker.obtain();
		}
		mTracker.addMovement(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			starty = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getY() != starty) {
				if (event.getY() < starty)
					flag = -1;
				else
					flag = 1;
				// Dragging upward increases offset, which moves the wheel towards higher numbers.
				offset += (starty - event.getY());
				starty = event.getY();
				postInvalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The velocity is negated so that an upward swipe, which has a negative y velocity,
			// raises offset the same way a drag does.
			mTracker.computeCurrentVelocity(500);
			mScroller.fling(0, (int) (offset), 0, -(int)mTracker.getYVelocity(), Integer.MIN_VALUE, Integer.MAX_VALUE,
					Integer.MIN_VALUE, Integer.MAX_VALUE);
			// snap to the nearest number once the fling has finished
			timer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					scrollToPosition();
				}
			}, mScroller.getDuration());

			if (mTracker != null) {
				mTracker.recycle();
				mTracker = null;
			}

			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		// While a fling or snap is running, copies the scroller position into offset and requests
		// another frame.
		if (mScroller.computeScrollOffset()) {
			offset = mScroller.getCurrY();
			postInvalidate();
		}
	}

	/**
	 * Snaps to the nearest whole row. With 60 px rows and min 0, offset 130 rounds to row 2 and
	 * scrolls by 120 - 130 = -10.
	 */
	private void scrollToPosition() {
		int currentNum = (int) Math.rint(offset
				/ (leading + otherTextHeight))
				+ min;
		mScroller.startScroll(0, (int) offset, 0, (int) (currentNum
				* (otherTextHeight + leading) - offset));
		postInvalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float rd = getResources().getDisplayMetrics().density;

		// The density is cast to int before multiplying, so density 1.5 gives a width of 100 px.
		// The height fits the centre row plus one row above and one below.
		setMeasuredDimension((int) rd * 100, (int) (getPaddingTop()
				+ (otherTextHeight + leading) * 2 + centerTextHeight + getPaddingBottom()));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float paddingLeft = getPaddingLeft();

		int currentNum = (int) Math.rint(offset
				/ (leading + otherTextHeight))
				+ min;
		// off is the leftover part of a row, within about half a row either way. It shifts all
		// five lines so the wheel moves smoothly between values.
		float off = offset - currentNum * (leading + otherTextHeight);
		if (currentNum < 0)
			currentNum = max + 1 - Math.abs(currentNum) % (max + 1);
		currentNum = currentNum % (max + 1);

		float currentNumy = leading + otherTextHeight + centerTextHeight
				- centerTextPaint.getFontMetrics().descent - off;
		canvas.drawText(format(currentNum), paddingLeft, currentNumy,
				centerTextPaint);
		canvas.drawText(format(lastNum(currentNum)), paddingLeft,
				otherTextHeight - off, otherTextPaint);
		// The outermost rows are drawn beyond the measured height, so they slide into view while
		// scrolling.
		canvas.drawText(format(lastNum(lastNum(currentNum))), paddingLeft,
				-leading - off, otherTextPaint);
		canvas.drawText(format(nextNum(currentNum)), paddingLeft, currentNumy
				+ leading + otherTextHeight - otherTextPaint.getFontMetrics().descent, otherTextPaint);
		canvas.drawText(format(nextNum(nextNum(currentNum))), paddingLeft,
				2 * (leading + otherTextHeight) + currentNumy, otherTextPaint);
		// The listener is called on every frame drawn, not only when the value changes.
		if(listener != null){
			listener.onValueChange(this);
		}
	}

	public interface OnValueChangeListener {
		void onValueChange(NumberPicker picker);
	}

	public interface Formatter {
		String format(int num);
	}

}
