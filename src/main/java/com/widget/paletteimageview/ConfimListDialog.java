/*
 * Shows a non-cancelable dialog that posts a room id to a statistics endpoint and fills a list, a
 * doc line and an optional membership line from the reply. The room id is the string given to
 * setContent and is read by initView when show builds the view, so setContent must come before
 * show. Each of the four controls hides the dialog and, 200 ms later, calls one listener method:
 * close reports onCancel, back reports onSure, and rank and share pass the room id to onSureRank
 * and onShare. The static Dialog and Handler are shared by all instances.
 */
package com.widget.paletteimageview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.ALog;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.adapter.SpellingRankListAdapter;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.zalravan.uikit.business.session.activity.TeamMessageActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfimListDialog {

    private static ConfimListDialog minstance;

    /**
     * Shared by every instance; isShow, hide and hideDelayed act on whichever dialog was built
     * last.
     */
    public static Dialog dialog;
    private OnOperateListener operateListener;
    private static Handler handler = new Handler(Looper.getMainLooper());

    private String json;
    private String confimText = "确定";
    private String cancelText = "取消";

    /**
     * Builds a fresh instance on each call and stores it in minstance, which every setter returns.
     * Chaining stays on one object only when no other getInstance call comes in between.
     */
    public static ConfimListDialog getInstance() {
        minstance = new ConfimListDialog();
        return minstance;
    }

    String room_uuid;
    Context context;

    public void show(final Context context) {
        this.context = context;
        // Posted to the main looper so show can be called off the main thread. The context must be
        // an Activity, because the screen size helpers cast it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A dialog still showing from an earlier call is dismissed before the static field
                // is replaced.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_listwc_dialog, null);
                dialog.setContentView(view);
                initView(view, context);

                // Drop the shared reference once this dialog's window goes away, including when
                // its activity is destroyed while it is still showing.
                final Dialog shown = dialog;
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Compared with the captured dialog so that detaching an older view does
                        // not clear a newer dialog created by a later show.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    }
                });

                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();

                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Width is 17/20 of the shorter screen side, which is the height in landscape.
                    // With a 720-pixel side, 720 / 20 = 36 and 36 * 17 = 612 pixels.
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
     * True only when the shared reference is set and its window is showing. Once hide has run, the
     * reference is null and this returns false.
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    private void initView(View view, Context context) {
        final ImageView im_colse = (ImageView) view.findViewById(R.id.im_colse);

        try {
            // Takes the setContent string as the room id; it stays null if setContent was not
            // called.
            room_uuid = json;
        } catch (Exception e) {

        }
        final TextView tv_doc = (TextView) view.findViewById(R.id.tv_doc);

        final TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        XRecyclerView2 recycler_list = (XRecyclerView2) view.findViewById(R.id.recycler_list);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_list.setLayoutManager(mLayoutManager);
        recycler_list.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recycler_list.setLoadingMoreEnabled(false);
        recycler_list.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        recycler_list.setPullRefreshEnabled(false);
        // The adapter is kept in a field because the request callback below fills it through
        // setDatas once statistics arrive.
        adapter = new SpellingRankListAdapter(context, mdatas);
        adapter.setShowEmptyView(true);
        recycler_list.setAdapter(adapter);
        // The request starts while the view is being built, before the dialog is shown. Its
        // callback writes into tv_doc, tvDesc and the adapter.
        postRoomStatistics(room_uuid, context, tv_doc, tvDesc);

        final TextView tv_back = (TextView) view.findViewById(R.id.tv_back);
        TextView tv_share = (TextView) view.findViewById(R.id.tv_share);
        tv_share.setVisibility(View.VISIBLE);
        TextView tv_rank = (TextView) view.findViewById(R.id.tv_rank);
        // The back button is hidden when the host is a TeamMessageActivity, so there only close,
        // rank and share are offered.
        if (context instanceof TeamMessageActivity) {
            tv_back.setVisibility(View.GONE);
        } else {
            tv_back.setVisibility(View.VISIBLE);
        }

        im_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // hide posts its dismissal first, so this callback, 200 ms later on the same
                // looper, runs after the dialog is dismissed.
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

        tv_back.setOnClickListener(new View.OnClickListener() {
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

        tv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (operateListener != null) {
                            // Passes the room id read in initView, the same one sent with the
                            // statistics request.
                            operateListener.onSureRank(room_uuid);
                        }
                    }
                }, 200);

            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (operateListener != null) {
                            operateListener.onShare(room_uuid);
                        }
                    }
                }, 200);

            }
        });

    }

    /**
     * Set by initView and read by the request callback, so postRoomStatistics needs initView to
     * have run first.
     */
    SpellingRankListAdapter adapter;
    List<StatisticsResultBean.StatisticsBean> mdatas;

    /**
     * Sends the room uuid and reads the statistics. Network work runs on the io scheduler, and
     * results arrive on the main thread so they can update the views. Errors are logged and shown
     * in a toast.
     */
    public void postRoomStatistics(final String room_uuid, final Context context, final TextView tv_doc, final TextView tvDesc) {
        final RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        ALog.e("拼字完成", "拼字完成");
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/")
                .postRoomStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<StatisticsResultBean>>() {
                    // Logs the exception and the request body as JSON, then shows the exception's
                    // display message.
                    @Override
                    protected void onError(ApiException ex) {
                        ALog.e("拼字完成", new Gson().toJson(ex) + new Gson().toJson(body));
                        ToastUtil.showMessage(context, ex.getDisplayMessage());
                    }

                    // Same logging as onError, but the toast shows a fixed retry message instead
                    // of the exception text.
                    @Override
                    protected void onResultError(ApiException ex) {
                        ALog.e("拼字完成", new Gson().toJson(ex) + new Gson().toJson(body));
                        ToastUtil.showMessage(context, "请求失败，请重试");

                    }

                    @Override
                    public void onNext(ApiResponse<StatisticsResultBean> response) {
                        ALog.e("拼字完成", new Gson().toJson(response) + new Gson().toJson(body));

                        // Status is compared as a string. Any other value shows the server's
                        // message and leaves the list and texts as they were.
                        if (response.getStatus().equals("200")) {
                            // Each entry is stamped with the room id as its tid before the adapter
                            // receives the list.
                            for (int i = 0; i < response.getResult().getStatistics().size(); i++) {
                                response.getResult().getStatistics().get(i).setTid(room_uuid);
                            }

                            tv_doc.setText(response.getResult().getDoc() + "");
                            adapter.setDatas(response.getResult().getStatistics());
                            // The membership line appears only when vip_info is present with a
                            // non-empty nickname; otherwise tvDesc is hidden. For nickname Ann,
                            // total 3 and type 1 the text is 恭喜Ann获得3天会员, and any other type uses
                            // the month suffix instead.
                            if (response.getResult().getVip_info() != null && !TextUtils.isEmpty(response.getResult().getVip_info().getNickname())) {
                                StringBuffer stringBuffer = new StringBuffer();
                                tvDesc.setVisibility(View.VISIBLE);
                                stringBuffer.append("恭喜");
                                stringBuffer.append(response.getResult().getVip_info().getNickname());
                                stringBuffer.append("获得");
                                stringBuffer.append(response.getResult().getVip_info().getTotal() + "");

                                if (response.getResult().getVip_info().getType() == 1) {
                                    stringBuffer.append("天会员");
                                } else {
                                    stringBuffer.append("月会员");
                                }
                                tvDesc.setText(stringBuffer.toString());
                            } else {
                                tvDesc.setVisibility(View.GONE);
                            }

                        } else {

                            ToastUtil.showMessage(context, response.getMessage());
                        }
                    }
                });
    }


    public void hide() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper and clears the shared reference after dismissing, so
                // isShow reports false from then on.
                if (dialog != null && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Dismisses, after time milliseconds, whichever dialog is current at that moment, which may be
     * one shown after this call.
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

    public ConfimListDialog setTitle(String title) {
        return minstance;
    }

    public ConfimListDialog setContent(String json) {
        this.json = json;
        return minstance;
    }


    public ConfimListDialog setTvCancel(String confim) {
        this.cancelText = confim;
        return minstance;
    }

    public ConfimListDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }

    public ConfimListDialog setOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }

    public interface OnOperateListener {
        void onSure();

        void onCancel();

        void onSureRank(String tid);

        void onShare(String tid);
    }

    /**
     * Throws ClassCastException when the context is not an Activity; returns the default display's
     * width in pixels.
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
