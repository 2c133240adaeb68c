package com.widget.floatingview;

/**
 * Both callbacks receive the FloatingMagnetView that was clicked or removed, not the FloatingView
 * wrapper.
 */
public interface MagnetViewListener {

    /**
     * 单击悬浮窗
     *
     * @param magnetView
     */
    void onClick(FloatingMagnetView magnetView);

    /**
     * 移除悬浮窗
     *
     * @param magnetView
     */
    void onRemove(FloatingMagnetView magnetView);
}
