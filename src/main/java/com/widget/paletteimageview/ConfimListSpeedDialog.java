/*
 * Shows a modal ranking dialog for a room, kept in one static Dialog field that every instance
 * shares and that is created, shown and dismissed through a main-thread Handler. Callers get a
 * fresh builder from getInstance, set the room id, the back-button flag and a listener, then call
 * show. show inflates the layout, and initView wires the list and buttons before initdata queries
 * the room's team record. That query fills the month, week and day leader rows from the team
 * announcement JSON, then loads team members, whose extension values become list rows sorted by
 * speed. postRoomStatistics uses the room status in the team's server extension to choose between
 * the server statistics request and the member list.
 */
package com.widget.paletteimageview;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.adapter.SpellingRankListAdapter;
import com.vellevia.mazi.model.AnnouncementBean;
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
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfimListSpeedDialog {

    /**
     * Static, so a show from any instance replaces the dialog of any other; show, hide,
     * hideDelayed and the destroy callback all set or clear it.
     */
    public static Dialog dialog;
    /**
     * Holds the instance most recently made by getInstance; every setter returns it rather than
     * this, so chaining on an older instance moves on to the newest one.
     */
    private static ConfimListSpeedDialog minstance;
    /**
     * Bound to the main looper, so dialog work posted from any thread runs on the UI thread in the
     * order it was posted.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private String confimText = "确定";
    private String cancelText = "取消";
    private OnOperateListener operateListener;
    /**
     * Row data for the adapter; getTeamMember replaces it with a new list, and it is null on a
     * fresh instance when initView hands it to the adapter.
     */
    List<StatisticsResultBean.StatisticsBean> mdatas;
    /**
     * Team id set by setContent; initdata queries this team when the dialog is built.
     */
    String room_uuid;
    /**
     * Set by setContent; true shows the back text view and false hides it.
     */
    boolean flag;

    /**
     * Created in initView, so getApi and getTeamMember, which replace its data, need show to have
     * built the view first.
     */
    SpellingRankListAdapter adapter;

    /**
     * Builds a new instance on every call and records it as minstance; nothing set on an earlier
     * instance carries over.
     */
    public static ConfimListSpeedDialog getInstance() {
        minstance = new ConfimListSpeedDialog();
        return minstance;
    }

    /**
     * Posts the work, so the dialog is built on the main thread after this call returns; a dialog
     * that is already showing is dismissed first.
     */
    public void show(final Context context) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                // Only an Activity context gets the destroy hook; with any other context the
                // static field stays set until hide runs.
                if (context instanceof Activity) {
                    releaseOnDestroy((Activity) context, dialog);
                }
                View view = View.inflate(context, R.layout.alert_list_speed_dialog,
                        null);
                dialog.setContentView(view);
                // initView reads flag, room_uuid and mdatas, so setContent must be called before
                // show.
                initView(view, context);
                // The back key cannot cancel it, so it closes only through the buttons, hide or
                // hideDelayed.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is 17/20 of the screen height in landscape and of the width in portrait;
                // the division comes first, so a width of 1082 gives 1082/20 = 54, then 54*17 =
                // 918 pixels.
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
     * Reads the shared static field, so it reports on a dialog shown by any instance.
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else return false;
    }

    /**
     * Dismisses the given dialog and clears the static field when its activity is destroyed.
     */
    private static void releaseOnDestroy(final Activity activity, final Dialog shown) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // The app-wide callback sees every activity, so it ignores all but the one that
                // showed this dialog.
                if (a != activity) {
                    return;
                }
                // Unregistering first makes the hook run once and lets the application drop its
                // references to the activity and dialog.
                app.unregisterActivityLifecycleCallbacks(this);
                if (shown.isShowing()) {
                    shown.dismiss();
                }
                // Clears the field only if it still points at this dialog, since a later show may
                // already have replaced it.
                if (dialog == shown) {
                    dialog = null;
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }


    /**
     * Finds the widgets, sets up a vertical list with pull-refresh and load-more turned off, and
     * wires the three buttons; it ends by starting initdata's async query, so the list starts with
     * mdatas and later callbacks refill it.
     */
    private void initView(View view, Context context) {
        LinearLayout llRank = (LinearLayout) view.findViewById(R.id.ll_lout);
        LinearLayout llMonth = (LinearLayout) view.findViewById(R.id.ll_month);
        CircleImageView myIconMonth = (CircleImageView) view.findViewById(R.id.my_icon_month);
        TextView tvNameMonth = (TextView) view.findViewById(R.id.tv_name_month);
        TextView tvSpeedMonth = (TextView) view.findViewById(R.id.tv_speed_month);
        LinearLayout llWeek = (LinearLayout) view.findViewById(R.id.ll_week);
        CircleImageView myIconWeek = (CircleImageView) view.findViewById(R.id.my_icon_week);
        TextView tvNameWeek = (TextView) view.findViewById(R.id.tv_name_week);
        TextView tvSpeedWeek = (TextView) view.findViewById(R.id.tv_speed_week);
        LinearLayout llDay = (LinearLayout) view.findViewById(R.id.ll_day);
        CircleImageView myIconDay = (CircleImageView) view.findViewById(R.id.my_icon_day);
        TextView tvNameDay = (TextView) view.findViewById(R.id.tv_name_day);
        TextView tvSpeedDay = (TextView) view.findViewById(R.id.tv_speed_day);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText("拼字排行榜");
        ImageView im_colse = (ImageView) view.findViewById(R.id.im_colse);
        TextView tv_back = (TextView) view.findViewById(R.id.tv_back);
        TextView tv_rank = (TextView) view.findViewById(R.id.tv_rank);
        XRecyclerView2 recyclerList = (XRecyclerView2) view.findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        recyclerList.setRefreshProgressStyle(22);
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setLoadingMoreProgressStyle(22);
        recyclerList.setPullRefreshEnabled(false);
        if (flag) {
            tv_back.setVisibility(View.VISIBLE);
        } else {
            tv_back.setVisibility(View.GONE);
        }

        adapter = new SpellingRankListAdapter(context, mdatas, 1);
        adapter.setShowEmptyView(true);
        recyclerList.setAdapter(adapter);
        initdata(llRank, llMonth, myIconMonth, tvNameMonth, tvSpeedMonth, llWeek, myIconWeek, tvNameWeek, tvSpeedWeek, llDay, myIconDay, tvNameDay, tvSpeedDay);
        // The close icon maps to onCancel, the back text to onSure and the rank text to
        // onSureRank.
        im_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // This is posted after hide's own post on the same handler, so the dismissal runs
                // before the listener, which fires 200 ms later.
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
                            operateListener.onSureRank();
                        }
                    }
                }, 200);
            }
        });

    }

    /**
     * Queries the team asynchronously; only a 200 code with a non-empty server extension goes on,
     * and any other result changes nothing and loads no members.
     */
    private void initdata(LinearLayout llRank, LinearLayout llMonth, CircleImageView myIconMonth, TextView tvNameMonth, TextView tvSpeedMonth, LinearLayout llWeek, CircleImageView myIconWeek, TextView tvNameWeek, TextView tvSpeedWeek, LinearLayout llDay, CircleImageView myIconDay, TextView tvNameDay, TextView tvSpeedDay) {

        NIMClient.getService(TeamService.class).queryTeam(room_uuid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable throwable) {
                if (code == 200 && t != null && !TextUtils.isEmpty(t.getExtServer())) {
                    RoomCreateResultBean.RoomBean bean = new Gson().fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);

                    if (!TextUtils.isEmpty(t.getAnnouncement())) {
                        AnnouncementBean announcementBean = new Gson().fromJson(t.getAnnouncement(), AnnouncementBean.class);
                        // The leader block is shown only when the announcement has at least one
                        // entry; entries of type 1, 2 and 3 fill the month, week and day rows,
                        // other types are skipped, and a later entry of the same type overwrites
                        // an earlier one.
                        if (announcementBean != null && announcementBean.getDatas() != null && announcementBean.getDatas().size() != 0) {
                            llRank.setVisibility(View.VISIBLE);
                            for (int i = 0; i < announcementBean.getDatas().size(); i++) {
                                if (announcementBean.getDatas().get(i).getType() == 1) {
                                    llMonth.setVisibility(View.VISIBLE);
                                    ImageUtil.loadAsBitmap(announcementBean.getDatas().get(i).getAvatar(), myIconMonth, R.drawable.image_defult);
                                    tvNameMonth.setText(announcementBean.getDatas().get(i).getNickname());
                                    // times is split into whole minutes and the remainder with the
                                    // literal between them, so 125 shows 2, the literal, then 5.
                                    tvSpeedMonth.setText(announcementBean.getDatas().get(i).getTimes() / 60 + "分" + announcementBean.getDatas().get(i).getTimes() % 60);
                                } else if (announcementBean.getDatas().get(i).getType() == 2) {
                                    llWeek.setVisibility(View.VISIBLE);
                                    ImageUtil.loadAsBitmap(announcementBean.getDatas().get(i).getAvatar(), myIconWeek, R.drawable.image_defult);
                                    tvNameWeek.setText(announcementBean.getDatas().get(i).getNickname());
                                    tvSpeedWeek.setText(announcementBean.getDatas().get(i).getTimes() / 60 + "分" + announcementBean.getDatas().get(i).getTimes() % 60);
                                } else if (announcementBean.getDatas().get(i).getType() == 3) {
                                    llDay.setVisibility(View.VISIBLE);
                                    ImageUtil.loadAsBitmap(announcementBean.getDatas().get(i).getAvatar(), myIconDay, R.drawable.image_defult);
                                    tvNameDay.setText(announcementBean.getDatas().get(i).getNickname());
                                    tvSpeedDay.setText(announcementBean.getDatas().get(i).getTimes() / 60 + "分" + announcementBean.getDatas().get(i).getTimes() % 60);
                                }
                            }
                        } else {
                            llRank.setVisibility(View.GONE);
                        }
                    } else {
                        llRank.setVisibility(View.GONE);
                    }
                    // Members load after the leader rows whether or not an announcement was
                    // present.
                    getTeamMember(room_uuid);
                }
            }
        });
    }

    /**
     * On a 200 code with a non-empty server extension, room status 2 goes to the server statistics
     * and any other status to the member list; a non-200 code also loads members, and a 200 code
     * with no team or an empty extension does nothing.
     */
    public void postRoomStatistics(String room_uuid, Context context) {
        NIMClient.getService(TeamService.class).queryTeam(room_uuid).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable throwable) {
                if (code == 200) {

                    if (t != null && !TextUtils.isEmpty(t.getExtServer())) {
                        RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);
                        if (roomBean.getRoom_status() == 2) {
                            getApi(room_uuid, context);
                        } else {
                            getTeamMember(room_uuid);
                        }
                    }

                } else {
                    getTeamMember(room_uuid);
                }

            }
        });

    }

    /**
     * A failed request shows a toast and leaves the list showing whatever it had.
     */
    public void getApi(String room_uuid, Context context) {
        RoomStartBean body = new RoomStartBean();
        body.setRoom_uuid(room_uuid);
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // adapter can be updated.
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postRoomStatistics(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<StatisticsResultBean>>() {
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
                // Status is compared as text; any value other than "200" shows the server's
                // message and leaves the list unchanged.
                if (response.getStatus().equals("200")) {
                    // Each row is tagged with the room id before it replaces the adapter data.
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
     * 获取群成员
     */
    private void getTeamMember(String room_uuid) {
        // The callback ignores the success flag and code; a null or empty result still sorts and
        // pushes an empty list to the adapter.
        TeamDataCache.getInstance().fetchTeamMemberList(room_uuid,
                new SimpleCallback<List<TeamMember>>() {

                    @Override
                    public void onResult(boolean success, List<TeamMember> result, int code) {
                        // mdatas gets a new list on every call instead of reusing the previous
                        // one.
                        mdatas = new ArrayList<>();
                        mdatas.clear();
                        if (result != null && result.size() != 0) {
                            for (int i = 0; i < result.size(); i++) {
                                StatisticsResultBean.StatisticsBean statisticsBean = new StatisticsResultBean.StatisticsBean();
                                // The account must be numeric text, because Integer.valueOf throws
                                // NumberFormatException otherwise; the same account also serves as
                                // the nickname.
                                statisticsBean.setUid(Integer.valueOf(result.get(i).getAccount()));
                                statisticsBean.setNickname(result.get(i).getAccount());
                                statisticsBean.setTid(room_uuid);
                                // Missing extension keys get defaults: speed "0", joinTime as the
                                // current time in milliseconds, and number 0.
                                if (result.get(i).getExtension().containsKey("speed")) {
                                    statisticsBean.setSpeed("" + result.get(i).getExtension().get("speed"));
                                } else {
                                    statisticsBean.setSpeed("0");
                                }
                                if (result.get(i).getExtension().containsKey("joinTime")) {
                                    // joinTime goes through its string form, so any numeric type
                                    // stored in the extension map can be parsed as a long.
                                    statisticsBean.setJoinTime(Long.valueOf("" + result.get(i).getExtension().get("joinTime")));
                                } else {
                                    statisticsBean.setJoinTime(new Date().getTime());
                                }
                                if (result.get(i).getExtension().containsKey("number")) {
                                    // The cast needs the stored number to be an Integer; any other
                                    // type throws ClassCastException.
                                    statisticsBean.setNumber(Integer.valueOf((int) result.get(i).getExtension().get("number")));
                                } else {
                                    statisticsBean.setNumber(0);
                                }
                                mdatas.add(statisticsBean);
                            }
                        }
                        // Sorts by speed from high to low, parsing each speed string as an
                        // integer, so "30", "120" and "0" sort as 120, 30, 0 rather than in text
                        // order.
                        Collections.sort(mdatas, new Comparator<StatisticsResultBean.StatisticsBean>() {
                            @Override
                            public int compare(StatisticsResultBean.StatisticsBean o1, StatisticsResultBean.StatisticsBean o2) {
                                return new Integer(o2.getSpeed()).compareTo(new Integer(o1.getSpeed()));
                            }
                        });
                        adapter.setDatas(mdatas);
                    }
                });
    }

    /**
     * Dismisses whichever dialog the static field holds, which need not be the one this instance
     * showed, and clears the field so isShow returns false and a later show starts fresh.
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
     * Works like hide after delayMillis; if another show replaced the dialog in the meantime, the
     * new dialog is the one dismissed.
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

    public ConfimListSpeedDialog setTitle(String title) {
        return minstance;
    }

    /**
     * Must come before show, because initView and initdata read both values while the dialog is
     * built.
     */
    public ConfimListSpeedDialog setContent(String room_uuid, boolean flag) {
        this.room_uuid = room_uuid;
        this.flag = flag;
        return minstance;
    }

    public ConfimListSpeedDialog setTvCancel(String cancel) {
        this.cancelText = cancel;
        return minstance;
    }

    public ConfimListSpeedDialog setTvConfim(String confim) {
        this.confimText = confim;
        return minstance;
    }

    /**
     * The button callbacks read the listener when they fire, 200 ms after the tap, so a listener
     * set on this instance after show is still used.
     */
    public ConfimListSpeedDialog setOperateListener(
            OnOperateListener operateListener) {
        this.operateListener = operateListener;
        return minstance;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the size comes from
     * the default display in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Same Activity precondition as getScreenWidth; returns the default display's height in
     * pixels.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Every method is called on the main thread 200 ms after the dialog has been asked to dismiss.
     */
    public interface OnOperateListener {
        public void onSure();

        public void onSureRank();

        public void onCancel();
    }

}
