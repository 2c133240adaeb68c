package com.widget.anim;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The drop-down window of PopupListLinearLayout4: a PopupWindow that fades in and out.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }
}
