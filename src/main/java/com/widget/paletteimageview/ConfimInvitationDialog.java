/*
 * Shows a non-cancelable invitation dialog whose text comes from a SystemMessage's custom info,
 * parsed from JSON into an InvitationInfoBean. A caller takes a fresh object from getInstance,
 * sets the message, button texts and listener with chainable setters, then calls show. show, hide
 * and hideDelayed post their work to a main-looper Handler, so they may be called from any thread.
 * The Dialog sits in a static field shared by all instances: show dismisses any visible one first,
 * and a detach listener clears the field when that dialog's window goes away. Either button
 * dismisses it and then notifies the listener.
 */
package com.widget.paletteimageview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.model.InvitationInfoBean;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class ConfimInvitationDialog {

    /**
     * Shared by every instance; show replaces it, while hide, hideDelayed and the detach listener
     * set it back to null.
     */
    public static Dialog dialog;
    /**
     * Must be set through setContent before show runs, because initView reads its custom info with
     * no null check.
     */
    private SystemMessage message = null;
    private String confimText = "确定";
    private String cancelText = "取消";
    private OnOperateListener operateListener;
    /**
     * Latest object made by getInstance; every setter returns this field rather than the receiver,
     * so a chain should start from the object getInstance just returned.
     */
    private static ConfimInvitationDialog minstance;
    /**
     * Bound to the main looper, so every dialog operation runs on the UI thread whatever thread
     * the caller is on.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Builds a new instance on each call and overwrites minstance; an earlier instance is not
     * reused.
     */
    public static ConfimInvitationDialog getInstance() {
        minstance = new ConfimInvitationDialog();
        return minstance;
    }

    /**
     * The context must be an Activity, since the screen-size helpers cast it. All building happens
     * later on the main thread, so the dialog is not yet showing when this method returns.
     */
    public void show(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Dismisses whichever dialog is visible, possibly one shown by another instance,
                // so at most one is on screen at a time.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_invitation_dialog, null);
                dialog.setContentView(view);
                initView(view);

                // Drop the shared reference once this dialog's window goes away, including when
                // its activity is destroyed while it is still showing.
                final Dialog shown = dialog;
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Compares with the captured dialog so that a newer dialog stored by a
                        // later show keeps its reference.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    }
                });
                // Back presses and outside touches do not close it; only the two buttons, hide or
                // hideDelayed do.
                dialog.setCancelable(false);

                //设置宽间
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Landscape uses the screen height and portrait the width, then takes 17/20 with
                // integer math: a 1080-pixel side gives 1080 / 20 = 54, times 17 = 918 pixels.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    lp.width = getScreenHeight(context) / 20 * 17;
                } else {
                    lp.width = getScreenWidth(context) / 20 * 17;
                }
                window.setAttributes(lp);
                dialog.show();
            }
        });
    }

    /**
     * Fills the title, description and two button labels; the title and second sentence depend on
     * the bean's type code.
     */
    private void initView(View view) {
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfim = (TextView) view.findViewById(R.id.tv_confim);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);

        InvitationInfoBean invitationInfoBean = new InvitationInfoBean();
        // The custom info must be JSON carrying the bean's fields; the parsed object replaces the
        // empty bean made on the line before.
        invitationInfoBean = new Gson().fromJson(message.getCustomInfo(), InvitationInfoBean.class);
        // The nickname plus a trailing space is colored over its full length and set first; the
        // type-specific sentence is appended after it in a second color.
        Spannable WordToSpan = new SpannableString(invitationInfoBean.getNickname()+" ");
        WordToSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, WordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(WordToSpan);
        // Type 900 gets its own title and a sentence naming the room; 801 and 101 share the
        // word-count text; any other code falls to the minutes text, so type 5 with parameter 10
        // shows a 10-minute limit.
        if(invitationInfoBean.getType()==900){
            tvContent.setText("战队邀请");
            Spannable WordToSpan1 = new SpannableString("邀请您加入"+invitationInfoBean.getRoom_name()+"战队");
            WordToSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb5bf")), 0, WordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.append(WordToSpan1);

        }else if(invitationInfoBean.getType()==801){
            tvContent.setText("拼字邀请");
            Spannable WordToSpan1 = new SpannableString("邀请您参与字数拼字限定字数"+invitationInfoBean.getParameter()+"字");
            WordToSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb5bf")), 0, WordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.append(WordToSpan1);

        }else if(invitationInfoBean.getType()==101){
            tvContent.setText("拼字邀请");
            Spannable WordToSpan1 = new SpannableString("邀请您参与字数拼字限定字数"+invitationInfoBean.getParameter()+"字");
            WordToSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb5bf")), 0, WordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.append(WordToSpan1);

        }else {
            tvContent.setText("拼字邀请");
            Spannable WordToSpan1 = new SpannableString("邀请您参与字数拼字限定时间"+invitationInfoBean.getParameter()+"分钟");
            WordToSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb5bf")), 0, WordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.append(WordToSpan1);

        }


        // Labels use the field defaults unless the setters changed them before show.
        tvCancel.setText(cancelText);
        tvConfim.setText(confimText);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide posts its dismissal before this delayed task is queued, so the dialog
                // closes first and onCancel runs about 200 ms later on the main thread.
                hide();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (operateListener != null) {
                            operateListener.onCancel();
                        }
                    }
                }, 200);
            }
        });

        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as cancel: dismissal first, onSure about 200 ms later.
                hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (operateListener != null) {
                            operateListener.onSure();
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Dismisses and clears the shared dialog only while it is showing; a dialog that is not
     * showing keeps its reference.
     */
    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Acts on whatever dialog the shared field holds when the delay ends, which may be a newer one
     * shown in the meantime.
     */
    public void hideDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }, delayMillis);

    }


    public ConfimInvitationDialog setTitle(String title) {
        return minstance;
    }

    public ConfimInvitationDialog setContent(SystemMessage message) {
        this.message = message;
        return minstance;
    }


    public ConfimInvitationDialog setTvCancel(String cancel) {
        this.cancelText = cancel;
        return minstance;
    }

    public ConfimInvitationDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }

    public ConfimInvitationDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }


    /**
     * Reads the default display's metrics through the Activity's WindowManager; a non-Activity
     * context throws ClassCastException.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Both callbacks run on the main thread about 200 ms after the matching button starts
     * dismissing the dialog.
     */
    public interface OnOperateListener {
        void onCancel();

        void onSure();
    }
}
