/*
 * Shows a modal two-button confirmation dialog built from the alert_dialog layout and reports
 * which button was pressed to an OnOperateListener. Callers take an object from getInstance, chain
 * the setters, then call show with an Activity. Showing and hiding are posted to a main-thread
 * Handler. The Dialog on screen is kept in a static field shared by every instance, so a new show
 * replaces any dialog still open, and hide closes whichever dialog is current.
 */
package com.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellevia.R;

public class ConfimDialog {
    private static ConfimDialog minstance;
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This field is static and public, so all instances share it. It holds the most recent dialog
     * and goes back to null through hide, through hideDelayed, or when that dialog's view
     * detaches.
     */
    public static Dialog dialog;
    private String title;
    private String content = "";
    private String confimText = "确定";
    private String cancelText = "取消";
    private OnOperateListener operateListener;
    public interface OnOperateListener {
        void onSure();
        void onCancel();
    }
  
    /**
     * Each call returns a new object, so settings from an earlier dialog do not carry over.
     */
    public static ConfimDialog getInstance() {

        minstance = new ConfimDialog();
        return minstance;
    }

    public void show(Context context) {
        // Posted to the main looper so show can be called from any thread. The dialog is built on
        // a later turn of the main loop, after the caller returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A dialog from an earlier show that is still on screen is dismissed before the
                // field points at the new one.
                if(dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_dialog, null);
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
                        // The identity check matters because show may since have replaced the
                        // field with a newer dialog, and the older view detaching must not clear
                        // that newer reference.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    }
                });
                // The Back key and outside touches do not close it, which leaves the buttons, hide
                // and hideDelayed to dismiss it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width is 17/20 of the screen width, or of the screen height in landscape.
                // The division is done first in integers, so 1080 gives 1080/20 = 54, then 54*17 =
                // 918 pixels.
                if (context.getResources().getConfiguration().orientation//这里是横屏还是竖屏
                        == Configuration.ORIENTATION_LANDSCAPE) {
                    lp.width = getScreenHeight(context)/20*17;
                } else {
                    lp.width = getScreenWidth(context)/20*17;
                }
                window.setAttributes(lp);
                dialog.show();
            }
        });

    }
    /**
     * When true, which only the two-argument setContent can set, the content text is left-aligned;
     * otherwise the layout's own gravity applies.
     */
    private boolean flag;
    private void initView(View view) {
        TextView tvTvitle = view.findViewById(R.id.tv_tvitle);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfim = view.findViewById(R.id.tv_confim);
        // A null or empty title hides the title view entirely instead of leaving a blank row.
        if(!TextUtils.isEmpty(title)){
            tvTvitle.setText(title);
            tvTvitle.setVisibility(View.VISIBLE);
        }else {
            tvTvitle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        if(flag){
            tvContent.setGravity(Gravity.LEFT);
        }
        tvCancel.setText(cancelText);
        tvConfim.setText(confimText);

        // Each button closes the dialog first, then calls the listener 200 ms later on the main
        // thread, after the dialog is already gone.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(operateListener!=null){
                            operateListener.onCancel();
                        }
                    }
                },200);

            }
        });
        tvConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(operateListener!=null){
                            operateListener.onSure();
                        }
                    }
                },200);

            }
        });

    }



    /**
     * Posts to the same Handler as show, so it runs after a show posted earlier and can close that
     * dialog.
     */
    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog!=null) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog=null;
                    }
                }
            }
        });
    }

    /**
     * Works like hide, but after delayMillis, and it closes whichever dialog is current when the
     * delay ends.
     */
    public void hideDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog!=null) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog=null;
                    }
                }
            }
        }, delayMillis);
    }

    public ConfimDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfimDialog setContent(String content) {
        this.content = content;
        return this;
    }
    public ConfimDialog setContent(String content,boolean flag) {
        this.content = content;
        this.flag = flag;
        return this;
    }



    public ConfimDialog setTvCancel(String cancel) {
        this.cancelText = cancel;
        return this;
    }

    public ConfimDialog setTvConfim(String confim) {
        this.confimText = confim;
        return this;
    }
    public ConfimDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return this;
    }
    /**
     * The context must be an Activity, because it is cast to reach the window manager; any other
     * context throws ClassCastException.
     */
    public static int getScreenWidth(Context context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
