/*
 * Shows a non-cancelable invitation dialog built from a SystemMessage whose custom info is JSON
 * parsed into an InvitationInfoBean. Callers take a fresh object from getInstance, configure it
 * through chainable setters, then call show; show, hide and hideDelayed post to a main-looper
 * Handler, so they may be called from any thread. The Dialog is kept in a static field shared by
 * all instances, and show dismisses any visible one before building a new one. After showing, an
 * application-wide lifecycle callback watches the owner activity and, when it is destroyed,
 * dismisses the dialog and clears the field.
 */
package com.widget.paletteimageview;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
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

public class ConfimInvitationEorrDialog {

    /**
     * Shared by every instance; show replaces it, while hide, hideDelayed and the destroy callback
     * set it back to null.
     */
    public static Dialog dialog;
    /**
     * Must be set through setContent before show, because initView reads its custom info with no
     * null check.
     */
    private SystemMessage message = null;
    private String confimText = "确定";
    private String cancelText = "取消";
    private OnOperateListener operateListener;
    /**
     * Latest object made by getInstance; every setter returns this field rather than the receiver,
     * so a chain should start from the object getInstance just returned.
     */
    private static ConfimInvitationEorrDialog minstance;
    /**
     * Bound to the main looper, so all dialog work runs on the UI thread whatever thread the
     * caller is on.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Builds a new instance on each call and overwrites minstance.
     */
    public static ConfimInvitationEorrDialog getInstance() {
        minstance = new ConfimInvitationEorrDialog();
        return minstance;
    }

    /**
     * The context must be an Activity: the size helpers and the owner cast both rely on it.
     * Building happens later on the main thread, so nothing is showing yet when this method
     * returns.
     */
    public void show(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Closes whichever dialog is visible, even one shown by another instance, keeping
                // at most one on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_invitation_eorr_dialog, null);
                dialog.setContentView(view);
                initView(view);
                // Back presses and outside touches do not close it; only the buttons, hide,
                // hideDelayed or the owner's destruction do.
                dialog.setCancelable(false);

                //设置宽间
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Landscape uses the screen height and portrait the width, then takes 17/20 with
                // integer math: a 1080-pixel side gives 54 * 17 = 918 pixels.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    lp.width = getScreenHeight(context) / 20 * 17;
                } else {
                    lp.width = getScreenWidth(context) / 20 * 17;
                }
                window.setAttributes(lp);
                dialog.show();

                // This cast runs after dialog.show, so a non-Activity context would already have
                // failed in the size helpers above.
                final Activity owner = (Activity) context;
                final Dialog shown = dialog;
                // Registered on the Application, so it hears about every activity; the owner check
                // below filters the rest.
                owner.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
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

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Identity comparison: only the activity that showed this dialog triggers
                        // cleanup.
                        if (activity != owner) {
                            return;
                        }
                        // Unregistering first makes the cleanup run once and frees the callback;
                        // until then it stays registered, even if a button already closed the
                        // dialog.
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        // A button or hide may already have dismissed it, so dismiss is called
                        // only if it is still showing.
                        if (shown.isShowing()) {
                            shown.dismiss();
                        }
                        // Clears the shared field only if it still holds this dialog, leaving a
                        // newer one from a later show untouched.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the fixed title, a colored nickname, a type-specific sentence and the two button
     * labels.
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
        Spannable WordToSpan = new SpannableString(invitationInfoBean.getNickname()+" ");
        WordToSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, WordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(WordToSpan);

        // Only type 101 gets the word-count text; every other code gets the minutes text, so type
        // 801 with parameter 10 shows a 10-minute limit.
        if(invitationInfoBean.getType()==101){
            Spannable WordToSpan1 = new SpannableString("邀请您参与字数拼字限定字数"+invitationInfoBean.getParameter()+"字");
            WordToSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb5bf")), 0, WordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.append(WordToSpan1);

        }else {
            Spannable WordToSpan1 = new SpannableString("邀请您参与字数拼字限定时间"+invitationInfoBean.getParameter()+"分钟");
            WordToSpan1.setSpan(new ForegroundColorSpan(Color.parseColor("#aeb5bf")), 0, WordToSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.append(WordToSpan1);

        }
        // The title is the same for every type code.
        tvContent.setText("拼字邀请");

        tvCancel.setText(cancelText);
        tvConfim.setText(confimText);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide posts its dismissal before this delayed task, so the dialog closes first
                // and onCancel follows about 200 ms later.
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
     * Dismisses and clears the shared dialog only while it is showing; otherwise the reference
     * stays.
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
     * Acts on whatever dialog the shared field holds when the delay ends, possibly a newer one.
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


    public ConfimInvitationEorrDialog setTitle(String title) {
        return minstance;
    }

    public ConfimInvitationEorrDialog setContent(SystemMessage message) {
        this.message = message;
        return minstance;
    }


    public ConfimInvitationEorrDialog setTvCancel(String cancel) {
        this.cancelText = cancel;
        return minstance;
    }

    public ConfimInvitationEorrDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }

    public ConfimInvitationEorrDialog setOperateListener(OnOperateListener operateListener) {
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
