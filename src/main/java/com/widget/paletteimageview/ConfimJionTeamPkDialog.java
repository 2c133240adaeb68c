/*
 * Shows a non-cancelable confirm dialog on the main thread. Its description text and room_uuid
 * come from a JSON object passed to setContent, and its two buttons dismiss it and then report
 * onSure or onCancel to a listener. Callers chain getInstance, the setters and show; setContent
 * must come before show, because initView reads the JSON while building the view. The Dialog and
 * the Handler are static, so every instance shares one current dialog: show replaces any dialog
 * still showing, and hide or hideDelayed dismiss whichever dialog is current when their posted
 * task runs.
 */
package com.widget.paletteimageview;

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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;

public class ConfimJionTeamPkDialog {

    /**
     * Overwritten by each getInstance call. Every setter returns this field rather than this, so a
     * chain stays on one object only if no other getInstance call runs in between.
     */
    private static ConfimJionTeamPkDialog minstance;

    public static Dialog dialog;
    private OnOperateListener operateListener;
    private static Handler handler = new Handler(Looper.getMainLooper());

    private String content;
    private  JSONObject json;
    private String confimText = "确定";
    private String cancelText = "取消";

    /**
     * Not a singleton: each call builds a fresh instance with default labels and no listener or
     * JSON.
     */
    public static ConfimJionTeamPkDialog getInstance() {
        minstance = new ConfimJionTeamPkDialog();
        return minstance;
    }

    String room_uuid;
    public void show(final Context context) {
        // Building is posted to the main looper, so show may be called from any thread. The
        // context must be an Activity, because the screen size helpers cast it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_jionteam_pk_dialog, null);
                dialog.setContentView(view);
                initView(view);

                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();

                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The dialog is 17/20 of the screen's shorter side, which in landscape is the
                    // height. Division runs first, so a 1080-pixel side gives 1080 / 20 = 54, then
                    // 54 * 17 = 918 pixels.
                    lp.width = getScreenHeight(context) / 20 * 17;
                } else {
                    lp.width = getScreenWidth(context) / 20 * 17;
                }
                window.setAttributes(lp);
                dialog.show();
            }
        });
    }

    private void initView(View view) {
        final TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfim = (TextView) view.findViewById(R.id.tv_confim);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        // A null JSON object throws here and the exception is swallowed, leaving content at its
        // earlier value, which is null on a fresh instance.
        try {
        room_uuid = json.getString("room_uuid");

            content = json.getString("content");
        } catch (Exception e) {

        }
        tvDesc.setText(content);

        tvCancel.setText(cancelText);
        tvConfim.setText(confimText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // hide posts its dismissal first, so this callback, 200 ms later on the same
                // looper, runs after the dialog is gone and the static field is null.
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
                // Clearing the static reference lets the next show skip its dismiss step. The
                // check runs inside the posted task, so it sees the dialog that is current at that
                // moment.
                if (dialog != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Same as hide, but after time milliseconds; a dialog shown by a later show call before the
     * delay ends is the one dismissed.
     */
    public void hideDelayed(long time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }, time);
    }

    public ConfimJionTeamPkDialog setTitle(String title) {
        return minstance;
    }

    public ConfimJionTeamPkDialog setContent(JSONObject json) {
        this.json = json;
        return minstance;
    }


    public ConfimJionTeamPkDialog setTvCancel(String confim) {
        this.cancelText = confim;
        return minstance;
    }

    public ConfimJionTeamPkDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }

    public ConfimJionTeamPkDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }

    public interface OnOperateListener {
        void onSure();

        void onCancel();
    }

    /**
     * Throws ClassCastException when the context is not an Activity; reads the default display's
     * metrics in pixels.
     */
    public static int getScreenWidth(Context mContext) {//获取屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context mContext) {//获取屏幕的高度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
