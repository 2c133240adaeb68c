package com.widget.floatingview;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Floating window operations. Every method returns a FloatingView, so calls can be chained. Attach
 * and detach each come in two forms: one takes an Activity and the other takes a FrameLayout
 * parent directly.
 */
public interface IFloatingView {

    /**
     * 添加悬浮窗
     *
     * @return
     */
    FloatingView add();

    /**
     * 移除悬浮窗
     *
     * @return
     */
    FloatingView remove();

    /**
     * 挂载到activity
     *
     * @param activity
     * @return
     */
    FloatingView attach(Activity activity);

    /**
     * 挂载到帧布局
     *
     * @param parent
     * @return
     */
    FloatingView attach(FrameLayout parent);

    /**
     * activity移除
     *
     * @param activity
     * @return
     */
    FloatingView detach(Activity activity);

    /**
     * 帧布局移除
     *
     * @param parent
     * @return
     */
    FloatingView detach(FrameLayout parent);

    /**
     * 传入悬浮窗布局
     *
     * @return
     */
    EnFloatingView getView();

    /**
     * 设置位置大小等
     *
     * @param params
     * @return
     */
    FloatingView layoutParams(ViewGroup.LayoutParams params);

    /**
     * 设置监听器
     *
     * @param listener
     * @return
     */
    FloatingView listener(MagnetViewListener listener);

    /**
     * 设置icon
     *
     * @param iconRes
     * @return
     */
    FloatingView icon(@DrawableRes int iconRes);


}
