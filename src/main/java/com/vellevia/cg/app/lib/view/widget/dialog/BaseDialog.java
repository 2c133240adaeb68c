/*
 * Wraps a platform Dialog whose setters return this so calls chain, and show and dismiss pass
 * straight through to it.
 */
package com.vellevia.cg.app.lib.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog set up by chained calls: content, cancelling, gravity and padding of its window, which
 * spans the screen's width.
 */
public class BaseDialog {

    private final Dialog mDialog;

    public BaseDialog(Context context) {
        mDialog = new Dialog(context);
        // A window feature has to be requested before any content is set, so it is requested here
        // in the constructor.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog setContentView(View view) {
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Transparent window background, so only what the content view draws itself is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width matches the screen and the height wraps the content; this is applied after
            // the content is set.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public BaseDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public BaseDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        // getWindow may return null, and each window call is skipped in that case.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(gravity);
        }
        return this;
    }

    public BaseDialog setPadding(int left, int top, int right, int bottom) {
        if (mDialog.getWindow() != null) {
            // Padding on the decor view is the gap between the window edge and the content; zeros
            // let the full-width content reach the sides of the screen.
            mDialog.getWindow().getDecorView().setPadding(left, top, right, bottom);
        }
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
