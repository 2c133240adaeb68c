/*
 * Builds its spinner-and-text layout in code; plain show hides the text and show(String) reveals
 * it, so a message from an earlier call never lingers.
 */
package com.vellevia.cg.app.lib.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The small loading dialog of the base screens: a spinner, with a line of text under it when
 * shown with a message, on a transparent window.
 */
public class LoadingDialogSamll extends Dialog {

    private final TextView mMessage;

    public LoadingDialogSamll(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mMessage.setVisibility(View.GONE);
        layout.addView(mMessage);
        setContentView(layout);
        // getWindow can be null, hence the check; the transparent background leaves only the
        // spinner and text visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A touch outside does not dismiss it, though the back key still cancels it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        mMessage.setVisibility(View.GONE);
        super.show();
    }

    public void show(String message) {
        // The text is set before showing, so the dialog appears with the message already in place.
        mMessage.setText(message);
        mMessage.setVisibility(View.VISIBLE);
        super.show();
    }
}
