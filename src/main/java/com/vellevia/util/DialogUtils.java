/*
 * Builds a styled confirm dialog step by step. init stores the context, then create (directly or
 * through createSimple or createMainSimple) inflates the frame, sizes the window and puts the
 * given content view into it. The setters adjust that frame and return the same builder for
 * chaining, and show displays it. create must run before any setter or show, because those use the
 * views and the Dialog it assigns.
 */
package com.vellevia.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellevia.R;

/**
 * 描    述：显示样式为蓝色的Dialog帮助类
 */
public class DialogUtils {
    private Dialog dialog;
    private View layoutTitle;
    private View layoutContent;
    private View layoutBtn;
    private TextView txTitle;
    private View txTitleLine;
    private Button btnConfirm;
    private View btnDivider;
    private Button btnCancel;
    private Context context;

    /**
     * Private so instances come only from init, which sets the context that every later step
     * inflates with.
     */
    private DialogUtils() {
    }

    public static DialogUtils init(Context context) {
        DialogUtils dialogBuilder = new DialogUtils();
        dialogBuilder.context = context;
        return dialogBuilder;
    }

    public DialogUtils create(View content, boolean canCancel, boolean shadow) {
        // shadow chooses between two dialog themes, one with a shadow and one without.
        dialog = new Dialog(context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_style_blue, null);

        // 设置dialog的宽度
        Window win = dialog.getWindow();
        // 30dp of decor padding on each side combined with a MATCH_PARENT width leaves the dialog
        // inset from the screen edges by that amount.
        win.getDecorView().setPadding(DensityUtils.dip2px(context, 30.0F), 0, DensityUtils.dip2px(context, 30.0F), 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        layoutTitle = view.findViewById(R.id.layout_title);
        layoutContent = view.findViewById(R.id.layout_content);
        layoutBtn = view.findViewById(R.id.layout_btn);
        txTitle = (TextView) view.findViewById(R.id.tx_title);
        txTitleLine = view.findViewById(R.id.view_title_line);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnDivider = view.findViewById(R.id.btn_divider);


        ((FrameLayout) layoutContent).addView(content);

        // The confirm button and divider start hidden; setConfirmListener shows them again.
        btnConfirm.setVisibility(View.GONE);
        btnDivider.setVisibility(View.GONE);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default cancel action: dismiss if showing, then drop the reference, after which
                // show on this builder can no longer reopen the dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        });

        dialog.setContentView(view);
        // canCancel controls both the back key and touches outside the window.
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.setCancelable(canCancel);

        return this;
    }

    public DialogUtils setConfirmListener(View.OnClickListener confirmListener) {
        btnConfirm.setVisibility(View.VISIBLE);
        btnDivider.setVisibility(View.VISIBLE);
        btnConfirm.setOnClickListener(confirmListener);
        return this;
    }

    public DialogUtils setCancelListener(View.OnClickListener cancelListener) {
        btnCancel.setVisibility(View.VISIBLE);
        btnDivider.setVisibility(View.VISIBLE);
        // The passed listener replaces the default dismiss handler set in create, so it has to
        // close the dialog itself if that is wanted.
        btnCancel.setOnClickListener(cancelListener);
        return this;
    }

    public DialogUtils hideTitle() {
        // Hides only the title text and its line; setNoTitle hides the whole title area instead.
        txTitle.setVisibility(View.GONE);
        txTitleLine.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils setNoTitle() {
        layoutTitle.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils setNoCancelBtn() {
        btnCancel.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils setNoBtn() {
        layoutBtn.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils setNoConfirmBtn() {
        btnConfirm.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils setTitleText(int textStringId) {
        txTitle.setText(textStringId);
        return this;
    }

    public DialogUtils setConfirmText(int textStringId) {
        btnConfirm.setText(textStringId);
        return this;
    }

    public DialogUtils setCancelText(int textStringId) {
        btnCancel.setText(textStringId);
        return this;
    }


    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public DialogUtils createSimple(int resId, boolean canCancel, boolean shadow) {
        // Inflated with a null root, so the text view has no parent yet and can be added to the
        // content frame by create.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_style_blue_part_simple_text, null);
        textView.setText(resId);
        return create(textView, canCancel, shadow);
    }

    public DialogUtils createSimple(String msg, boolean canCancel, boolean shadow) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_style_blue_part_simple_text, null);
        textView.setText(msg);
        return create(textView, canCancel, shadow);
    }

    public DialogUtils createMainSimple(String msg, boolean canCancel, boolean shadow) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_style_blue_part_main_simple_text, null);
        textView.setText(msg);
        return create(textView, canCancel, shadow);
    }
}
