/*
 * Shows a confirmation dialog with a checkbox and cancel and confirm buttons, building and
 * dismissing it on the main thread through a shared Handler. The dialog is kept in a static field,
 * so all instances from getInstance share one dialog, and each show replaces the one before it.
 * The checkbox writes a preference flag. Each button posts hide first and then, 200 ms later,
 * calls the registered OnOperateListener. The context passed to show must be an Activity, because
 * the width is read from its window manager.
 */
package com.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.util.SpUtil;

public class FromShQiDialog {

    /**
     * Bound to the main looper, so show, hide and hideDelayed may be called from any thread and
     * their UI work still runs there in posted order.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds the dialog last built by any instance, or null after hide, hideDelayed or detachment.
     */
    public static Dialog dialog;

    private OnOperateListener operateListener;

    private static FromShQiDialog minstance;

    /**
     * Builds a new instance on every call and stores it in minstance, which setOperateListener
     * returns for chaining.
     */
    public static FromShQiDialog getInstance() {
        minstance = new FromShQiDialog();
        return minstance;
    }


    public void show(final Context context) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // A dialog still showing from an earlier call is dismissed before the field is
                // overwritten.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);

                View view = View.inflate(context, R.layout.alert_shuqi_dialog, null);

                dialog.setContentView(view);
                initView(view,context);

                // Drop the shared reference once this dialog's window goes away, including when
                // its activity is destroyed while it is still showing.
                final Dialog current = dialog;
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // A later show may already have put a new dialog in the field when this
                        // old view detaches, and the identity check keeps that newer reference.
                        if (dialog == current) {
                            dialog = null;
                        }
                    }
                });

                // Back presses and outside taps do not close it; only the buttons or the hide
                // calls do.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();

                WindowManager.LayoutParams lp = window.getAttributes();
                //获取当前手机的横竖屏状态
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The width is 17/20 of a screen side, dividing first: a 1080 px side gives
                    // 1080 / 20 = 54, times 17 = 918 px. In landscape the display height is used.
                    lp.width = getScreenHeight(context) / 20 * 17;
                } else {
                    lp.width = getScreenWidth(context) / 20 * 17;
                }
                window.setAttributes(lp);

                dialog.show();

            }
        });
    }

    private void initView(View view, final Context context) {
        CheckBox check= (CheckBox) view.findViewById(R.id.check);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfim = (TextView) view.findViewById(R.id.tv_confim);

        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the inverse of the checkbox: checking it saves false under from_shuqi,
                // and unchecking it saves true.
                SpUtil.putBoolean(context,"from_shuqi",!isChecked);
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide is posted before the delayed callback on the same main-thread handler, so
                // the dialog is gone before onCancel runs 200 ms later.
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

    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the field after dismissing makes later hide calls do nothing until show
                // runs again.
                if (dialog != null && dialog != null && dialog.isShowing()) {

                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }


    /**
     * Like hide, but the dismissal waits delayMillis and acts on whatever dialog is in the field
     * when it fires.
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

    public FromShQiDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;

        return minstance;
    }

    public interface OnOperateListener {
        void onSure();

        void onCancel();
    }


    /**
     * context must be an Activity, or the cast throws ClassCastException; the size is the default
     * display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;// 屏幕宽度（像素）
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;// 屏幕高度（像素）
    }
}
