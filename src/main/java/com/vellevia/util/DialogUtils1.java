/*
 * Builds a confirm-style dialog around caller-supplied content and configures it through chained
 * calls. init stores the Context. One of the create methods inflates the shared frame, inserts the
 * content and caches the title, content and button views in fields. The setters then change the
 * visibility, text and listeners of those cached views, and show displays the dialog and returns
 * it. Every setter and show reads fields that create fills, so create, createSimple or
 * createMainSimple must run first on each builder.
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

public class DialogUtils1 {

    private Context context;
    private Dialog dialog;
    private View layoutContent;

    private View layoutTitle;
    private TextView txTitle;
    private View txTitleLine;

    private View layoutBtn;
    private Button btnConfirm;
    private Button btnCancel;
    private View btnDivider;

    private DialogUtils1() {

    }

    public static DialogUtils1 init(Context context) {
        DialogUtils1 dialogBuilder = new DialogUtils1();
        dialogBuilder.context = context;
        return dialogBuilder;
    }


    public DialogUtils1 create(View content, boolean canCancel, boolean shadow) {
        dialog = new Dialog(context, shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_style_blue,null);
        Window win = dialog.getWindow();
        // The decor view gets 30dp of left and right padding; with the width set to MATCH_PARENT
        // below, the dialog spans the window minus those margins.
        win.getDecorView().setPadding(DensityUtils.dip2px(context, 30f), 0, DensityUtils.dip2px(context, 30f), 0);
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

        // Confirm gets a fixed label but is hidden below, together with the divider, until
        // setConfirmListener shows both; setConfirmText can replace the label.
        btnConfirm.setText("充值");
        ((FrameLayout) layoutContent).addView(content);
        btnConfirm.setVisibility(View.GONE);
        btnDivider.setVisibility(View.GONE);
        // The default cancel action dismisses the dialog if it is showing and then clears the
        // field, so after this click the builder has no dialog until create runs again.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.setCancelable(canCancel);
        return this;
    }


    public DialogUtils1 setConfirmListener(View.OnClickListener confirmListener) {
        btnConfirm.setVisibility(View.VISIBLE);
        btnDivider.setVisibility(View.VISIBLE);
        btnConfirm.setOnClickListener(confirmListener);

        return this;
    }

    /**
     * This replaces the default cancel handler set in create, so the button no longer dismisses
     * the dialog unless the given listener does it.
     */
    public DialogUtils1 setCancelListener(View.OnClickListener cancelListener) {
        btnCancel.setVisibility(View.VISIBLE);
        btnDivider.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(cancelListener);
        return this;
    }

    /**
     * hideTitle hides only the title text and its line, while setNoTitle hides the whole title
     * container.
     */
    public DialogUtils1 hideTitle() {
        txTitle.setVisibility(View.GONE);
        txTitleLine.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils1 setNoTitle() {
        layoutTitle.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils1 setNoCancelBtn() {
        btnCancel.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils1 setNoBtn() {
        layoutBtn.setVisibility(View.GONE);
        return this;
    }

    /**
     * Only the button is hidden; the divider keeps whatever visibility it had.
     */
    public DialogUtils1 setNoConfirmBtn() {
        btnConfirm.setVisibility(View.GONE);
        return this;
    }

    public DialogUtils1 setTitleText(int resId) {
        txTitle.setText(resId);
        return this;
    }

    public DialogUtils1 setConfirmText(int resId) {
        btnConfirm.setText(resId);
        return this;
    }

    public DialogUtils1 setCancelText(int resId) {
        btnCancel.setText(resId);
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }



    /**
     * Both createSimple overloads inflate the same single-TextView layout and differ only in
     * taking a string resource id or a literal String; createMainSimple uses a different text
     * layout.
     */
    public DialogUtils1 createSimple(int textId, boolean canCancel, boolean shadow) {
        TextView content = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_style_blue_part_simple_text,null);
        content.setText(textId);
        return create(content, canCancel, shadow);
    }

    public DialogUtils1 createSimple(String text, boolean canCancel, boolean shadow) {
        TextView content = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_style_blue_part_simple_text,null);
        content.setText(text);
        return create(content, canCancel, shadow);
    }

    public DialogUtils1 createMainSimple(String text, boolean canCancel, boolean shadow) {
        TextView content = (TextView) LayoutInflater.from(context).inflate(R.layout.dialog_style_blue_part_main_simple_text,null);
        content.setText(text);
        return create(content, canCancel, shadow);
    }
}
