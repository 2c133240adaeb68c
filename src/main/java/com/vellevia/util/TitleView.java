package com.vellevia.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;

/**
 * The title bar of a screen: a centred title, menus on the left (the back arrow) and menus on the
 * right, each an image or a text with its own click listener.
 */
public class TitleView extends RelativeLayout {

    private final LinearLayout layLeft;
    private final LinearLayout layRight;
    private final TextView tvTitle;
    /** The word a right picture menu shows under its picture, by the picture its callers hand it for that action. */
    private static final SparseArray<String> WORDS = new SparseArray<>();
    static {
        WORDS.put(R.drawable.fenxiangr, "分享");
        WORDS.put(R.drawable.ic_share, "分享");
        WORDS.put(R.drawable.sort34_normal, "排序");
        WORDS.put(R.drawable.more_normal, "更多");
        WORDS.put(R.drawable.more_normals, "更多");
        WORDS.put(R.drawable.ic_menu, "更多");
        WORDS.put(R.drawable.ic_right, "更多");
        WORDS.put(R.drawable.operate, "更多");
        WORDS.put(R.drawable.search34_normal, "搜索");
        WORDS.put(R.drawable.cretteam, "搜索");
        WORDS.put(R.drawable.delete, "删除");
        WORDS.put(R.drawable.icon_data_select, "取消选择");
        WORDS.put(R.drawable.icon_data_select2, "选择");
    }
    /** The right text menu addRightText made. */
    private TextView rightText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int height = DensityUtils.dip2px(context, 48);
        setMinimumHeight(height);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(CENTER_IN_PARENT);
        tvTitle.setGravity(Gravity.CENTER);
        addView(tvTitle, titleParams);

        layLeft = new LinearLayout(context);
        layLeft.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(layLeft, leftParams);

        layRight = new LinearLayout(context);
        layRight.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(layRight, rightParams);
    }

    /**
     * The title lies in the room between the menus: whole where it fits there, centred in the bar where it can be, else
     * moved towards the narrower side; only a title wider than that room is cut short. It lies over no menu.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int start = layLeft.getVisibility() == GONE ? 0 : layLeft.getRight();
        int end = Math.max(start, layRight.getVisibility() == GONE ? getWidth() : layRight.getLeft());
        int height = tvTitle.getHeight();
        tvTitle.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        int width = Math.min(tvTitle.getMeasuredWidth(), end - start);
        int left = Math.min(Math.max((getWidth() - width) / 2, start), end - width);
        tvTitle.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        tvTitle.layout(left, tvTitle.getTop(), left + width, tvTitle.getBottom());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** The title's text view. */
    public TextView getTitleView() {
        return tvTitle;
    }

    /** Makes the title tappable. */
    public void onTitleText(Context context, OnClickListener listener) {
        tvTitle.setOnClickListener(listener);
    }

    /** The container of the right menus. */
    public LinearLayout getLayRight() {
        return layRight;
    }

    /** A back arrow on the left that closes the activity. */
    public void addLeftDrawableFinish(final Activity activity) {
        addLeftDrawableMenu(activity, R.drawable.ic_back, 20, 20, new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /** As addLeftDrawableFinish(activity); every caller passes false, and the flag changes nothing. */
    public void addLeftDrawableFinish(Activity activity, boolean flag) {
        addLeftDrawableFinish(activity);
    }

    /** An image menu on the left, widthDp x heightDp large. */
    public void addLeftDrawableMenu(Context context, int resId, int widthDp, int heightDp, OnClickListener listener) {
        layLeft.addView(imageMenu(context, resId, widthDp, heightDp, listener, null));
    }

    /** An image menu on the right, widthDp x heightDp large. */
    public void addRightDrawableMenu(Context context, int resId, int widthDp, int heightDp, OnClickListener listener) {
        layRight.addView(imageMenu(context, resId, widthDp, heightDp, listener, WORDS.get(resId)));
    }

    /** An image menu on the right that is shown or, with visible false, kept hidden. */
    public void addRightDrawableMenu(Context context, int resId, int widthDp, int heightDp, OnClickListener listener,
                                     boolean visible) {
        View menu = imageMenu(context, resId, widthDp, heightDp, listener, WORDS.get(resId));
        menu.setVisibility(visible ? VISIBLE : GONE);
        layRight.addView(menu);
    }

    /** A text menu on the left. */
    public void addLeftText(Context context, OnClickListener listener, String text) {
        layLeft.addView(textMenu(context, listener, text), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
    }

    /** A text menu on the right; a later call gives that one menu its text and listener. */
    public void addRightText(Context context, OnClickListener listener, String text) {
        if (rightText == null || rightText.getParent() == null) {
            layRight.addView(rightText = textMenu(context, listener, text), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT));
        }
        rightText.setText(text);
        rightText.setOnClickListener(listener);
    }

    private static TextView textMenu(Context context, OnClickListener listener, String text) {
        TextView menu = new TextView(context);
        int pad = DensityUtils.dip2px(context, 12);
        menu.setPadding(pad, 0, pad, 0);
        menu.setGravity(Gravity.CENTER);
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menu.setTextColor(Color.BLACK);
        menu.setText(text);
        menu.setOnClickListener(listener);
        return menu;
    }

    /** Changes the text of the right text menu (the one addRightText added). */
    public void setRightText(String text) {
        for (int i = 0; i < layRight.getChildCount(); i++) {
            View child = layRight.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(text);
                return;
            }
        }
    }

    public void setBackGround(int color) {
        setBackgroundColor(color);
    }

    /** Removes every right menu; every caller passes false, and the flag changes nothing. */
    public void removeAllRightMenu(boolean flag) {
        layRight.removeAllViews();
    }

    /** Hides the right menus. */
    public void hideRightText() {
        layRight.setVisibility(GONE);
    }

    /** The picture, and under it its word where it has one (a box, not a TextView, so setRightText passes it by). */
    private static View imageMenu(Context context, int resId, int widthDp, int heightDp, OnClickListener listener, String word) {
        ImageView image = new ImageView(context);
        image.setImageResource(resId);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int pad = DensityUtils.dip2px(context, 12);
        // the padding widens the place to tap around the small icon
        image.setPadding(pad, 0, pad, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtils.dip2px(context, widthDp) + 2 * pad, DensityUtils.dip2px(context, heightDp));
        image.setLayoutParams(params);
        if (word == null) {
            image.setOnClickListener(listener);
            return image;
        }
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setGravity(Gravity.CENTER);
        menu.addView(image);
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.BLACK);
        text.setText(word);
        text.setSingleLine(true);
        // the word as wide as itself, so the box is as wide as the wider of picture and word (by default a vertical
        // box's child spans the box, which the picture sizes, and a long word wraps below the bar's foot)
        menu.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        menu.setOnClickListener(listener);
        menu.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return menu;
    }
}
