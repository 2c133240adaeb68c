/*
 * Popup window that supplies its layout and alpha-rising animation to BasePopupWindow through two
 * overrides. Its three constructors only forward the activity and the optional width, height and
 * focus flag to the base class.
 */
package com.vellevia.module.photo_wall.dialog;

import android.app.Activity;

import com.vellevia.R;
import com.vellevia.cg.app.lib.view.widget.popupwindow.BasePopupWindow;

/**
 * description: 创建选择图片的popup
 */

public class DevicePhotoMorePopup extends BasePopupWindow{

    public DevicePhotoMorePopup(Activity activity) {
        super(activity);
    }

    public DevicePhotoMorePopup(Activity activity, int width, int height) {
        super(activity, width, height);
    }

    public DevicePhotoMorePopup(Activity activity, int width, int height, boolean focusable) {
        super(activity, width, height, focusable);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_device_photo_more_popup;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.Animation_Alpha_Rising;
    }
}
