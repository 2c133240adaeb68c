/*
 * Shows a modal one-button notice dialog built from the alert_tishi_dialog layout and calls onSure
 * when its button is pressed. An object from getInstance is configured through the setters before
 * show is called with an Activity. Showing and hiding run on the main thread through a Handler,
 * and the current Dialog sits in a static field shared by all instances. The dialog is also closed
 * when its owning Activity is destroyed, through lifecycle callbacks on the Application.
 */
package com.widget;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellevia.R;

public class ConfimTiShiDialog {
    private static ConfimTiShiDialog minstance;
    private static Handler handler = new Handler(Looper.getMainLooper());
    public static Dialog dialog;
    private String title;
    private String content = "";
    private String confimText = "确定";
    private OnOperateListener operateListener;
    /**
     * This class only ever calls onSure; nothing here calls onCancel.
     */
    public interface OnOperateListener {
        void onSure();
        void onCancel();
    }
  
    public static ConfimTiShiDialog getInstance() {

        // Each call makes a new object. The setters return this stored instance, which is the same
        // object as long as no other getInstance call happens in between.
        minstance = new ConfimTiShiDialog();
        return minstance;
    }

    public void show(Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                // Registered before the dialog is shown so that destroying this Activity also
                // dismisses it. The cast requires an Activity context.
                releaseOnDestroy((Activity) context, dialog);
                View view = View.inflate(context, R.layout.alert_tishi_dialog, null);
                dialog.setContentView(view);
                initView(view);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                if (context.getResources().getConfiguration().orientation//这里是横屏还是竖屏
                        == Configuration.ORIENTATION_LANDSCAPE) {
                    // The width is 17/20 of the screen width, or of the height in landscape, with
                    // the integer division done first, e.g. 720/20*17 = 612 pixels.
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
     * Watches for owner's destruction and ignores every other Activity. When owner is destroyed,
     * the callback unregisters itself, dismisses shown if it is still visible, and clears the
     * static field only if it still refers to shown. One callback is added per show and stays
     * registered until owner is destroyed, even if the dialog has already closed.
     */
    private static void releaseOnDestroy(final Activity owner, final Dialog shown) {
        owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity != owner) {
                    return;
                }
                // Unregistering first stops the Application from holding this callback, and
                // through it owner and shown, once owner is gone.
                owner.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (shown.isShowing()) {
                    shown.dismiss();
                }
                // A later show may already have replaced the field, and that newer dialog must
                // keep its reference.
                if (dialog == shown) {
                    dialog = null;
                }
            }
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }
            @Override
            public void onActivityStarted(Activity activity) {
            }
            @Override
            public void onActivityResumed(Activity activity) {
            }
            @Override
            public void onActivityPaused(Activity activity) {
            }
            @Override
            public void onActivityStopped(Activity activity) {
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private void initView(View view) {
        TextView tvTvitle = view.findViewById(R.id.tv_tvitle);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvConfim = view.findViewById(R.id.tv_confim);
        if(!TextUtils.isEmpty(title)){
            tvTvitle.setText(title);
            tvTvitle.setVisibility(View.VISIBLE);
        }else {
            tvTvitle.setVisibility(View.GONE);
        }
        tvContent.setText(content);
        tvConfim.setText(confimText);
        // Pressing the button closes the dialog, then calls onSure 200 ms later on the main
        // thread.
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
     * Dismisses and clears the current dialog on the main thread. A dialog that is not showing
     * stays in the field.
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
     * Runs the same dismissal after delayMillis, against whichever dialog is current at that
     * moment.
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

    public ConfimTiShiDialog setTitle(String title) {
        this.title = title;
        return minstance;
    }

    public ConfimTiShiDialog setContent(String content) {
        this.content = content;
        return minstance;
    }



    public ConfimTiShiDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }
    public ConfimTiShiDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }
    public static int getScreenWidth(Context context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Needs an Activity context for the cast. heightPixels is the height in the current
     * orientation.
     */
    public static int getScreenHeight(Context context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
