/*
 * Shows a two-button confirmation dialog whose description comes from a JSON object passed to
 * setContent. Every instance shares one static Dialog field, and showing and hiding run through a
 * main-thread Handler. Callers chain getInstance, setContent, optional button texts and a
 * listener, then call show. initView reads the room_uuid and content keys, and each button
 * dismisses first and notifies the listener 200 ms later. A detach listener on the content view
 * clears the static field when this dialog's view leaves its window.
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

public class ConfimTeamPkDialog {

    /**
     * Static and shared by every instance; show sets it, and hide, hideDelayed and the detach
     * listener clear it.
     */
    public static Dialog dialog;
    private static ConfimTeamPkDialog minstance;
    private static Handler handler = new Handler(Looper.getMainLooper());
    private String confimText = "确定"; //确定按钮显示文字
    private String cancelText = "取消"; //取消按钮显示文字
    private OnOperateListener operateListener;
    /**
     * Set by setContent and read only in initView, so it must be set before show.
     */
    private JSONObject json;
    private String content;
    String room_uuid;

    public static ConfimTeamPkDialog getInstance() {
        minstance = new ConfimTeamPkDialog();
        return minstance;
    }

    public void show(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The final local lets the detach listener compare against this exact dialog even
                // after a later show replaces the static field.
                final Dialog shown = new Dialog(context, R.style.MyDialogStyle);
                dialog = shown;
                View view = View.inflate(context, R.layout.alert_team_pk_dialog,
                        null);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Clears the field only if it still points at this dialog, so a newer
                        // dialog from another show is left in place.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    }
                });
                dialog.setContentView(view);
                // The dialog here is the shared static field, so initView and the sizing below
                // work on the dialog just assigned.
                initView(view);
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is 17/20 of the screen height in landscape and of the width in portrait,
                // dividing first: a width of 720 gives 36*17 = 612 pixels.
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

    private void initView(View view) {
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfim = (TextView) view.findViewById(R.id.tv_confim);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        // A null json makes this throw, and the exception is swallowed, so content keeps its
        // earlier value (null on a fresh instance) and the description shows that.
        try {
            room_uuid = json.getString("room_uuid");
            content = json.getString("content");
        }catch (Exception e){

        }
        tvDesc.setText(content);
        // Labels keep their preset values unless setTvCancel or setTvConfim was called before
        // show.
        tvCancel.setText(cancelText);
        tvConfim.setText(confimText);

        // Cancel maps to onCancel and confirm to onSure; each dismisses first and calls the
        // listener 200 ms later on the same handler.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Dismisses whatever dialog the static field holds and clears it, so a later show starts
     * fresh.
     */
    public void hide() {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (null != dialog && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

    }

    /**
     * Same as hide after delayMillis; a dialog shown in the meantime by another call is the one
     * dismissed.
     */
    public void hideDelayed(long delayMillis) {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (null != dialog && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }, delayMillis);
    }

    public ConfimTeamPkDialog setTitle(String title) {
        return minstance;
    }

    public ConfimTeamPkDialog setContent(JSONObject json) {
        this.json = json;
        return minstance;
    }

    public ConfimTeamPkDialog setTvCancel(String cancel) {
        this.cancelText = cancel;
        return minstance;
    }

    public ConfimTeamPkDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }

    public ConfimTeamPkDialog setOperateListener(
            OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; returns the default
     * display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Both methods run on the main thread after the dialog has been asked to dismiss.
     */
    public interface OnOperateListener {
        public void onSure();

        public void onCancel();
    }

}
