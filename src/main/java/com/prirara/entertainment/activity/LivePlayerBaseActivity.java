package com.prirara.entertainment.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prirara.entertainment.adapter.GiftAdapter;
import com.prirara.entertainment.helper.GiftAnimation;
import com.prirara.im.session.input.InputPanel;
import com.prirara.thirdparty.live.LivePlayer;
import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.zalravan.Bean.Extension;
import com.zalravan.Bean.ResponseCommunityJoin;
import com.zalravan.Bean.YuE;
import com.zalravan.attachment.ZAttachment;
import com.zalravan.net.WangYiApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The live room's screen frame: what the room was opened with (HomeActivityPresenter and
 * TransferFactoryUtils put it in the intent), the anchor bar, the gift panel, my balance, and
 * whether the network is up. The live room itself (LiveActivity) fills in the layout and the
 * steps: getActivityLayout, findViews, initParam, updateUI, onConnected and onDisconnected.
 */
public abstract class LivePlayerBaseActivity extends BaseActivity {

    protected LivePlayer livePlayer;
    protected String roomId;
    protected String userid;
    protected String communityid;
    protected String username;
    protected String token;
    /** The community creator's sex: "1" shows flower gifts, else coin gifts. */
    protected String sex;
    protected String live_user;
    protected String liveuser_role;
    protected String rolename;
    /** The address the anchor's stream is played from. */
    protected String url_pull;
    protected String masterNick;
    /** flag1: I hold a broadcast slot; flag2: a leave prompt is open; flag3: I am in the queue. */
    protected boolean flag1, flag2, flag3;
    protected boolean isStartLive;
    /** True when the room was opened to broadcast (camera capture), false to watch. */
    protected boolean liveflag;
    protected List<String> list;
    /** My coin balance, as resetYuE last read it. */
    protected int moneys;
    protected ResponseCommunityJoin.JoinedCommunity ujComm;
    protected LoginResponse loginResponse;
    protected Extension extension;
    /** My name card, added to the remote extension of what I send to the room. */
    protected Map<String, Object> data = new HashMap<>();
    protected RoomInfo roomInfo;

    protected TextView zhibo_number;
    protected TextView tvPlay;
    protected TextView masterNameText;
    protected ImageView master_head;
    protected ViewGroup giftLayout1;
    protected ViewGroup controlLayout;
    protected GridView giftView1;
    protected View entry_room;
    protected View zhibo_money;
    protected GiftAdapter adapter;
    protected InputPanel inputPanel;
    protected GiftAnimation giftAnimation;
    protected ImageLoader imageLoader;

    private boolean connected = true;
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            boolean now = info != null && info.isConnected();
            if (now != connected) {
                connected = now;
                if (now) {
                    onConnected();
                } else {
                    onDisconnected();
                }
            }
        }
    };

    /** The layout of the room. */
    protected abstract int getActivityLayout();

    /** The id of the layout's root view. */
    protected abstract int getLayoutId();

    /** Shows the room's state (anchor, queue) once the views are bound. */
    protected abstract void initParam();

    protected abstract void onConnected();

    protected abstract void onDisconnected();

    @Override
    protected int setContentViewResId() {
        return getActivityLayout();
    }

    @Override
    protected void initView() {
        parseIntent();
        findViews();
    }

    @Override
    protected void initData() {
        initParam();
        updateUI();
        resetYuE();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void parseIntent() {
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomid");
        if (TextUtils.isEmpty(roomId)) {
            roomId = intent.getStringExtra("groupId");
        }
        communityid = intent.getStringExtra("communityid");
        liveflag = intent.getBooleanExtra("liveflag", false);
        sex = intent.getStringExtra("sexs");
        rolename = intent.getStringExtra("rolename");
        live_user = intent.getStringExtra("live_user");
        liveuser_role = intent.getStringExtra("liveuser_role");
        url_pull = intent.getStringExtra("httpPullUrl");
        list = intent.getStringArrayListExtra("list");
        ujComm = (ResponseCommunityJoin.JoinedCommunity) intent.getSerializableExtra("ujComm");
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (loginResponse != null) {
            userid = loginResponse.getUserid();
            token = loginResponse.getToken();
        }
        username = intent.getStringExtra("username");
        if (TextUtils.isEmpty(username) && loginResponse != null) {
            username = loginResponse.getName();
        }
        roomInfo = new RoomInfo(intent.getStringExtra("createuserid"));
        data.put("userid", userid);
        data.put("nickName", username);
        data.put("roleName", rolename);
        data.put("communityid", communityid);
        data.put("wealthGrade", intent.getStringExtra("wealthGrade"));
        data.put("contributionvalue", intent.getStringExtra("contributionvalue"));
        if (ujComm != null) {
            data.put("headurl", ujComm.headurl);
            data.put("sex", ujComm.sex);
        }
    }

    /** Binds the anchor bar, the top-up and room entries and the room's helpers. */
    protected void findViews() {
        master_head = findView(R.id.master_head);
        masterNameText = findView(R.id.master_name);
        entry_room = findView(R.id.entry_room);
        zhibo_money = findView(R.id.zhibo_money);
        inputPanel = new InputPanel(this);
        giftAnimation = new GiftAnimation((ViewGroup) findView(getLayoutId()));
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
    }

    /** Shows the anchor of the room. */
    protected void updateUI() {
        String icon = getIntent().getStringExtra("live_user_icon");
        if (!TextUtils.isEmpty(live_user) && !TextUtils.isEmpty(icon)) {
            imageLoader.displayImage(icon, master_head);
        }
        if (!TextUtils.isEmpty(masterNick)) {
            masterNameText.setText(masterNick);
        }
    }

    /** Binds the gift grid of the gift panel. */
    protected void findGiftLayout() {
        giftView1 = findView(R.id.gift_view1);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /** Reads my coin balance (user/oldapi/selbalance) into moneys. */
    public void resetYuE() {
        if (loginResponse == null) {
            return;
        }
        YuE request = new YuE();
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        HttpUtil.getApiService(WangYiApiService.class).postYuE(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YuE>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(YuE yuE) {
                        if (yuE != null && yuE.status == 200) {
                            moneys = yuE.result;
                        }
                    }
                });
    }

    /** Shows the room again from the start: its state, anchor and my balance. */
    protected void loginChatRoom1() {
        initParam();
        updateUI();
        resetYuE();
    }

    /** Tells the room that my broadcast has ended (live notice, operation 0). */
    protected void sendStop() {
        ZAttachment attachment = new ZAttachment(8, 0, userid, "", String.valueOf(System.currentTimeMillis() / 1000));
        NIMClient.getService(ChatRoomService.class).sendMessage(
                ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment), false);
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            // never registered: the room closed before its data was shown
        }
        super.onDestroy();
    }

    /** The chat room's owner: the community's creator. */
    public static class RoomInfo {
        private final String creator;

        public RoomInfo(String creator) {
            this.creator = creator;
        }

        public String getCreator() {
            return creator;
        }
    }
}
