/*
 * Lets the user drag a text view sideways within the screen and reports its left edge to a
 * MyCallBack. A down event records the touch x. Each move shifts the view by the finger's offset,
 * lays it out at the clamped left and reports that left. Up or cancel reports the final left. The
 * callback must be set before touches arrive, since every branch except down calls it.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;

import java.math.BigDecimal;

public class MyTextView extends TextView {

	private int screenWidth;
	private final int STATE_MOVE = 1;// 移动状态
	private final int STATE_STOP = 0;// 停止状态
	private int mState;
	private int currentX=0;// 当前触屏点x坐标
	private int previousX=0;// 上一个触屏点x坐标
	private Context context;

	/**
	 * Margin in pixels kept on both sides while dragging, converted from 8 dp.
	 */
	private int bianju;

	private MyCallBack callBack;

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
		init();
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mState = STATE_STOP;
		this.context = context;
		init();
	}

	private void init() {
		screenWidth = ScreenUtils.getScreenWidth(context);
		bianju=DensityUtils.dip2px(context, 8);
	}

	private int mAction;
	private int leftz;

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		mAction = event.getAction();
		// x is relative to the view, which moves along with the finger.
		currentX = (int) event.getX();

		switch (mAction) {
		case MotionEvent.ACTION_DOWN:
			mState = STATE_MOVE;// 移动状态
			previousX = currentX;
			break;

		case MotionEvent.ACTION_CANCEL:
			mState = STATE_STOP;
			callBack.getPosition2(getLeft());
			break;

		case MotionEvent.ACTION_UP:
			mState = STATE_STOP;
			callBack.getPosition2(getLeft());
			break;

		case MotionEvent.ACTION_MOVE:
			mState = STATE_MOVE;

			int detelX = currentX - previousX;
			int mTop = this.getTop();
			int mLeft = this.getLeft();
			int left = mLeft + detelX;
			// 水平拖动，左右两侧各保留bianju的边距
			if (left<=bianju) {
				left=bianju;
			}else if (left>=(screenWidth-(bianju+this.getWidth()))) {
				left=screenWidth-(bianju+this.getWidth());
			}
			int right = left + getWidth();

			
		
			int bottom = mTop + getHeight();

			this.layout(left, mTop, right, bottom);
			callBack.getPosition(left);
			leftz=left;
			// This equals the old previousX, so the reference stays at the down point; because the
			// view has already moved under the finger, the next delta holds only the new movement.
			previousX = currentX - detelX;
			
			break;

		default:
			break;
		}
		// Returning true consumes every event, so this view receives the whole gesture.
		return true;
	}
	

	private int getInt(double i) {
		BigDecimal bd = new BigDecimal(i);
		BigDecimal bd1 = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
		return bd1.intValue();
	}

	public void setonCallBackListener(MyCallBack callBack) {
		this.callBack = callBack;
	}

}
