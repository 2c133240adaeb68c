/*
 * Callback receiving a view, its position and current data.
 */
package com.vellevia.event;

import android.view.View;

public interface OnSetCurrentViewListener<V extends View,T> {
/**
 * 回调当前显示的View及其数据
 */

    void onSetCurrentView(View view,int position,V currentView,T currentData);
}
