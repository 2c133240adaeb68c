/*
 * Wraps a single MainView child, built in the constructor, and forwards every click-listener and
 * status setter to it unchanged. Its own state is only that child, plus public references to the
 * child's two CircleImageViews. Measuring passes this view's specs straight to the child. Layout
 * keeps the child's full width and height but moves it 5dp to the right, so its right edge extends
 * past this view's bounds.
 */
package com.vellevia.view.groupmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.vellevia.util.DensityUtil;
import com.vellevia.util.CircleImageView;

/**
 * 圈子管理中的自定义ViewGroup类
 *
 */
public class CommunityManagerView extends ViewGroup {

    /**
     * Alias for mainView.inCircle, taken once in initView; callers can reach the image directly.
     */
    public CircleImageView logo;
    public CircleImageView txpic;
    private Context mContext;
    private MainView mainView;

    /**
     * 构造方法
     *
     */
    public CommunityManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CommunityManagerView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this view's own measured size from the specs; ViewGroup's default does not measure
        // children, hence the explicit call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 按本View的尺寸测量mainView
        mainView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 主View整体右移5dp
     *
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child coordinates are relative to this view, so the width is r - l. For example, with
        // l=100, r=400 and 5dp=10px, r becomes 310 and l becomes 10: the child stays 300px wide,
        // shifted 10px.
        r = r - l + DensityUtil.dip2px(mContext, 5);
        l = DensityUtil.dip2px(mContext, 5);
        // Top is 0 and bottom is b - t, so the child fills this view's full height.
        mainView.layout(l, 0, r, b - t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Creating the child in the constructor means every delegating setter below can rely on
     * mainView being non-null.
     */
    private void initView() {
        mainView = new MainView(mContext);
        addView(mainView);
        logo = mainView.inCircle;
        txpic = mainView.txpic;
    }

    public void setInCircleSrc(Bitmap bm) {
        mainView.setInCircleSrc(bm);
    }

    public void setTxPicSrc(Bitmap bm) {
        mainView.setTxPicSrc(bm);
    }

    /**
     * Each setter below forwards to mainView and stores nothing itself.
     */
    public void setShowOnClick(OnClickListener click) {
        mainView.setShowOnClick(click);
    }

    public void setMessageOnClick(OnClickListener click) {
        mainView.setMessageOnClick(click);
    }

    public void setTopicOnClick(OnClickListener click) {
        mainView.setTopicOnClick(click);
    }

    public void setMemberOnClick(OnClickListener click) {
        mainView.setMemberOnClick(click);
    }

    public void setDataOnClick(OnClickListener click) {
        mainView.setDataOnClick(click);
    }

    public void setSettingOnClick(OnClickListener click) {
        mainView.setSettingOnClick(click);
    }

    public void setShowStatus(boolean status) {
        mainView.setShowStatus(status);
    }

    public void setMessageStatus(boolean status) {
        mainView.setMessageStatus(status);
    }

    public void setTopicStatus(boolean status) {
        mainView.setTopicStatus(status);
    }

    public void setMemberStatus(boolean status) {
        mainView.setMemberStatus(status);
    }

    public void setDataStatus(boolean status) {
        mainView.setDataStatus(status);
    }

    public void setSettingStatus(boolean status) {
        mainView.setSettingStatus(status);
    }

}
