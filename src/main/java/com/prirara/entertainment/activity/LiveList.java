/*
 * Shows a live room's broadcast queue and lets users with the role 会长 or 副会长 remove or reorder
 * entries. initView reads the community, room, role and user ids from the launching intent and the
 * login from stored preferences. initData then fetches the queue: the current broadcaster becomes
 * row 0 and the waiting users follow. A row button opens one of two popup menus or acts at once.
 * Each action edits the local list first and then sends an operation code through requestData1.
 * EventBus messages naming the next broadcaster can open a 15-second countdown dialog that offers
 * to go live.
 */
package com.prirara.entertainment.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.CircleImageView;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.Event;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zalravan.Bean.Extension;
import com.zalravan.Bean.XiaBo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveList extends BaseActivity {

    private ListView lv_player;
    private PlayerAdapter adapter;
    private LayoutInflater layoutInflater;
    private PopupWindow pop;
    private PopupWindow pop1;
    private String communityid;
    private String roomid;
    private String rolename;
    private String userid;
    private TextView tv_1;
    private ImageLoader imageLoader;
    /**
     * Backs PlayerAdapter: index 0 is the current broadcaster and later indexes are the waiting
     * users in the order the server sent them.
     */
    private ArrayList<player> list = new ArrayList<player>();
    /**
     * Row whose popup is open; the row click sets it before showing pop or pop1, and their actions
     * read it.
     */
    private int mCurrentIndex = -1;
    /**
     * liveuser id of the last clicked row, sent as targetid by requestData1.
     */
    private String targetId = "";
    private Handler handler = new Handler();
    private HttpHandler<String> send;
    LoginResponse loginResponse;

    /**
     * Seconds shown by the countdown dialog; each tick lowers it, and it is reset to 15 when it
     * reaches zero.
     */
    int countdownSeconds = 15;

    @Override
    protected int setContentViewResId() {
        return R.layout.live_list;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        // Registration lets onEventMainThread receive Event.XiaBoMessage posts while this screen
        // exists.
        EventBus.getDefault().register(this);
        // The stored login supplies the token for every request; the requests dereference it, so a
        // login must already be saved.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        tv_1 = (TextView) findViewById(R.id.tv_my);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        lv_player = (ListView) findViewById(R.id.list_qiangbo);
        // rolename and userid are later compared with equals, so the launching intent has to
        // supply them.
        communityid = getIntent().getStringExtra("communityid");
        roomid = getIntent().getStringExtra("roomid");
        rolename = getIntent().getStringExtra("rolename");
        userid = getIntent().getStringExtra("userid");
        adapter = new PlayerAdapter();
        lv_player.setAdapter(adapter);
        // Both popups are built once here and reused for every row click.
        initmenu();
        initmenu1();
    }

    /**
     * Gson target for the preparelive response; only status is read.
     */
    class Shangbo {
        String push_url;
        String httpPullUrl;
        int status;
    }

    /**
     * 直播下的排队列表
     */
    class Queue {
        ArrayList<String> list;
        ArrayList<String> role_list;
        String liveuser;
        String liveuser_role;
    }

    class operationInfo {
        String msg;
        String operator;
        String timestamp;
        String liveroom;
        String liveuser;
    }

    /**
     * Gson target for controllist responses; only status is checked.
     */
    class DownList {

        int status;
        Queue queue;
        operationInfo ret;
    }

    /**
     * Gson target for the liveque response: liveuser is the current broadcaster, and list and
     * role_list are parallel arrays of waiting user ids and their roles.
     */
    class playerInfomation {
        private ArrayList<String> list;
        private ArrayList<String> role_list;
        private int status;
        private String liveuser;
        private String liveuser_role;

        @Override
        public String toString() {
            return "playerInfomation{" +
                    "list=" + list +
                    ", role_list=" + role_list +
                    ", status=" + status +
                    ", liveuser='" + liveuser + '\'' +
                    ", liveuser_role='" + liveuser_role + '\'' +
                    '}';
        }
    }

    /**
     * One queue row: a user id and its role string.
     */
    class player {
        private String liveuser;
        private String liveuser_role;

        @Override
        public String toString() {
            return "player{" +
                    "liveuser='" + liveuser + '\'' +
                    ", liveuser_role='" + liveuser_role + '\'' +
                    '}';
        }

    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView list_position;
        CircleImageView list_txpic;
        TextView list_text;
        ImageView list_grade;
        ImageView list_zhiwei;
        ImageView list_xiabo;
        ImageView list_tx_bg;
        CircleImageView zhibo_on;
    }

    private class PlayerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public player getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and get a fresh holder stored as the tag; recycled rows get
            // their holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(LiveList.this, R.layout.player_list, null);
                holder = new ViewHolder();
                holder.list_position = (TextView) convertView.findViewById(R.id.list_position);
                holder.list_txpic = (CircleImageView) convertView.findViewById(R.id.list_txpic);
                holder.list_text = (TextView) convertView.findViewById(R.id.list_text);
                holder.list_grade = (ImageView) convertView.findViewById(R.id.list_grade);
                holder.list_zhiwei = (ImageView) convertView.findViewById(R.id.list_zhiwei);
                holder.list_xiabo = (ImageView) convertView.findViewById(R.id.list_xiabo);
                holder.list_tx_bg = (ImageView) convertView.findViewById(R.id.list_tx_bg);
                holder.zhibo_on = (CircleImageView) convertView.findViewById(R.id.zhibo_on);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Row 0 is the live broadcaster and gets the switch icon with a green dot; every other
            // row gets the operator icon with a gray dot.
            if (position == 0) {
                holder.list_xiabo.setImageResource(R.drawable.xiabo_switch);
                holder.zhibo_on.setImageResource(R.color.emerald_green);
            } else {
                holder.list_xiabo.setImageResource(R.drawable.zhibo_operator);
                holder.zhibo_on.setImageResource(R.color.btn_gray_pressed);
            }
            // The action button is shown only to 会长 and 副会长; INVISIBLE rather than GONE keeps the
            // row layout the same for other roles.
            if (rolename.equals("会长") || rolename.equals("副会长")) {
                holder.list_xiabo.setVisibility(View.VISIBLE);
            } else {
                holder.list_xiabo.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(getItem(position).liveuser)) {
                String id = getItem(position).liveuser;
                ArrayList<String> lis = new ArrayList<>();
                lis.add(id);
                // Reads the locally cached profile first; no user or an empty avatar leads to a
                // network fetch instead.
                final List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(lis);
                if (users == null || users.size() == 0 || TextUtils.isEmpty(users.get(0).getAvatar())) {
                    // Final copy of the holder, so the anonymous callback can reach it.
                    final ViewHolder holder1 = holder;
                    NIMClient.getService(UserService.class).fetchUserInfo(lis).setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override  //成功
                        public void onSuccess(List<NimUserInfo> users) {
                            // The extension JSON carries the wealth grade; a null result leaves
                            // the grade icon as it was.
                            Extension extension = gson.fromJson(users.get(0).getExtension(), Extension.class);

                            if (!TextUtils.isEmpty(users.get(0).getAvatar())) {
                                imageLoader.displayImage(users.get(0).getAvatar(), holder1.list_txpic);
                            }
                            if (!TextUtils.isEmpty(users.get(0).getName())) {
                                holder1.list_text.setText(users.get(0).getName());
                            }
                            if (extension != null && !TextUtils.isEmpty(extension.getWealthGrade())) {
                                int wealthLevel = 0;
                                try {
                                    // The level shown is the grade minus one, and only levels of 1
                                    // or more get an icon: grade "3" gives 2 and shows it, grade
                                    // "1" gives 0 and hides it. An unparsable grade stays 0 and
                                    // also hides it.
                                    wealthLevel = Integer.parseInt(extension.getWealthGrade()) - 1;
                                } catch (NumberFormatException e) {
                                    // 等级无法解析时不显示等级图标
                                }
                                if (wealthLevel >= 1) {
                                    holder1.list_grade.setVisibility(View.VISIBLE);
                                    holder1.list_grade.setImageResource(ContributeLevel.getLevelIcon2(String.valueOf(wealthLevel)));
                                } else {
                                    holder1.list_grade.setVisibility(View.GONE);
                                }
                            }
                            // Concatenating the enum gives "null" when it is missing, so this
                            // branch runs even then; "MALE" picks one ring drawable and every
                            // other value picks the other.
                            if (!TextUtils.isEmpty(users.get(0).getGenderEnum() + "")) {
                                if ("MALE".equals(users.get(0).getGenderEnum() + "")) {
                                    holder1.list_tx_bg.setVisibility(View.VISIBLE);
                                    holder1.list_tx_bg.setImageResource(R.drawable.mydetail_txring_female);
                                } else {
                                    holder1.list_tx_bg.setVisibility(View.VISIBLE);
                                    holder1.list_tx_bg.setImageResource(R.drawable.mydetail_txring_male);
                                }
                            }
                        }

                        @Override  //失败
                        public void onFailed(int i) {

                        }

                        @Override  //错误
                        public void onException(Throwable throwable) {

                        }
                    });
                } else {
                    // Same rendering from the cached profile. Here an unparsable grade throws into
                    // the catch, which skips the gender ring for that row.
                    try {
                        Extension extension = gson.fromJson(users.get(0).getExtension(), Extension.class);

                        if (!TextUtils.isEmpty(users.get(0).getAvatar())) {
                            imageLoader.displayImage(users.get(0).getAvatar(), holder.list_txpic);
                        }
                        if (!TextUtils.isEmpty(users.get(0).getName())) {
                            holder.list_text.setText(users.get(0).getName());
                        }
                        if (extension != null && !TextUtils.isEmpty(extension.getWealthGrade())) {
                            int wealthLevel = Integer.parseInt(extension.getWealthGrade()) - 1;
                            if (wealthLevel >= 1) {
                                holder.list_grade.setVisibility(View.VISIBLE);
                                holder.list_grade.setImageResource(ContributeLevel.getLevelIcon2(String.valueOf(wealthLevel)));
                            } else {
                                holder.list_grade.setVisibility(View.GONE);
                            }
                        }
                        if (!TextUtils.isEmpty(users.get(0).getGenderEnum() + "")) {
                            if ("MALE".equals(users.get(0).getGenderEnum() + "")) {
                                holder.list_tx_bg.setVisibility(View.VISIBLE);
                                holder.list_tx_bg.setImageResource(R.drawable.mydetail_txring_female);
                            } else {
                                holder.list_tx_bg.setVisibility(View.VISIBLE);
                                holder.list_tx_bg.setImageResource(R.drawable.mydetail_txring_male);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            // Positions are shown 1-based: row 0 shows "1".
            holder.list_position.setText((position + 1) + "");
            // An empty role or "普通成员" clears the badge with resource 0; any other role is mapped
            // through ContributeLevel.getzhiwu.
            if (!TextUtils.isEmpty(getItem(position).liveuser_role) && !"普通成员".equals(getItem(position).liveuser_role)) {
                holder.list_zhiwei.setImageResource(ContributeLevel.getzhiwu(getItem(position).liveuser_role));
            } else {
                holder.list_zhiwei.setImageResource(0);
            }
            // A new listener is set on each bind so it captures this row's final position.
            holder.list_xiabo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0 is removed at once and sent with operation "2". Row 1 opens pop1,
                    // which offers only removal. Rows from index 2 open pop, which also offers
                    // moving the row to the front of the queue.
                    if (position == 0) {
                        targetId = "";
                        targetId = getItem(position).liveuser;
                        // The local list changes before the server replies, so the screen updates
                        // at once; requestData1's callback does not put the row back.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                        requestData1(targetId, "2");
                    } else if (position == 1) {
                        targetId = "";
                        targetId = getItem(position).liveuser;
                        mCurrentIndex = position;
                        pop1.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    } else {
                        targetId = "";
                        mCurrentIndex = position;
                        targetId = getItem(position).liveuser;
                        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * 排在第二位的用户的操作菜单（无置顶选项）
     */
    public void initmenu1() {
        layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(R.layout.layout_pop_zhibo, null);
        // Full-screen popup; with a background drawable set, a touch outside its content dismisses
        // it.
        pop1 = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        pop1.setBackgroundDrawable(new BitmapDrawable());
        pop1.setOutsideTouchable(true);
        pop1.setFocusable(true);
        TextView tv_first = (TextView) contentView.findViewById(R.id.tv_first);
        TextView tv_shot = (TextView) contentView.findViewById(R.id.tv_shot);
        // The move-to-front entry is hidden because row 1 is already first among the waiting
        // users.
        tv_first.setVisibility(View.GONE);
        tv_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the row at mCurrentIndex, then sends operation "1" for targetId.
                list.remove(mCurrentIndex);
                adapter.notifyDataSetChanged();
                requestData1(targetId, "1");
                // When the removed user is the signed-in user, GiveUpX is posted for other
                // subscribers.
                if(userid.equals(targetId)){
                    EventBus.getDefault().post(new Event.GiveUpX());
                }
                pop1.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop1.dismiss();
            }
        });
    }

    /**
     * 接收直播的事件
     *
     * @param xiaBoMessage
     */
    public void onEventMainThread(Event.XiaBoMessage xiaBoMessage) {
        XiaBo xiaBo = xiaBoMessage.xiaBo;
        // Acts only when the message names a next user. Operation type 2 with this user as live
        // user returns without a dialog; otherwise the dialog opens only when this user is next.
        if (!TextUtils.isEmpty(xiaBo.getNext_user())) {
            //是否是下播
            if (xiaBo.getOpe_type() == 2 && userid.equals(xiaBo.getLive_user())) {
                //被下播时不提示上播
                return;
            }else if (userid.equals(xiaBo.getNext_user())) {
                showDialog();
            }
        }
    }

    /**
     * 接收服务器返回的直播信息，下一个直播是你，然后会提示是否上播，调出Dialog
     */
    public void showDialog() {
        // Touching outside does not close it; it ends through a button or the countdown.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The timer is shared with showTime, and both buttons cancel it so ticks stop once the
        // dialog is closed.
        final Timer timer = new Timer();
        Window window = dialog.getWindow();
        // The content is set on the dialog's window after show().
        window.setContentView(R.layout.showzhibo_dialog);
        final TextView give_up = (TextView) window.findViewById(R.id.give_up);
        showTime(give_up, dialog, timer);
        View.OnClickListener listener = new View.OnClickListener() {

            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        // Cancel posts GiveUpMsg; confirm posts ShangBoMsg and also finishes this
                        // screen.
                        EventBus.getDefault().post(new Event.GiveUpMsg());
                        timer.cancel();
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        EventBus.getDefault().post(new Event.ShangBoMsg());
                        timer.cancel();
                        dialog.dismiss();
                        finish();
                        break;
                }
            }

        };
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    /**
     * 计时功能
     */
    public void showTime(final TextView give_up, final Dialog dialog, final Timer timer) {
        // Ticks every 1000 ms starting at once. Timer runs on its own thread, so each tick
        // switches to the UI thread before touching views.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() { // UI thread
                    @Override
                    public void run() {
                        // Post-decrement shows the value before lowering it: the first tick shows
                        // 15s and leaves 14. The tick that shows 1s leaves 0, so the dialog closes
                        // and the counter returns to 15 for the next dialog.
                        give_up.setText("(" + countdownSeconds-- + "s)后自动放弃直播");
                        if (countdownSeconds == 0) {
                            timer.cancel();
                            dialog.dismiss();
                            countdownSeconds = 15;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * 提交上播表单
     */
    public void ShangBo() {
        // Sends the ids and token to preparelive. Statuses 15005 and 15001 each show a toast; 200
        // and other codes show nothing.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("userid", userid);
        param.addQueryStringParameter("token", loginResponse.getToken());
        param.addQueryStringParameter("roomid", roomid);
        MyHttpUtils.get(this, "https://api.example/site/liveroom/preparelive", param, new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {
                if (result != null) {
                    Shangbo shangbo = gson.fromJson(result, Shangbo.class);
                    if (shangbo.status == 200) {
                    }
                    if (shangbo.status == 15005) {
                        ToastUtil.showShort(LiveList.this, "你不是当前直播用户");
                    }
                    if (shangbo.status == 15001) {
                        ToastUtil.showShort(LiveList.this, "直播已关闭");
                    }

                }
            }

        });
    }

    @Override
    protected void initData() {
        // Called once from onCreate, so the queue is loaded only when the screen starts.
        requestData();
    }

    /**
     * 排队用户的操作菜单（置顶/下麦）
     */
    public void initmenu() {
        layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(R.layout.layout_pop_zhibo, null);
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Resizes the window for the soft keyboard while this popup is shown.
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView tv_first = (TextView) contentView.findViewById(R.id.tv_first);
        TextView tv_shot = (TextView) contentView.findViewById(R.id.tv_shot);
        tv_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the chosen row to index 1, right after the broadcaster. The insert shifts
                // the original one place down, so it is removed at mCurrentIndex + 1. With
                // [A,B,C,D] and index 3, add gives [A,D,B,C,D], and removing index 4 leaves
                // [A,D,B,C]. Operation "3" then reports the move.
                list.add(1, list.get(mCurrentIndex));
                list.remove(mCurrentIndex + 1);
                adapter.notifyDataSetChanged();
                requestData1(targetId, "3");
                pop.dismiss();
            }
        });
        tv_shot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same removal as in pop1: drop the row locally, send operation "1", and post
                // GiveUpX when it is the signed-in user.
                list.remove(mCurrentIndex);
                adapter.notifyDataSetChanged();
                requestData1(targetId, "1");
                if(userid.equals(targetId)){
                    EventBus.getDefault().post(new Event.GiveUpX());
                }
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * 获取排队列表
     */
    private void requestData() {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("roomid", roomid);
        param.addQueryStringParameter("token", loginResponse.getToken());
        send = MyHttpUtils.get(this, "https://api.example/site/liveroom/liveque", param, new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {
                if (result != null) {
                    try {
                        playerInfomation play = gson.fromJson(result, playerInfomation.class);
                        // Only status 200 fills the list, and rows are appended, so each call adds
                        // to whatever the list already holds.
                        if (play.status == 200) {
                            player play1 = new player();
                            // Waiting users are added only when a broadcaster is set; with an
                            // empty liveuser the list stays as it was.
                            if (!TextUtils.isEmpty(play.liveuser)) {
                                play1.liveuser = play.liveuser;
                                play1.liveuser_role = play.liveuser_role;
                                list.add(play1);
                                if (play.list != null && play.list.size() != 0) {
                                    ArrayList<String> list1 = play.list;
                                    ArrayList<String> list2 = play.role_list;
                                    // role_list is read at the same index as list, so the two
                                    // arrays are expected to have the same length.
                                    for (int i = 0; i < list1.size(); i++) {
                                        player play2 = new player();
                                        play2.liveuser = list1.get(i);
                                        play2.liveuser_role = list2.get(i);
                                        list.add(play2);
                                    }
                                }

                            }

                            // The header count includes the broadcaster row: one broadcaster and
                            // three waiting users show 4.
                            if (!TextUtils.isEmpty("" + list.size())) {
                                tv_1.setText("" + list.size());
                            }
                        }
                        // Redraws for every parsed status, even when nothing was added.
                        adapter.notifyDataSetChanged();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * Sends one queue operation for targetid together with the acting user's id. Callers use "1"
     * for the remove entries, "2" for the broadcaster row and "3" for move to front. Each call
     * overwrites send.
     */
    private void requestData1(String targetid, String operation) {
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("roomid", roomid);
        param.addQueryStringParameter("token", loginResponse.getToken());
        param.addQueryStringParameter("targetid", targetid);
        param.addQueryStringParameter("operation", operation);
        param.addQueryStringParameter("userid", loginResponse.getUserid());
        send = MyHttpUtils.get(this, "https://api.example/site/liveroom/controllist", param, new MyHttpUtils.RequestCallback() {

            @Override
            public void success(String result) {
                if (result == null) {
                    System.out.println("数据为空");
                    return;
                } else {
                    try {
                        DownList down = gson.fromJson(result, DownList.class);
                        System.out.println("返回的状态码为：" + down.status);
                        // On 200 a toast confirms, and the header count is refreshed from the
                        // local list, which was already edited before the request.
                        if (down.status == 200) {
                            ToastUtil.showShort(LiveList.this, "操作成功");
                            if (!TextUtils.isEmpty("" + list.size())) {
                                tv_1.setText("" + list.size());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // ImageLoader.getInstance returns one shared loader, so clearing its caches here also
        // empties them for any other screen that uses it.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }
}
