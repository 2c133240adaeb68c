/*
 * Draws a fixed circular menu: a large outer ring, an inner circle with a replaceable picture, a
 * smaller stacked avatar circle, and six icon buttons, each with a white text label below it. The
 * constructor reads the display width in pixels once, then builds and adds all children in
 * initView. onLayout picks one of three hand-tuned coordinate sets by that width (at most 500, 501
 * to 800, above 800), and getTextView uses the same split for text size. Children are placed only
 * by absolute layout calls, all moved down by a per-set vertical shift dy. Touch listeners tint a
 * label while its icon is pressed, and the public setters attach click handlers, swap the two
 * circle pictures and toggle each icon between two drawables.
 */
package com.vellevia.view.groupmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.DensityUtil;
import com.vellevia.util.CircleImageView;

@SuppressLint("ResourceAsColor")
public class MainView extends ViewGroup {
	/**
	 * Used for every dip2px conversion and for creating children; it is the constructor's context,
	 * which must be an Activity.
	 */
	private Context mContext;
	/**
	 * Decorative layers and the six icon buttons, all created in initView, so they are non-null
	 * for any code that runs after construction.
	 */
	private ImageView outCircle, inCircleBg, inCircleShadow, txShadow, txBg,
			iv_show, iv_message, iv_topic, iv_member, iv_data, iv_setting;
	/**
	 * Circular images whose content the host can replace through setInCircleSrc and setTxPicSrc,
	 * or directly since the fields are public.
	 */
	public CircleImageView inCircle, txpic;
	/**
	 * Labels built by getTextView; each is recoloured by the touch listener of the icon with the
	 * matching suffix.
	 */
	private TextView tv_show, tv_message, tv_topic, tv_member, tv_data,
			tv_setting;
	/**
	 * Display width in pixels, read once in the constructor and not updated afterwards, so the
	 * layout set and text size chosen from it stay fixed for this view's lifetime.
	 */
	private int mWidth;

	/**
	 * Delegates with null attributes, so views created in code get the same Activity cast and
	 * child setup.
	 */
	public MainView(Context context) {
		this(context, null);
	}

	public MainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Casting to Activity means constructing this view with any other Context type throws
		// ClassCastException before any child exists.
		Display mDisplay = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		mWidth = mDisplay.getWidth();
		Log.v("aaaaa", "aaaaa_" + mWidth);
		// initView must run after mWidth is set, because getTextView reads mWidth to choose the
		// label text size.
		initView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only this view's own size is resolved here; the children get their sizes only from the
		// explicit rectangles passed to their layout calls in onLayout.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// Thresholds are raw pixels, not dp: a 480-pixel-wide display takes layoutHdpi, 720 takes
		// layoutXhdpi, 1080 takes layoutXXhdpi. getTextView repeats the same bounds, so change
		// both together.
		if (mWidth <= 500) {
			layoutHdpi(l, t, r, b);
		} else if (mWidth > 500 && mWidth <= 800) {
			layoutXhdpi(l, t, r, b);
		} else {
			layoutXXhdpi(l, t, r, b);
		}

	}

	/**
	 * Positions every child for displays at most 500 pixels wide; r and b are the parent's right
	 * and bottom, so several box sizes grow with the parent's width.
	 */
	private void layoutHdpi(int l, int t, int r, int b) {

		// Vertical shift added to every top and bottom below, moving the whole menu down by dy
		// from the parent's top.
		int dy = DensityUtil.dip2px(mContext, 150);

		int mOutT = dy;
		// Outer circle width is r plus dip2px(150) minus l, and its height is r plus dip2px(150),
		// so with l of 0 it is square and overhangs the right edge by dip2px(150).
		int mOutR = r + DensityUtil.dip2px(mContext, 150);
		int mOutB = r + DensityUtil.dip2px(mContext, 150) + dy;
		outCircle.layout(l, mOutT, mOutR, mOutB);

		// Right and bottom both derive from r, so the width r + dip2px(20) - dip2px(120) and the
		// height r + dip2px(5) - dip2px(105) scale together with the parent width; the shadow
		// shares the exact same box and, added later, draws on top.
		int mInL = DensityUtil.dip2px(mContext, 120);
		int mInT = DensityUtil.dip2px(mContext, 105) + dy;
		int mInR = r + DensityUtil.dip2px(mContext, 20);
		int mInB = r + DensityUtil.dip2px(mContext, 5) + dy;
		inCircle.layout(mInL, mInT, mInR, mInB);
		inCircleShadow.layout(mInL, mInT, mInR, mInB);

		// The ring behind the inner circle is offset one or two dip outward on each side so its
		// edge shows around the picture.
		int mInBgL = DensityUtil.dip2px(mContext, 118);
		int mInBgT = DensityUtil.dip2px(mContext, 104) + dy;
		int mInBgR = r + DensityUtil.dip2px(mContext, 21);
		int mInBgB = r + DensityUtil.dip2px(mContext, 7) + dy;
		inCircleBg.layout(mInBgL, mInBgT, mInBgR, mInBgB);

		// Avatar stack of shadow, ring, then picture, each inset further than the last; txpic sits
		// two dip inside txBg on the left and right.
		int mTxSdL = DensityUtil.dip2px(mContext, 185);
		int mTxSdT = DensityUtil.dip2px(mContext, 170) + dy;
		int mTxSdR = r - DensityUtil.dip2px(mContext, 40);
		int mTxSdB = r - DensityUtil.dip2px(mContext, 55) + dy;
		txShadow.layout(mTxSdL, mTxSdT, mTxSdR, mTxSdB);

		int mTxBgL = DensityUtil.dip2px(mContext, 200);
		int mTxBgT = DensityUtil.dip2px(mContext, 185) + dy;
		int mTxBgR = r - DensityUtil.dip2px(mContext, 55);
		int mTxBgB = r - DensityUtil.dip2px(mContext, 70) + dy;
		txBg.layout(mTxBgL, mTxBgT, mTxBgR, mTxBgB);

		int mTxPicL = DensityUtil.dip2px(mContext, 202);
		int mTxPicT = DensityUtil.dip2px(mContext, 183) + dy;
		int mTxPicR = r - DensityUtil.dip2px(mContext, 57);
		int mTxPicB = r - DensityUtil.dip2px(mContext, 68) + dy;
		txpic.layout(mTxPicL, mTxPicT, mTxPicR, mTxPicB);

		// Icon width is dip2px(40), and the bottom is the top plus dy minus dip2px(110). With dy
		// of dip2px(150), the height comes to dip2px(150) - dip2px(110), matching the 40 dip width
		// so each icon is square.
		int mShowL = DensityUtil.dip2px(mContext, 250);
		int mShowT = DensityUtil.dip2px(mContext, 25) + dy;
		int mShowR = mShowL + DensityUtil.dip2px(mContext, 40);
		int mShowB = mShowT - DensityUtil.dip2px(mContext, 110) + dy;
		iv_show.layout(mShowL, mShowT, mShowR, mShowB);
		// Each label starts at its icon's left plus a small per-label nudge and dip2px(45) below
		// the icon top, and its box runs to the parent's right and bottom, so the text sits at its
		// top-left.
		tv_show.layout(mShowL + DensityUtil.dip2px(mContext, 0), mShowT
				+ DensityUtil.dip2px(mContext, 45), r, b);

		// Successive icons move down and mostly left: left goes 250, 180, 115, 65, 45, 55 dip
		// while top goes 25 to 265 dip, tracing a curve beside the outer circle.
		int mMessageL = DensityUtil.dip2px(mContext, 180);
		int mMessageT = DensityUtil.dip2px(mContext, 30) + dy;
		int mMessageR = mMessageL + DensityUtil.dip2px(mContext, 40);
		int mMessageB = mMessageT - DensityUtil.dip2px(mContext, 110) + dy;
		iv_message.layout(mMessageL, mMessageT, mMessageR, mMessageB);
		tv_message.layout(mMessageL + DensityUtil.dip2px(mContext, 0), mMessageT
				+ DensityUtil.dip2px(mContext, 45), r, b);

		int mTopicL = DensityUtil.dip2px(mContext, 115);
		int mTopiceT = DensityUtil.dip2px(mContext, 55) + dy;
		int mTopicR = mTopicL + DensityUtil.dip2px(mContext, 40);
		int mTopicB = mTopiceT - DensityUtil.dip2px(mContext, 110) + dy;
		iv_topic.layout(mTopicL, mTopiceT, mTopicR, mTopicB);
		tv_topic.layout(mTopicL + DensityUtil.dip2px(mContext, 0), mTopiceT
				+ DensityUtil.dip2px(mContext, 45), r, b);

		int mMemberL = DensityUtil.dip2px(mContext, 65);
		int mMemberT = DensityUtil.dip2px(mContext, 115) + dy;
		int mMemverR = mMemberL + DensityUtil.dip2px(mContext, 40);
		int mMemberB = mMemberT - DensityUtil.dip2px(mContext, 110) + dy;
		iv_member.layout(mMemberL, mMemberT, mMemverR, mMemberB);
		tv_member.layout(mMemberL + DensityUtil.dip2px(mContext, 0), mMemberT
				+ DensityUtil.dip2px(mContext, 45), r, b);

		int mDataL = DensityUtil.dip2px(mContext, 45);
		int mDataT = DensityUtil.dip2px(mContext, 190) + dy;
		int mDataR = mDataL + DensityUtil.dip2px(mContext, 40);
		int mDataB = mDataT - DensityUtil.dip2px(mContext, 110) + dy;
		iv_data.layout(mDataL, mDataT, mDataR, mDataB);
		tv_data.layout(mDataL + DensityUtil.dip2px(mContext, 5), mDataT
				+ DensityUtil.dip2px(mContext, 45), r, b);

		int mSettingL = DensityUtil.dip2px(mContext, 55);
		int mSettingT = DensityUtil.dip2px(mContext, 265) + dy;
		int mSettingR = mSettingL + DensityUtil.dip2px(mContext, 40);
		int mSettingB = mSettingT - DensityUtil.dip2px(mContext, 110) + dy;
		iv_setting.layout(mSettingL, mSettingT, mSettingR, mSettingB);
		tv_setting.layout(mSettingL + DensityUtil.dip2px(mContext, 8), mSettingT
				+ DensityUtil.dip2px(mContext, 45), r, b);
	}

	/**
	 * Same structure as layoutHdpi, with larger coordinates for displays 501 to 800 pixels wide.
	 */
	private void layoutXhdpi(int l, int t, int r, int b) {
		int dy = DensityUtil.dip2px(mContext, 185);

		int mOutT = dy;
		int mOutR = r + DensityUtil.dip2px(mContext, 150);
		int mOutB = r + DensityUtil.dip2px(mContext, 150) + dy;
		outCircle.layout(l, mOutT, mOutR, mOutB);

		int mInL = DensityUtil.dip2px(mContext, 140);
		int mInT = DensityUtil.dip2px(mContext, 120) + dy;
		int mInR = r + DensityUtil.dip2px(mContext, 10);
		// The dip2px(-10) pulls the bottom up; height r + dip2px(-10) - dip2px(120) and width r +
		// dip2px(10) - dip2px(140) both have offsets summing to minus 130 dip.
		int mInB = r + DensityUtil.dip2px(mContext, -10) + dy;
		inCircle.layout(mInL, mInT, mInR, mInB);
		inCircleShadow.layout(mInL, mInT, mInR, mInB);

		int mInBgL = DensityUtil.dip2px(mContext, 139);
		int mInBgT = DensityUtil.dip2px(mContext, 119) + dy;
		int mInBgR = r + DensityUtil.dip2px(mContext, 11);
		int mInBgB = r + DensityUtil.dip2px(mContext, -9) + dy;
		inCircleBg.layout(mInBgL, mInBgT, mInBgR, mInBgB);

		int mTxSdL = DensityUtil.dip2px(mContext, 200);
		int mTxSdT = DensityUtil.dip2px(mContext, 180) + dy;
		int mTxSdR = r - DensityUtil.dip2px(mContext, 45);
		int mTxSdB = r - DensityUtil.dip2px(mContext, 65) + dy;
		txShadow.layout(mTxSdL, mTxSdT, mTxSdR, mTxSdB);

		int mTxBgL = DensityUtil.dip2px(mContext, 220);
		int mTxBgT = DensityUtil.dip2px(mContext, 200) + dy;
		int mTxBgR = r - DensityUtil.dip2px(mContext, 65);
		int mTxBgB = r - DensityUtil.dip2px(mContext, 85) + dy;
		txBg.layout(mTxBgL, mTxBgT, mTxBgR, mTxBgB);

		int mTxPicL = DensityUtil.dip2px(mContext, 222);
		int mTxPicT = DensityUtil.dip2px(mContext, 202) + dy;
		int mTxPicR = r - DensityUtil.dip2px(mContext, 67);
		int mTxPicB = r - DensityUtil.dip2px(mContext, 87) + dy;
		txpic.layout(mTxPicL, mTxPicT, mTxPicR, mTxPicB);

		int mShowL = DensityUtil.dip2px(mContext, 290);
		int mShowT = DensityUtil.dip2px(mContext, 30) + dy;
		int mShowR = mShowL + DensityUtil.dip2px(mContext, 45);
		// With dy of dip2px(185) and a subtrahend of dip2px(140), each icon is 45 dip tall, equal
		// to its 45 dip width.
		int mShowB = mShowT - DensityUtil.dip2px(mContext, 140) + dy;
		iv_show.layout(mShowL, mShowT, mShowR, mShowB);
		tv_show.layout(mShowL + DensityUtil.dip2px(mContext, 2), mShowT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mMessageL = DensityUtil.dip2px(mContext, 215);
		int mMessageT = DensityUtil.dip2px(mContext, 35) + dy;
		int mMessageR = mMessageL + DensityUtil.dip2px(mContext, 45);
		int mMessageB = mMessageT - DensityUtil.dip2px(mContext, 140) + dy;
		iv_message.layout(mMessageL, mMessageT, mMessageR, mMessageB);
		tv_message.layout(mMessageL + DensityUtil.dip2px(mContext, 2), mMessageT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mTopicL = DensityUtil.dip2px(mContext, 135);
		int mTopiceT = DensityUtil.dip2px(mContext, 55) + dy;
		int mTopicR = mTopicL + DensityUtil.dip2px(mContext, 45);
		int mTopicB = mTopiceT - DensityUtil.dip2px(mContext, 140) + dy;
		iv_topic.layout(mTopicL, mTopiceT, mTopicR, mTopicB);
		tv_topic.layout(mTopicL + DensityUtil.dip2px(mContext, 1), mTopiceT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mMemberL = DensityUtil.dip2px(mContext, 75);
		int mMemberT = DensityUtil.dip2px(mContext, 120) + dy;
		int mMemverR = mMemberL + DensityUtil.dip2px(mContext, 45);
		int mMemberB = mMemberT - DensityUtil.dip2px(mContext, 140) + dy;
		iv_member.layout(mMemberL, mMemberT, mMemverR, mMemberB);
		tv_member.layout(mMemberL + DensityUtil.dip2px(mContext, 1), mMemberT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mDataL = DensityUtil.dip2px(mContext, 50);
		int mDataT = DensityUtil.dip2px(mContext, 205) + dy;
		int mDataR = mDataL + DensityUtil.dip2px(mContext, 45);
		int mDataB = mDataT - DensityUtil.dip2px(mContext, 140) + dy;
		iv_data.layout(mDataL, mDataT, mDataR, mDataB);
		tv_data.layout(mDataL + DensityUtil.dip2px(mContext, 6), mDataT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mSettingL = DensityUtil.dip2px(mContext, 60);
		int mSettingT = DensityUtil.dip2px(mContext, 290) + dy;
		int mSettingR = mSettingL + DensityUtil.dip2px(mContext, 45);
		int mSettingB = mSettingT - DensityUtil.dip2px(mContext, 140) + dy;
		iv_setting.layout(mSettingL, mSettingT, mSettingR, mSettingB);
		tv_setting.layout(mSettingL + DensityUtil.dip2px(mContext, 9), mSettingT
				+ DensityUtil.dip2px(mContext, 50), r, b);

	}

	/**
	 * Coordinates for displays wider than 800 pixels; here every circle and avatar box uses the
	 * same dip offset for left and top and for right and bottom, so each box's width equals its
	 * height exactly.
	 */
	private void layoutXXhdpi(int l, int t, int r, int b) {
		int dy = DensityUtil.dip2px(mContext, 200);

		int mOutT = dy;
		int mOutR = r + DensityUtil.dip2px(mContext, 150);
		int mOutB = r + DensityUtil.dip2px(mContext, 150) + dy;
		outCircle.layout(l, mOutT, mOutR, mOutB);

		int mInL = DensityUtil.dip2px(mContext, 120);
		int mInT = DensityUtil.dip2px(mContext, 120) + dy;
		int mInR = r + DensityUtil.dip2px(mContext, 20);
		int mInB = r + DensityUtil.dip2px(mContext, 20) + dy;
		inCircle.layout(mInL, mInT, mInR, mInB);
		inCircleShadow.layout(mInL, mInT, mInR, mInB);

		int mInBgL = DensityUtil.dip2px(mContext, 119);
		int mInBgT = DensityUtil.dip2px(mContext, 119) + dy;
		int mInBgR = r + DensityUtil.dip2px(mContext, 21);
		int mInBgB = r + DensityUtil.dip2px(mContext, 21) + dy;
		inCircleBg.layout(mInBgL, mInBgT, mInBgR, mInBgB);

		int mTxSdL = DensityUtil.dip2px(mContext, 185);
		int mTxSdT = DensityUtil.dip2px(mContext, 185) + dy;
		int mTxSdR = r - DensityUtil.dip2px(mContext, 40);
		int mTxSdB = r - DensityUtil.dip2px(mContext, 40) + dy;
		txShadow.layout(mTxSdL, mTxSdT, mTxSdR, mTxSdB);

		int mTxBgL = DensityUtil.dip2px(mContext, 200);
		int mTxBgT = DensityUtil.dip2px(mContext, 200) + dy;
		int mTxBgR = r - DensityUtil.dip2px(mContext, 55);
		int mTxBgB = r - DensityUtil.dip2px(mContext, 55) + dy;
		txBg.layout(mTxBgL, mTxBgT, mTxBgR, mTxBgB);

		int mTxPicL = DensityUtil.dip2px(mContext, 202);
		int mTxPicT = DensityUtil.dip2px(mContext, 202) + dy;
		int mTxPicR = r - DensityUtil.dip2px(mContext, 57);
		int mTxPicB = r - DensityUtil.dip2px(mContext, 57) + dy;
		txpic.layout(mTxPicL, mTxPicT, mTxPicR, mTxPicB);

		int mShowL = DensityUtil.dip2px(mContext, 295);
		int mShowT = DensityUtil.dip2px(mContext, 30) + dy;
		int mShowR = mShowL + DensityUtil.dip2px(mContext, 45);
		// dip2px(200) minus dip2px(155) again gives 45 dip tall icons to match the 45 dip width.
		int mShowB = mShowT - DensityUtil.dip2px(mContext, 155) + dy;
		iv_show.layout(mShowL, mShowT, mShowR, mShowB);
		// This label is shifted one dip left of its icon rather than right.
		tv_show.layout(mShowL - DensityUtil.dip2px(mContext, 1), mShowT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mMessageL = DensityUtil.dip2px(mContext, 200);
		int mMessageT = DensityUtil.dip2px(mContext, 35) + dy;
		int mMessageR = mMessageL + DensityUtil.dip2px(mContext, 45);
		int mMessageB = mMessageT - DensityUtil.dip2px(mContext, 155) + dy;
		iv_message.layout(mMessageL, mMessageT, mMessageR, mMessageB);
		tv_message.layout(mMessageL + DensityUtil.dip2px(mContext, 1), mMessageT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mTopicL = DensityUtil.dip2px(mContext, 110);
		int mTopiceT = DensityUtil.dip2px(mContext, 65) + dy;
		int mTopicR = mTopicL + DensityUtil.dip2px(mContext, 45);
		int mTopicB = mTopiceT - DensityUtil.dip2px(mContext, 155) + dy;
		iv_topic.layout(mTopicL, mTopiceT, mTopicR, mTopicB);
		tv_topic.layout(mTopicL + DensityUtil.dip2px(mContext, 2), mTopiceT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mMemberL = DensityUtil.dip2px(mContext, 55);
		int mMemberT = DensityUtil.dip2px(mContext, 145) + dy;
		int mMemverR = mMemberL + DensityUtil.dip2px(mContext, 45);
		int mMemberB = mMemberT - DensityUtil.dip2px(mContext, 155) + dy;
		iv_member.layout(mMemberL, mMemberT, mMemverR, mMemberB);
		tv_member.layout(mMemberL + DensityUtil.dip2px(mContext, 2), mMemberT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mDataL = DensityUtil.dip2px(mContext, 40);
		int mDataT = DensityUtil.dip2px(mContext, 240) + dy;
		int mDataR = mDataL + DensityUtil.dip2px(mContext, 45);
		int mDataB = mDataT - DensityUtil.dip2px(mContext, 155) + dy;
		iv_data.layout(mDataL, mDataT, mDataR, mDataB);
		tv_data.layout(mDataL + DensityUtil.dip2px(mContext, 7), mDataT
				+ DensityUtil.dip2px(mContext, 50), r, b);

		int mSettingL = DensityUtil.dip2px(mContext, 65);
		int mSettingT = DensityUtil.dip2px(mContext, 333) + dy;
		int mSettingR = mSettingL + DensityUtil.dip2px(mContext, 45);
		int mSettingB = mSettingT - DensityUtil.dip2px(mContext, 155) + dy;
		iv_setting.layout(mSettingL, mSettingT, mSettingR, mSettingB);
		tv_setting.layout(mSettingL + DensityUtil.dip2px(mContext, 10),
				mSettingT + DensityUtil.dip2px(mContext, 50), r, b);
	}

	/**
	 * Creates every child, assigns drawables and labels, adds them, then wires press feedback;
	 * addView order is drawing order, so later children paint over earlier ones where they
	 * overlap.
	 */
	@SuppressLint("ResourceAsColor")
	private void initView() {

		outCircle = new ImageView(mContext);
		inCircleBg = new ImageView(mContext);
		inCircle = new CircleImageView(mContext);
		inCircleShadow = new ImageView(mContext);
		inCircleShadow.setBackgroundColor(0xFFFFFF00);
		txShadow = new ImageView(mContext);
		txBg = new ImageView(mContext);
		txpic = new CircleImageView(mContext);

		iv_show = new ImageView(mContext);
		iv_message = new ImageView(mContext);
		iv_topic = new ImageView(mContext);
		iv_member = new ImageView(mContext);
		iv_data = new ImageView(mContext);
		iv_setting = new ImageView(mContext);

		// Label strings are fixed here; getTextView makes each one white and sizes it by mWidth.
		tv_show = getTextView("秀场管理");
		tv_message = getTextView("消息管理");
		tv_topic = getTextView("话题管理");
		tv_member = getTextView("成员管理");
		tv_data = getTextView("数据管理");
		tv_setting = getTextView("设置管理");

		outCircle.setBackgroundResource(R.drawable.groupmanager_bigcircle);
		inCircleBg.setBackgroundResource(R.drawable.groupmain_txring);
		// This picture stays until setInCircleSrc supplies a bitmap, and txpic keeps its picture
		// until setTxPicSrc is called.
		inCircle.setImageResource(R.drawable.groupmanager_bigcircle);
		inCircleShadow.setBackgroundResource(R.drawable.groupmain_inshadow);
		txShadow.setBackgroundResource(R.drawable.groupmain_txshadow);
		txBg.setBackgroundResource(R.drawable.groupmain_txring);
		txpic.setImageResource(R.drawable.groupmain_txshadow);

		// These are the default drawables; the setXStatus methods switch each icon to its
		// alternate and back.
		iv_show.setBackgroundResource(R.drawable.shows);
		iv_message.setBackgroundResource(R.drawable.message_up);
		iv_topic.setBackgroundResource(R.drawable.topic_up);
		iv_member.setBackgroundResource(R.drawable.member_up);
		iv_data.setBackgroundResource(R.drawable.data_up);
		iv_setting.setBackgroundResource(R.drawable.settings_up);

		// outCircle is added first so it is painted beneath everything; inCircleShadow follows
		// inCircle so it covers the same box above the picture.
		addView(outCircle);
		addView(inCircleBg);
		addView(inCircle);
		addView(inCircleShadow);
		addView(txShadow);
		addView(txBg);
		addView(txpic);

		addView(iv_show);
		addView(iv_message);
		addView(iv_topic);
		addView(iv_member);
		addView(iv_data);
		addView(iv_setting);

		// Labels are added last and therefore draw above any icon or circle they overlap.
		addView(tv_show);
		addView(tv_message);
		addView(tv_topic);
		addView(tv_member);
		addView(tv_data);
		addView(tv_setting);

		// Listeners are attached only after the label fields are assigned, since each listener
		// writes to its label when fired.
		initEvent();
	}

	/**
	 * Builds a white label sized 10, 11 or 12 scaled sp by the same width bands as onLayout; for
	 * example, a 720-pixel display gets 11.
	 */
	private TextView getTextView(String content) {
		TextView tv = new TextView(mContext);
		tv.setText(content);
		tv.setTextColor(Color.WHITE);

		if (mWidth <= 500) {
			tv.setTextSize(10.0F);
		} else if (mWidth > 500 && mWidth <= 800) {
			tv.setTextSize(11.0F);
		} else {
			tv.setTextSize(12.0F);
		}

		return tv;
	}

	/**
	 * Gives each icon press feedback on its label only; the click action itself comes from
	 * listeners passed to the setXOnClick methods.
	 */
	private void initEvent() {
		iv_show.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// This is the pressed-label color. ACTION_UP or ACTION_CANCEL restores white.
					tv_show.setTextColor(0xFFF39D01);
					break;
				// CANCEL is grouped with UP so a gesture taken over by a parent still returns the
				// label to white.
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					tv_show.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				// Returning false leaves the event unconsumed, so the icon's own touch handling
				// still runs and a registered click listener still fires.
				return false;
			}
		});
		// Same pattern as the show icon, tinting tv_message.
		iv_message.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					tv_message.setTextColor(0xFFF39D01);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					tv_message.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				return false;
			}
		});
		// Same pattern, tinting tv_topic.
		iv_topic.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					tv_topic.setTextColor(0xFFF39D01);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					tv_topic.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				return false;
			}
		});
		// Same pattern, tinting tv_member.
		iv_member.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					tv_member.setTextColor(0xFFF39D01);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					tv_member.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				return false;
			}
		});
		// Same pattern, tinting tv_data.
		iv_data.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					tv_data.setTextColor(0xFFF39D01);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					tv_data.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				return false;
			}
		});
		// Same pattern, tinting tv_setting.
		iv_setting.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					tv_setting.setTextColor(0xFFF39D01);
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					tv_setting.setTextColor(Color.WHITE);
					break;
				default:
					break;
				}
				return false;
			}
		});
	}

	/**
	 * Replaces the image given in initView with the caller's bitmap; the box is unchanged because
	 * it comes from onLayout.
	 */
	public void setInCircleSrc(Bitmap bm) {
		inCircle.setImageBitmap(bm);
	}

	public void setTxPicSrc(Bitmap bm) {
		txpic.setImageBitmap(bm);
	}

	/**
	 * Only the icon receives this listener; its touch listener from initEvent still runs first and
	 * passes the event on.
	 */
	public void setShowOnClick(OnClickListener listener) {
		iv_show.setOnClickListener(listener);
	}

	public void setMessageOnClick(OnClickListener listener) {
		iv_message.setOnClickListener(listener);
	}

	public void setTopicOnClick(OnClickListener listener) {
		iv_topic.setOnClickListener(listener);
	}

	public void setMemberOnClick(OnClickListener listener) {
		iv_member.setOnClickListener(listener);
	}

	public void setDataOnClick(OnClickListener listener) {
		iv_data.setOnClickListener(listener);
	}

	public void setSettingOnClick(OnClickListener listener) {
		iv_setting.setOnClickListener(listener);
	}

	/**
	 * true switches to the alternate drawable, and false restores the one initView set; no other
	 * icon is reset, so the caller toggles each status itself.
	 */
	public void setShowStatus(boolean b) {
		if (b)
			iv_show.setBackgroundResource(R.drawable.show);
		else
			iv_show.setBackgroundResource(R.drawable.shows);
	}

	/**
	 * true shows the down drawable, false the up one set at startup; the remaining status setters
	 * follow this rule.
	 */
	public void setMessageStatus(boolean b) {
		if (b)
			iv_message.setBackgroundResource(R.drawable.message_down);
		else
			iv_message.setBackgroundResource(R.drawable.message_up);
	}

	public void setTopicStatus(boolean b) {
		if (b)
			iv_topic.setBackgroundResource(R.drawable.topic_down);
		else
			iv_topic.setBackgroundResource(R.drawable.topic_up);
	}

	public void setMemberStatus(boolean b) {
		if (b)
			iv_member.setBackgroundResource(R.drawable.member_down);
		else
			iv_member.setBackgroundResource(R.drawable.member_up);
	}

	public void setDataStatus(boolean b) {
		if (b)
			iv_data.setBackgroundResource(R.drawable.data_down);
		else
			iv_data.setBackgroundResource(R.drawable.data_up);
	}

	public void setSettingStatus(boolean b) {
		if (b)
			iv_setting.setBackgroundResource(R.drawable.settings_down);
		else
			iv_setting.setBackgroundResource(R.drawable.settings_up);
	}

}
