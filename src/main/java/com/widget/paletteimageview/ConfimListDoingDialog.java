/*
 * Builds and shows a modal ranking list for one room, then fills it asynchronously. show posts to
 * the main thread, inflates the layout and calls initView, which attaches the adapter and starts
 * postRoomStatistics. That method reads the room's team record: if the parsed room status is 2 the
 * list comes from the HTTP statistics call, otherwise it is built from the team members' "number"
 * extension values. The Dialog and Handler are static and shared by every instance, and setContent
 * must run before show because initView reads room_uuid and flag.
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

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.adapter.SpellingRankListAdapter;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.zalravan.uikit.api.model.SimpleCallback;
import com.zalravan.uikit.impl.cache.TeamDataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfimListDoingDialog {

    /**
     * Replaced by every getInstance call; the setters return this field rather than this, so a
     * chain continues on the most recently created instance.
     */
    private static ConfimListDoingDialog minstance;
    private OnOperateListener operateListener;
    /**
     * Static, so only one ranking dialog exists across all instances; show dismisses any one
     * already showing, and hide or detachment clears it.
     */
    public static Dialog dialog;
    private String confimText = "确定";
    private String cancelText = "取消";
    String room_uuid;
    List<StatisticsResultBean.StatisticsBean> mdatas;
    SpellingRankListAdapter adapter;
    /**
     * Bound to the main looper so creation, dismissal and the delayed listener calls run on the UI
     * thread whatever thread the caller uses.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    boolean flag;

    /**
     * Creates a fresh object on every call, so room_uuid, flag and the listener from an earlier
     * chain are not carried over, while the static dialog is.
     */
    public static ConfimListDoingDialog getInstance() {
        minstance = new ConfimListDoingDialog();
        return minstance;
    }

    /**
     * The work is posted, so the dialog appears only after the current main-thread message
     * finishes; context must be an Activity because the width helpers cast it.
     */
    public void show(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View view = View.inflate(context, R.layout.alert_list_dialog, null);
                dialog.setContentView(view);
                // Runs before the window is sized and shown, and already starts the team query
                // whose results arrive later through the adapter.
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
                        // Identity check so that detaching an older dialog does not clear a newer
                        // one that a later show already stored.
                        if (dialog == shown) {
                            dialog = null;
                        }
                    }
                });

                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is 17/20 of the screen height in landscape and of the width otherwise; the
                // division happens first, so 1080 gives 1080 / 20 = 54, times 17 = 918 pixels.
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
     * Reads the static field, so it reports a dialog opened through any instance.
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing())
            return true;
        else
            return false;
    }

    private void initView(View view, Context context) {
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText("拼字排行榜");
        ImageView im_colse = view.findViewById(R.id.im_colse);
        TextView tv_back = (TextView) view.findViewById(R.id.tv_back);
        TextView tv_rank = (TextView) view.findViewById(R.id.tv_rank);
        XRecyclerView2 recyclerList = view.findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setRefreshProgressStyle(22);
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setLoadingMoreProgressStyle(22);
        recyclerList.setPullRefreshEnabled(false);
        // flag comes from setContent and only controls whether the back button is visible.
        if (flag) {
            tv_back.setVisibility(View.VISIBLE);
        } else {
            tv_back.setVisibility(View.GONE);
        }

        // Kept in a field so both asynchronous loaders can replace the rows later with setDatas.
        adapter = new SpellingRankListAdapter(context, mdatas);
        adapter.setShowEmptyView(true);
        recyclerList.setAdapter(adapter);
        postRoomStatistics(room_uuid, context);
        im_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide is posted and the listener call is posted 200 ms later, so dismissal is
                // processed before the listener runs.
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

        // Back maps to onSure, the close icon to onCancel and the rank text to onSureRank.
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
                            operateListener.onSureRank();
                        }
                    }
                }, 200);
            }
        });
    }


    /**
     * A result code of 200 with a team and a non-empty server extension parses that JSON into a
     * RoomBean, and status 2 selects the statistics endpoint. Any other status, or any non-200
     * code, falls back to the member list. A 200 with a null team or empty extension loads
     * nothing.
     */
    public void postRoomStatistics(final String room_uuid, final Context context) {
        NIMClient.getService(TeamService.class).queryTeam(room_uuid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                if (code == 200) {//队伍信息已存在
                    if (team != null) {
                        if (!TextUtils.isEmpty(team.getExtServer())) {
                            RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(team.getExtServer(), RoomCreateResultBean.RoomBean.class);
                            if (roomBean.getRoom_status() == 2) {
                                getApi(room_uuid, context);
                            } else {
                                getTeamMember(room_uuid);
                            }
                        }
                    }
                }else{
                    getTeamMember(room_uuid);
                }
            }
        });
    }

    /**
     * The request runs on the IO scheduler and every callback on the main thread. Errors only show
     * a toast and leave the current rows in place.
     */
    public void getApi(final String room_uuid, final Context context) {
        RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://spelling.example/spellmodule/v3/")
                .postRoomStatistics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new AbsAPICallback<ApiResponse<StatisticsResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showMessage(context, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showMessage(context, "请求失败，请重试");
                    }

                    @Override
                    public void onNext(ApiResponse<StatisticsResultBean> response) {
                        // Status is compared as a string; on success each row is stamped with the
                        // room uuid as its tid before the list replaces the adapter data.
                        if (response.getStatus().equals("200")) {
                            for (int i = 0; i < response.getResult().getStatistics().size(); i++) {
                                response.getResult().getStatistics().get(i).setTid(room_uuid);
                            }
                            adapter.setDatas(response.getResult().getStatistics());

                        } else {
                            ToastUtil.showMessage(context, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds one row per team member. Accounts must be decimal integer strings, because
     * Integer.valueOf throws NumberFormatException otherwise. The account also serves as the
     * nickname.
     */
    private void getTeamMember(final String room_uuid) {
        TeamDataCache.getInstance().fetchTeamMemberList(room_uuid, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // A new list is assigned on each result, so rows from an earlier fetch are never
                // merged in.
                mdatas = new ArrayList<>();
                mdatas.clear();
                if (result != null && result.size() != 0) {
                    for (int i = 0; i < result.size(); i++) {
                        StatisticsResultBean.StatisticsBean bean = new StatisticsResultBean.StatisticsBean();
                        bean.setUid(Integer.valueOf(result.get(i).getAccount()));
                        bean.setNickname(result.get(i).getAccount());
                        bean.setTid(room_uuid);
                        // The member's extension map must be non-null, and a present "number"
                        // value must be an Integer for the cast; members without the key score 0.
                        if (result.get(i).getExtension().containsKey("number")) {
                            bean.setNumber((Integer) result.get(i).getExtension().get("number"));
                        } else {
                            bean.setNumber(0);
                        }
                        mdatas.add(bean);
                    }
                }
                // Sorts by number, highest first: scores 3, 7, 5 become 7, 5, 3. Collections.sort
                // is stable, so equal scores keep their member-list order. An empty or null result
                // still yields an empty list.
                Collections.sort(mdatas, new Comparator<StatisticsResultBean.StatisticsBean>() {
                    @Override
                    public int compare(StatisticsResultBean.StatisticsBean o1, StatisticsResultBean.StatisticsBean o2) {

                        return new Integer(o2.getNumber()).compareTo(new Integer(o1.getNumber()));
                    }
                });
                adapter.setDatas(mdatas);
            }
        });
    }

    /**
     * Posted like show, so a hide called right after show runs after the dialog exists; clearing
     * the field makes isShow false afterwards.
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
     * Same dismissal as hide, but scheduled delayMillis later on the main handler.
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

    public ConfimListDoingDialog setTitle(String title) {
        return minstance;
    }

    /**
     * room_uuid is used as the team id for the team lookup, the member fetch and the statistics
     * request body.
     */
    public ConfimListDoingDialog setContent(String room_uuid, boolean flag) {
        this.room_uuid = room_uuid;
        this.flag = flag;
        return minstance;
    }

    public ConfimListDoingDialog setTvCancel(String cancel) {
        cancelText = cancel;
        return minstance;
    }

    public ConfimListDoingDialog setTvConfim(String confim) {
        confimText = confim;
        return minstance;
    }

    public ConfimListDoingDialog setOperateListener(
            OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }

    /**
     * Reads the default display of the Activity's window manager; a non-Activity context fails the
     * cast with ClassCastException.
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
     * Each method is called on the main thread 200 ms after its button dismissed the dialog, and
     * only if a listener was set.
     */
    public interface OnOperateListener {
        void onCancel();

        void onSure();

        void onSureRank();
    }

}
