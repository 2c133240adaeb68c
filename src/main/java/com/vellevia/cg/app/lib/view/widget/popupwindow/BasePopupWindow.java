/*
 * Popup base whose constructor does all the setup. It inflates the subclass's layout without a
 * parent, keeps the activity, and turns on outside touches over a transparent background.
 */
package com.vellevia.cg.app.lib.view.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose content is the subclass's layout and whose animation is the style its
 * getAnimationStyle answers; outside touches close it.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Activity mActivity;

    public BasePopupWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Activity activity, int width, int height) {
        // The popup is focusable unless the four-argument constructor is given false.
        this(activity, width, height, true);
    }

    public BasePopupWindow(Activity activity, int width, int height, boolean focusable) {
        super(width, height);
        mActivity = activity;
        setFocusable(focusable);
        // getLayoutResId runs inside the base constructor, before any subclass field is assigned,
        // so it must not rely on those fields.
        setContentView(LayoutInflater.from(activity).inflate(getLayoutResId(), null));
        setAnimationStyle(getAnimationStyle());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    protected abstract int getLayoutResId();
}
