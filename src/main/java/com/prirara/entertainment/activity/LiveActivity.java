/*
 * Runs one live-room screen in one of two modes, chosen by liveflag. As the broadcaster it builds
 * an lsMediaCapture camera preview and pushes a stream through LivePlayer; as a viewer it plays
 * the room's pull URL in a VideoPlayer. Queue and turn changes arrive as event-bus messages,
 * handled by the onEventMainThread overloads, and as HTTP replies for queueing, going live,
 * reporting live time every 10 seconds and stepping down. Gifts and red packets go out as custom
 * chat-room messages. The shared flags flag1, flag3 and isStartLive, together with the livePlayer
 * and videoPlayer references, decide which dialog and which teardown each button and lifecycle
 * callback takes.
 */
package com.prirara.entertainment.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetworkMonitor;
import com.vellevia.util.CircleImageView;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetWorkSpeedUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.LSMediaCapture.lsMessageHandler;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalravan.Bean.Extension;
import com.zalravan.Bean.Userreward;
import com.zalravan.Bean.XiaBo;
import com.zalravan.Bean.ZBInformation;
import com.zalravan.attachment.DashangAttachment;
import com.zalravan.attachment.HongBaoAttachment;
import com.vellevia.neweasemob.activity.HongbaoActivity;
import com.zalravan.extentsion.CustomAttachment;
import com.zalravan.request.ResponseCommon;
import com.zalravan.uikit.dialog.DialogMaker;
import com.zalravan.uikit.eventbus.PlayEvent;
import com.zalravan.uikit.eventbus.ZhiBofinsh;
import com.prirara.DemoCache;
import com.prirara.base.util.log.LogUtil;
import com.prirara.entertainment.adapter.GiftAdapter;
import com.prirara.entertainment.helper.ChatRoomMemberCache;
import com.prirara.entertainment.model.Gift;
import com.prirara.im.config.UserPreferences;
import com.prirara.net.model.LiveStrartBean;
import com.prirara.thirdparty.live.LivePlayer;
import com.prirara.thirdparty.live.OpenGLSurfaceView;
import com.prirara.thirdparty.video.NEVideoView;
import com.prirara.thirdparty.video.VideoPlayer;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements lsMessageHandler so capture-engine state codes reach handleMessage, and
 * View.OnLayoutChangeListener so size changes of zhibo_layout reveal the soft keyboard.
 * getActivity returns this same instance for the player proxy interfaces.
 */
public class LiveActivity extends LivePlayerBaseActivity implements LivePlayer.ActivityProxy, VideoPlayer.VideoPlayerProxy, View.OnLayoutChangeListener, lsMessageHandler {

    private static final String TAG = "LiveActivity";
    private static final String EXTRA_ROOM_ID = "groupId";
    /**
     * One static handler carries every delayed post in this class: header and player start after 1
     * or 2 seconds, and the cancellation of timer1 3 seconds after onDestroy. Because it is static
     * it is not tied to an instance, so runnables posted to it still run after the activity has
     * finished.
     */
    private static Handler handle = new Handler();
    // 视频画面
    private VideoPlayer videoPlayer;
    // 视频view
    private OpenGLSurfaceView liveView;
    private ImageButton switch_btn;
    private ImageButton switchAudio;
    private ImageButton zhibo_face;
    private ImageButton wangluo;
    private TextView tvSpeed;
    /**
     * Latency sampler, started in onCreate and stopped in onDestroy. It reports through mHnadler
     * with MSG_DELAY messages whose obj text is read as a delay in milliseconds.
     */
    private NetWorkSpeedUtils mNetWorkSpeedUtils;
    RelativeLayout BackBtn;
    private ScrollView sc;
    private PopupWindow popshare;
    /**
     * Request code for the red-packet screen. onActivityResult matches it through the literal case
     * 8, so the two values must change together.
     */
    private final int requestCode = 8;
    /**
     * Set true when the confirm dialog resets an active LivePlayer, and set false when pull
     * playback starts in intA. The step-down handler skips resetLive while it is true.
     */
    private boolean iszhibo = false;
    private boolean openAudio = true;
    public ImageView loadViews;
    /**
     * Seconds left before the next-in-line dialog gives up on its own. showTime(TextView, Dialog,
     * Timer) counts it down, and showDialog() resets it to 15 each time the dialog opens.
     */
    int countdownSeconds = 15;
    /**
     * Seconds the loading animation may stay visible after a successful queue request before
     * showTime() gives up. It is reset to 12 at each start and again after a timeout.
     */
    int loadingSeconds = 12;
    /**
     * Timer for the 10-second live-time report while pushing. intB creates it, the step-down
     * handler cancels and clears it, and onDestroy cancels it 3 seconds later. sendHeart only
     * counts offline ticks while it is non-null.
     */
    Timer timer1;
    ArrayList<String> list1;
    lsMediaCapture.LsMediaCapturePara lsMediaCapturePara;
    private lsMediaCapture.LiveStreamingPara paraCtx;
    private long lastClickTime = 0;
    private TextView zhibo_noperson1;
    private ImageView imNoperson;
    /**
     * Index of the gift chosen in the panel, with -1 meaning none. sendGift refuses to send at -1,
     * and both sending and closing the panel put it back to -1.
     */
    private int giftPosition = -1;
    /**
     * Set by onDisconnected, so that onConnected restarts the push only after a real drop and not
     * on a first connect.
     */
    private boolean disconnected = false;
    private Button sendGiftBtn;
    private ImageButton giftBtn;
    /**
     * Prefix placed in the reward text. It is non-empty when the gift targets the current
     * broadcaster and empty for an untargeted reward.
     */
    private String mString = "";
    RelativeLayout zhibo_layout;
    private RelativeLayout zhibo_bottom;
    private ImageButton liveShare;
    RelativeLayout zhibo_video;
    private TextView zhibo_chongzhi;
    List<String> lists;
    private TextView zhibo_par;
    /**
     * Broadcaster nickname and avatar used by shares(). Profile lookups fill them, and a step-down
     * clears them. When empty, the share falls back to generic text and the launcher icon.
     */
    private String share_name = "";
    private String share_head = "";
    private CircleImageView zhibo_head;
    RxPermissions rxPermissions;
    /**
     * Capture engine, created in initLiveCarma only in broadcaster mode and otherwise null.
     * switchCamera checks for null before using it.
     */
    private lsMediaCapture mLSMediaCapture = null;
    private ImageView zhibo_share;
    boolean flag4 = false;
    /**
     * Countdown timer of the next-in-line dialog. The GiveUpMsg and ShangBoMsg handlers cancel it
     * and close the dialog along with it.
     */
    Timer timer = null;
    /**
     * Next-in-line dialog created by showDialog(). It is kept in a field so that the event
     * handlers and clearChatRoom can close it from outside the dialog.
     */
    Dialog dialog = null;
    private int screenHeight = 0;//屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度阀值
    private ImageView zhibo_lives;
    /**
     * NetworkDelay is true when the last latency sample was under 200 ms. NetworkDelay2 becomes
     * true once any sample has arrived. Going live from the play button needs both of them.
     */
    private boolean NetworkDelay=false;
    private boolean NetworkDelay2=false;
    NEVideoView videoView;
    RelativeLayout zhibo_live;
    private List<Gift> giftList = new ArrayList<Gift>();
    NeteaseView liveView1;
    /**
     * Starts true and is set false by requestDashang's callback when a reward request fails.
     * sendGift returns before posting a gift while it is false.
     */
    boolean flag = true;
    Gson gson = new Gson();
    boolean showConfirmDialog = false;

    /**
     * Opens the screen with roomId stored under the groupId key, which findGiftLayout later reads
     * back for the red-packet screen. FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top
     * instead of stacking a second one.
     */
    public static void start(Context context, String roomId, String url) {
        Intent intent = new Intent();
        intent.setClass(context, LiveActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the capture engine for broadcasting, with this activity as its message handler, so
     * engine events reach handleMessage. The screen is kept on, the stream is audio plus video
     * over RTMP with QoS on, and preview starts in liveView1 on the front camera at SUPER quality
     * without 16:9 scaling. liveView1 must already be attached by addView, which onCreate calls
     * first.
     */
    public void initLiveCarma() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lsMediaCapture.LsMediaCapturePara para = new lsMediaCapture.LsMediaCapturePara();
        para.setContext(getActivity());
        para.setMessageHandler(this);
        para.setLogLevel(lsLogUtil.LogLevel.INFO);
        para.setUploadLog(true);
        lsMediaCapturePara = para;
        mLSMediaCapture = new lsMediaCapture(para);

        // paraCtx and lsMediaCapturePara are kept in fields because LivePlayer receives them
        // together with the engine, both in onCreate and again in intB.
        paraCtx = new lsMediaCapture.LiveStreamingPara();
        paraCtx.setStreamType(lsMediaCapture.StreamType.AV);
        paraCtx.setFormatType(lsMediaCapture.FormatType.RTMP);
        paraCtx.setRecordPath("/sdcard/media.flv");
        paraCtx.setQosOn(true);

        boolean frontCamera = true;
        boolean mScale_16x9 = false;
        // Compares the AV stream type set above with the audio-only type, so the video preview is
        // started for this stream.
        if (lsMediaCapture.StreamType.AV != lsMediaCapture.StreamType.AUDIO) {
            lsMediaCapture.VideoQuality video_quality = lsMediaCapture.VideoQuality.SUPER;
            mLSMediaCapture.startVideoPreview(liveView1, frontCamera, true, video_quality, mScale_16x9);
        }

        // Beauty level, filter strength and filter type are applied once, after the preview has
        // started.
        mLSMediaCapture.setBeautyLevel(5);
        mLSMediaCapture.setFilterStrength(0.5f);
        mLSMediaCapture.setFilterType(VideoEffect.FilterType.clean);
    }

    /**
     * Flips openAudio, then pauses or resumes only the audio track of the running stream, leaving
     * video untouched. The icon and label are updated afterwards so they match the new state:
     * while audio is on, the label offers to mute.
     */
    public void switchAudio() {
        openAudio = !openAudio;
        if (openAudio) {
            mLSMediaCapture.resumeAudioLiveStream();
        } else {
            mLSMediaCapture.pauseAudioLiveStream();
        }
        if (openAudio) {
            switchAudio.setImageResource(R.drawable.btn_audio_on_n);
            ((TextView) findViewById(R.id.tv_audio_word)).setText("静音");
        } else {
            switchAudio.setImageResource(R.drawable.btn_audio_off_n);
            ((TextView) findViewById(R.id.tv_audio_word)).setText("取消静音");
        }

    }

    /**
     * Does nothing in viewer mode, where mLSMediaCapture is never created.
     */
    public void switchCamera() {
        if (mLSMediaCapture != null) {
            mLSMediaCapture.switchCamera();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keyHeight is a quarter of the screen height; for example, 1920 px gives 480 px.
        // onLayoutChange treats a bottom shift larger than that as the keyboard opening or
        // closing.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        keyHeight = screenHeight / 4;//阀值设置为屏幕高度的1/4
        // Latency sampling starts before the mode branch, so both broadcaster and viewer see the
        // delay readout and the play-button check has data to use.
        if (null == mNetWorkSpeedUtils) {
            mNetWorkSpeedUtils = new NetWorkSpeedUtils(this, mHnadler);
            mNetWorkSpeedUtils.startShowNetSpeed();
        }
        rxPermissions = new RxPermissions(this);
        setRegisterEvent(true);
        setListener();
        // Broadcaster mode adds the camera view and builds the engine before constructing
        // LivePlayer, because its constructor takes liveView1 and mLSMediaCapture. Only the camera
        // switch stays visible. Viewer mode shows the share button and the idle layout instead.
        // The views used here must already be bound by findViews.
        if (liveflag) {
            addView();
            initLiveCarma();
            switch_btn.setVisibility(View.VISIBLE);
            switchAudio.setVisibility(View.GONE);
            zhibo_face.setVisibility(View.GONE);
            new LivePlayer(LiveActivity.this, liveView1, switch_btn, mLSMediaCapture, paraCtx, lsMediaCapturePara);
            zhibo_layout.setVisibility(View.GONE);
            liveShare.setVisibility(View.GONE);
        } else {
            liveShare.setVisibility(View.VISIBLE);
            zhibo_face.setVisibility(View.GONE);
            switch_btn.setVisibility(View.GONE);
            switchAudio.setVisibility(View.GONE);
            zhibo_layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles latency samples on the main thread. A sample of 200 ms or more marks the network
     * unfit and paints the readout red. A sample below 200 ms marks it fit and paints it green.
     * For example, 150 gives NetworkDelay true, while 200 gives false.
     */
    private Handler mHnadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NetWorkSpeedUtils.MSG_DELAY:
                    try {
                        // Set before parsing, so a sample whose text fails to parse still counts
                        // as measured but leaves NetworkDelay unchanged. The exception is
                        // swallowed.
                        NetworkDelay2 = true;
                        int num = Integer.parseInt(msg.obj.toString());
                        if(num>=200){
                            NetworkDelay=false;
                            wangluo.setBackgroundResource(R.drawable.wangluo1);
                            tvSpeed.setText( num + "ms");
                            tvSpeed.setTextColor(Color.parseColor("#FFF20A19"));
                        }else{
                            NetworkDelay=true;
                            wangluo.setBackgroundResource(R.drawable.wangluo_good);
                            tvSpeed.setTextColor(Color.parseColor("#FF04FA31"));
                            tvSpeed.setText(num + "ms");
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * One click handler, dispatched by view id, shared by every view bound in findViews and
     * findGiftLayout.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.BackBtn:
                    // A queued user (flag3) leaves the chat room and closes the screen. A user who
                    // is live (flag1 without flag3) must confirm first. Anyone else leaves
                    // directly.
                    if (flag3) {
                        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                        clearChatRoom();
                    } else if (flag1) {
                        showDialog("确定结束此次直播?", "确定");
                    } else {
                        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                        clearChatRoom();
                    }
                    break;
                case R.id.zhibo_live:
                    // Taps on the video areas collapse the input panel, which closes the keyboard.
                    inputPanel.collapse(true);
                    break;
                case R.id.zhibo_video:
                    inputPanel.collapse(true);
                    break;
                case R.id.zhibo_layput:
                    inputPanel.collapse(true);
                    zhibo_bottom.setVisibility(View.VISIBLE);
                    break;
                case R.id.gift_btn:
                    showGiftLayout1();
                    break;
                case R.id.tv_play:
                    // qiangbo2 sets this label to the preparing text and puts it back on failure.
                    // This check therefore ignores taps while a go-live request is pending.
                    if (!TextUtils.equals(tvPlay.getText().toString(), "直播准备中...")) {
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // A user who is already live or shows a queue number
                                            // gets a quit confirmation, with flag2 set first.
                                            // Otherwise, going live needs a latency sample to have
                                            // arrived (NetworkDelay2) and that sample to be under
                                            // 200 ms (NetworkDelay). Each missing condition shows
                                            // its own toast.
                                            if (flag1 || zhibo_number.getVisibility() != View.GONE) {
                                                flag2 = true;
                                                if (flag3) {
                                                    showDialog("确定从播序中退出，放弃此次直播？", "放弃");
                                                } else {
                                                    showDialog("确定结束此次直播?", "确定");
                                                }
                                            } else {
                                                if (NetworkDelay2) {
                                                    if (NetworkDelay) {
                                                        zhibo_noperson1.setVisibility(View.GONE);
                                                        imNoperson.setVisibility(View.GONE);
                                                        loadViews.setVisibility(View.VISIBLE);
                                                        zhibo_par.setVisibility(View.VISIBLE);
                                                        showLoding();
                                                        // livePlayer is cleared before qiangbo2, so the
                                                        // confirm dialog and onResume see no active push
                                                        // until intB creates a new one.
                                                        livePlayer = null;
                                                        qiangbo2();
                                                    } else {
                                                        ToastUtil.showToast(LiveActivity.this, "当前网络不适合直播");
                                                    }
                                                } else {
                                                    ToastUtil.showToast(LiveActivity.this, "正在监测当前网络,请稍后上播");
                                                }
                                            }
                                        } else {
                                            ToastUtil.showToast(LiveActivity.this, "需要获取你的权限才能直播");
                                        }
                                    }
                                });
                    }
                    break;
                case R.id.gift_layout1:
                    giftLayout1.setVisibility(View.GONE);
                    giftPosition = -1;
                    break;
                case R.id.zhibo_chongzhi:
                    IntentUtil.gotoActivity(LiveActivity.this, MyChargeAct.class);
                    break;
                case R.id.zhibo_money:
                    IntentUtil.gotoActivity(LiveActivity.this, MyChargeAct.class);
                    break;
                // Sending a gift first asks the server who is live, so the reward can be addressed
                // to that user.
                case R.id.send_gift_btn:
                    isLive();
                    break;
                case R.id.live_share:
                    // Shows the share sheet that getShare built once, and dims the window. The
                    // popup's dismiss listener restores full opacity.
                    popshare.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    setWindowAlph(0.88f);
                    break;
                case R.id.switch_btn:
                    switchCamera();
                    break;
                case R.id.switch_audio:
                    switchAudio();
                    break;
                case R.id.zhibo_face:
                    // zhibo_face is hidden in both branches of onCreate.
                    livePlayer.initPopValidate(v);
                    break;
                case R.id.entry_room:
                    loginChatRoom1();

                    break;
                case R.id.zhibo_maixu:
                    // Opens the queue list, passing the community, room, role and user ids as
                    // extras.
                    Intent intent = new Intent(getActivity(), LiveList.class);
                    intent.putExtra("communityid", communityid);
                    intent.putExtra("roomid", roomId);
                    intent.putExtra("rolename", rolename);
                    intent.putExtra("userid", userid);
                    startActivity(intent);
                    break;
            }
        }
    };


    @Override
    protected int getActivityLayout() {
        // Removes the window background drawable, so only the layout draws behind the video.
        getWindow().setBackgroundDrawable(null);
        return R.layout.live_player_activity;
    }

    @Override
    protected int getLayoutId() {
        return R.id.live_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The layout listener is added on every resume. An existing push resumes only when
        // startStopLive returns true.
        zhibo_layout.addOnLayoutChangeListener(this);
        if (livePlayer != null) {
            if (livePlayer.startStopLive()) {
                livePlayer.onActivityResume();
            }
        }
        if (videoPlayer != null) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (livePlayer != null) {
            // Forwards the pause to the push, so capture follows the activity lifecycle.
            livePlayer.onActivityPause();
        }
        if (videoPlayer != null) {
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in order: latency sampling stops, the next-in-line countdown is cancelled,
        // and the cancellation of timer1 is scheduled on the static handler 3 seconds later, where
        // it runs after the activity is gone.
        if (null != mNetWorkSpeedUtils) {
            mNetWorkSpeedUtils.stopTask();
            mNetWorkSpeedUtils = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (timer1 != null) {
                    timer1.cancel();
                }
            }
        }, 3000);

        // In broadcaster mode, leaving the screen always tells the server to step down.
        if (liveflag) {
            giveUp();
        }

        // The push is destroyed and released, and any pull player is reset, before super.onDestroy
        // runs.
        if (livePlayer != null) {
            livePlayer.onDestroyLive();
            livePlayer = null;
        }
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }

        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // While live, back asks for confirmation (with flag2 set) instead of leaving. Otherwise,
        // after the default back handling, it leaves the chat room and clears its member cache.
        if (isStartLive) {
            flag2 = true;
            showDialog("确定结束此次直播?", "确定");
        } else {
            super.onBackPressed();
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            clearChatRoom();
        }
    }

    /**
     * Generic confirmation with a custom message and button text; the confirm action depends on
     * the state at click time. Queued but not pushing (flag3 set, no livePlayer): leaves the queue
     * with operation "1" and clears both flags. Neither queued nor pushing: resets pull playback.
     * Otherwise: resets any push, restores the idle layout, calls giveUp (which ends the screen)
     * and resets playback.
     */
    public void showDialog(String message, String confirmText) {
        // This dialog is local and shadows the dialog field, so clearChatRoom and the event
        // handlers cannot close it.
        final Dialog dialog = new Dialog(LiveActivity.this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.zhibo_tankuang);
        TextView tv_msg = (TextView) window.findViewById(R.id.tv_msg);
        TextView img_confirm = (TextView) window.findViewById(R.id.img_confirm);
        tv_msg.setText(message);
        img_confirm.setText(confirmText);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        if (flag3 && livePlayer == null) {
                            requestData1(userid, "1");
                            flag1 = false;
                            flag3 = false;
                            dialog.dismiss();
                        } else if (!flag3 && livePlayer == null) {
                            if (videoPlayer != null) {
                                videoPlayer.resetVideo();
                            }
                            dialog.dismiss();
                        } else {
                            if (livePlayer != null) {
                                zhibo_layout.setVisibility(View.VISIBLE);
                                loadViews.setVisibility(View.VISIBLE);
                                iszhibo = true;
                                livePlayer.resetLive();
                            }
                            giveUp();
                            isStartLive = false;
                            if (videoPlayer != null) {
                                videoPlayer.resetVideo();
                            }
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    /**
     * Drops this room's cached members, closes the next-in-line dialog if one is open, and
     * finishes. Callers exit the chat room first.
     */
    private void clearChatRoom() {
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }

        finish();
    }

    @Override
    protected void initParam() {

        // Applies the initial room state. With no broadcaster, the empty placeholders show. If the
        // user's id appears in the queue list, flag1 and flag3 are set and the 1-based position is
        // shown; for example, index 2 shows 序3. With a broadcaster, the header and pull playback
        // start after 1 second.
        if (TextUtils.isEmpty(live_user)) {
            zhibo_noperson1.setVisibility(View.VISIBLE);
            imNoperson.setVisibility(View.VISIBLE);
            masterNameText.setText("直播未开始");
        }
        if (list != null) {
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    String q = list.get(i);
                    if (userid.equals(q)) {
                        flag3 = true;
                        flag1 = true;
                        zhibo_number.setVisibility(View.VISIBLE);
                        zhibo_number.setText("序" + (i + 1));
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(live_user)) {
            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateMessage(live_user, liveuser_role);
                    intA(url_pull);
                }
            }, 1000);
        }
    }

    public void addView() {
        // Creates the render view for the camera preview and fills zhibo_live with it.
        // initLiveCarma and LivePlayer both use this same instance.
        liveView1 = new NeteaseView(this);
        zhibo_live.addView(liveView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 播放拉流地址
     */
    public void intA(String url_pull) {
        // Switches to viewer playback: clears flag1, swaps the push area for the video view and
        // hides loading. Any previous VideoPlayer is reset first, so only one player drives
        // videoView at a time. The loading view and labels are handed to the new player.
        flag1 = false;
        iszhibo = false;
        zhibo_video.setVisibility(View.VISIBLE);
        zhibo_live.setVisibility(View.GONE);
        loadViews.setVisibility(View.GONE);
        zhibo_par.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }
        videoPlayer = new VideoPlayer(this, videoView, null,
                url_pull, UserPreferences.getPlayerStrategy(), this, 3, loadViews, zhibo_par, zhibo_layout);
        videoPlayer.openVideo();
    }

    public void intB(String url_pushs) {
        // Starts pushing to url_pushs. It marks the user as live (flag1) and no longer queued,
        // drops the viewer player, and builds a LivePlayer with the shared engine and parameters.
        // Only when startStopLive reports success does isStartLive turn on and timer1 begin the
        // 10-second live-time reports.
        flag1 = true;
        flag3 = false;
        videoPlayer = null;
        zhibo_video.setVisibility(View.GONE);
        zhibo_par.setVisibility(View.VISIBLE);
        zhibo_number.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        livePlayer = new LivePlayer(liveView1, url_pushs, this, loadViews, zhibo_par, zhibo_live, wangluo, zhibo_layout, sex, ujComm.headurl, userid, username, ujComm.contributionlevel, roomId, communityid, mLSMediaCapture, paraCtx, lsMediaCapturePara);
        if (livePlayer.startStopLive()) {
            isStartLive = true;
            timer1 = new Timer();
            sendHearts(timer1);
        }
    }

    public void onEventMainThread(Event.GiveUpX giveUpX) {
        // Leaving the queue from elsewhere clears flag1 and hides the queue number.
        flag1 = false;
        zhibo_number.setVisibility(View.GONE);
    }

    public void onEventMainThread(Event.ShangBoMessage shangBoMessage) {
        // Another user has gone live: the header is updated for that user and pulling starts after
        // 2 seconds. An event naming this user only hides the play button.
        tvPlay.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(shangBoMessage.live_user)) {
            if (!shangBoMessage.live_user.equals(userid)) {
                updateMessage(shangBoMessage.live_user, rolename);
                switchAudio.setVisibility(View.GONE);
                zhibo_noperson1.setVisibility(View.GONE);
                imNoperson.setVisibility(View.GONE);
                handle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        intA(url_pull);
                    }
                }, 2000);
            }
        }
    }

    public void onEventMainThread(Event.XiaBoMessage xiaBoMessage) {
        // A broadcaster has stepped down. If it was this user, the screen closes, with a toast
        // when someone else performed the step-down. Otherwise, the queue position is recomputed
        // from the new queue list and any pull playback stops.
        switchAudio.setVisibility(View.GONE);
        share_name = "";
        share_head = "";
        XiaBo xiaBo = xiaBoMessage.xiaBo;
        if (xiaBoMessage.xiaBo.getLive_user().equals(userid)) {
            if (!TextUtils.equals(xiaBoMessage.xiaBo.getOperator(), userid)) {
                ToastUtil.showShort(this, "被管理员下播");
            }
            finish();
        } else {
            //重新获取状态，判断自己是否在序列中
            if (xiaBo.getQueen() != null) {
                if (xiaBo.getQueen().getList() != null) {
                    if (xiaBo.getQueen().getList().size() != 0) {
                        ArrayList<String> list = xiaBo.getQueen().getList();
                        for (int n = 0; n < list.size(); n++) {
                            String q = list.get(n);
                            if (userid.equals(q)) {
                                zhibo_number.setVisibility(View.VISIBLE);
                                zhibo_number.setText("序" + (n + 1));
                            }
                        }
                    }

                }
            }
            //判断自己是否在播
            if (!TextUtils.isEmpty(xiaBo.getLive_user()) && xiaBoMessage.xiaBo.getLive_user().equals(userid)) {
                isStartLive = false;
                flag1 = false;
                if (livePlayer != null) {
                    if (!iszhibo) {
                        livePlayer.resetLive();
                    }
                    livePlayer = null;
                    zhibo_live.removeView(liveView1);
                }
                zhibo_video.setVisibility(View.GONE);
                zhibo_layout.setVisibility(View.VISIBLE);
                if (timer1 != null) {
                    timer1.cancel();
                    timer1 = null;
                }
            } else if (videoPlayer != null) {
                isStartLive = false;
                videoPlayer.resetVideo();
                videoPlayer = null;
                zhibo_video.setVisibility(View.GONE);
                zhibo_layout.setVisibility(View.VISIBLE);
            }

            // next_user decides what follows. This user gets the 15-second next-in-line dialog.
            // Someone else only clears the placeholders. An empty value restores the idle header
            // and the not-started text.
            if (!TextUtils.isEmpty(xiaBo.getNext_user())) {
                if (userid.equals(xiaBo.getNext_user())) {
                    zhibo_noperson1.setVisibility(View.GONE);
                    imNoperson.setVisibility(View.GONE);
                    loadViews.setVisibility(View.GONE);
                    zhibo_par.setVisibility(View.GONE);
                    showDialog();
                } else {
                    zhibo_noperson1.setVisibility(View.GONE);
                    imNoperson.setVisibility(View.GONE);
                    loadViews.setVisibility(View.GONE);
                    zhibo_par.setVisibility(View.GONE);
                }
            } else {
                zhibo_noperson1.setVisibility(View.VISIBLE);
                imNoperson.setVisibility(View.VISIBLE);
                master_head.setImageResource(R.drawable.live_morentou);
                zhibo_lives.setVisibility(View.GONE);
                masterNameText.setText("直播未开始");
                master_head.setClickable(false);
                loadViews.setVisibility(View.GONE);
                zhibo_par.setVisibility(View.GONE);
                zhibo_number.setVisibility(View.GONE);
                zhibo_noperson1.setText("直播还没开始哦");
            }
        }
    }

    public void sendHearts(final Timer timer) {
        // Runs sendHeart immediately and then every 10000 ms on the Timer's background thread,
        // until that Timer is cancelled.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendHeart();
            }
        }, 0, 10000);
    }

    public void showDialog() {
        // Offers the turn to this user. Confirm shows loading and calls ShangBo; cancel calls
        // giveUp. Both stop the countdown and close the dialog, and the countdown gives up by
        // itself if it runs out.
        countdownSeconds = 15;
        dialog = new Dialog(LiveActivity.this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        zhibo_number.setVisibility(View.GONE);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.showzhibo_dialog);
        final TextView give_up = (TextView) window.findViewById(R.id.give_up);
        timer = new Timer();
        showTime(give_up, dialog, timer);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        giveUp();
                        timer.cancel();
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        loadViews.setVisibility(View.VISIBLE);
                        zhibo_par.setVisibility(View.VISIBLE);
                        showLoding();
                        ShangBo();
                        timer.cancel();
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    public void showTime(final TextView give_up, final Dialog dialog, final Timer timer) {
        // Counts down once per second on the UI thread, showing the value and then decrementing
        // it. Ticks at 0 to 14 s show 15 down to 1. The tick showing 1 brings the count to 0,
        // which gives up, stops the timer, closes the dialog and resets the count to 15.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() { // update TextView 
                        give_up.setText("(" + (countdownSeconds--) + "s)后自动放弃直播");
                        if (countdownSeconds == 0) {
                            giveUp();
                            timer.cancel();
                            dialog.dismiss();
                            countdownSeconds = 15;
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    public void showTime() {
        // Loading watchdog after a successful queue request. Each second the count drops by one,
        // and the timer stops as soon as the loading view is hidden. If the view is still visible
        // when the count reaches 0 (ticks at 0 to 11 s give 11 down to 0), the placeholders return
        // and giveUp runs.
        loadingSeconds = 12;
        final Timer timer3 = new Timer();
        timer3.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        loadingSeconds = loadingSeconds - 1;
                        if (loadViews.getVisibility() == View.GONE) {
                            timer3.cancel();
                        }
                        if (loadingSeconds == 0) {
                            if (loadViews.getVisibility() == View.VISIBLE) {
                                loadViews.setVisibility(View.GONE);
                                zhibo_noperson1.setVisibility(View.VISIBLE);
                                imNoperson.setVisibility(View.VISIBLE);
                                zhibo_par.setVisibility(View.GONE);
                                zhibo_noperson1.setText("直播还没开始哦");
                                giveUp();
                                loadingSeconds = 12;
                                timer3.cancel();
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    public void onEventMainThread(Event.ShangBoMsg shangBoMsg) {
        // External go-ahead: does the same as confirming the next-in-line dialog, then stops its
        // countdown and closes it.
        zhibo_noperson1.setVisibility(View.GONE);
        imNoperson.setVisibility(View.GONE);
        loadViews.setVisibility(View.VISIBLE);
        zhibo_par.setVisibility(View.VISIBLE);
        ShangBo();
        if (timer != null) {
            timer.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    public void onEventMainThread(Event.GiveUpMsg giveUpMsg) {
        // External give-up: stops the countdown, closes the dialog and steps down.
        timer.cancel();
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
        giveUp();
    }

    public void onEventMainThread(Event.ZhiBoMessage zhiBoMessage) {
        // Broadcaster details have arrived: pull playback starts after 2 seconds. If an anchor id
        // is present, the header and share fields are filled and the avatar becomes clickable.
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                intA(url_pull);
            }
        }, 2000);
        final ZBInformation information = zhiBoMessage.information;
        final ZBInformation.DataBean dataBean = information.getData();
        if (!TextUtils.isEmpty(dataBean.getAnchorID())) {
            imageLoader.displayImage(dataBean.getAnchorImgUrl(), master_head);
            masterNameText.setText(dataBean.getAnchorName());
            share_name = dataBean.getAnchorName();
            share_head = dataBean.getAnchorImgUrl();
            master_head.setClickable(true);
            zhibo_lives.setVisibility(View.GONE);
            // For another user, the click looks up the anchor's cached profile, fetching it when
            // absent. It then builds a chat-room text message whose remote extension carries id,
            // name, avatar, sex, role and the wealth fields parsed from the profile's extension
            // JSON.
            master_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loginResponse.getUserid().equals(dataBean.getAnchorID())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", loginResponse.getUserid());
                    } else {
                        ArrayList<String> lis = new ArrayList<String>();
                        lis.add(dataBean.getAnchorID());
                        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(lis);
                        if (users == null || users.size() == 0) {
                            NIMClient.getService(UserService.class).fetchUserInfo(lis).setCallback(new RequestCallback<List<NimUserInfo>>() {
                                @Override
                                public void onSuccess(List<NimUserInfo> users) {
                                    extension = new Extension();
                                    extension = gson.fromJson(users.get(0).getExtension(), Extension.class);
                                    IMMessage message = MessageBuilder.createTextMessage("", SessionTypeEnum.ChatRoom, "");
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("userid", dataBean.getAnchorID());
                                    data.put("nickName", dataBean.getAnchorName());
                                    data.put("flag", "1");
                                    data.put("communityid", communityid);
                                    data.put("headurl", dataBean.getAnchorImgUrl());
                                    data.put("sex", dataBean.getAnchorSex());
                                    data.put("roleName", liveuser_role);
                                    data.put("roomid", roomId);
                                    data.put("wealthGrade", extension.getWealthGrade());
                                    data.put("contributionvalue", extension.getWealthvalue());
                                    data.put("contributionlevel", extension.getWealthsystem());
                                    message.setFromAccount(dataBean.getAnchorID());
                                    message.setRemoteExtension(data);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uid", dataBean.getAnchorID());
                                }

                                @Override
                                public void onFailed(int i) {

                                }

                                @Override
                                public void onException(Throwable throwable) {
                                }
                            });
                        } else {
                            // Parse errors from the cached extension are swallowed.
                            try {
                                extension = new Extension();
                                extension = gson.fromJson(users.get(0).getExtension(), Extension.class);
                                IMMessage message = MessageBuilder.createTextMessage("", SessionTypeEnum.ChatRoom, "");
                                Map<String, Object> data = new HashMap<>();
                                data.put("userid", dataBean.getAnchorID());
                                data.put("nickName", dataBean.getAnchorName());
                                data.put("flag", "1");
                                data.put("communityid", communityid);
                                data.put("headurl", dataBean.getAnchorImgUrl());
                                data.put("sex", dataBean.getAnchorSex());
                                data.put("roleName", liveuser_role);
                                data.put("roomid", roomId);
                                data.put("wealthGrade", extension.getWealthGrade());
                                data.put("contributionvalue", extension.getWealthvalue());
                                data.put("contributionlevel", extension.getWealthsystem());
                                message.setFromAccount(dataBean.getAnchorID());
                                message.setRemoteExtension(data);
                                Bundle bundle = new Bundle();
                                bundle.putString("uid", dataBean.getAnchorID());

                            } catch (Exception e) {
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void findViews() {
        // Binds the views and routes all of their clicks to buttonClickListener. The play, gift,
        // share and back buttons all depend on this binding.
        super.findViews();
        zhibo_noperson1 = (TextView) findView(R.id.zhibo_noperson1);
        imNoperson = (ImageView) findView(R.id.im_noperson);
        controlLayout = (ViewGroup) findView(R.id.control_layout);
        tvPlay = (TextView) findView(R.id.tv_play);
        zhibo_bottom = (RelativeLayout) findView(R.id.zhibo_bottom);
        zhibo_par = (TextView) findView(R.id.zhibo_par);
        giftLayout1 = (ViewGroup) findView(R.id.gift_layout1);
        giftBtn = (ImageButton) findView(R.id.gift_btn);
        switch_btn = (ImageButton) findView(R.id.switch_btn);
        switchAudio = (ImageButton) findView(R.id.switch_audio);
        liveShare = (ImageButton) findView(R.id.live_share);
        zhibo_face = (ImageButton) findView(R.id.zhibo_face);
        wangluo = (ImageButton) findView(R.id.zhibo_seppend);
        tvSpeed = (TextView) findView(R.id.tv_speed);
        BackBtn = (RelativeLayout) findView(R.id.BackBtn);
        zhibo_live = (RelativeLayout) findView(R.id.zhibo_live);
        zhibo_layout = (RelativeLayout) findView(R.id.zhibo_layput);
        zhibo_head = (CircleImageView) findView(R.id.zhibo_head);
        zhibo_head.setVisibility(View.GONE);
        zhibo_video = (RelativeLayout) findView(R.id.zhibo_video);
        zhibo_chongzhi = (TextView) findView(R.id.zhibo_chongzhi);
        zhibo_number = (TextView) findView(R.id.zhibo_number);
        zhibo_lives = (ImageView) findView(R.id.zhibo_lives);
        videoView = (NEVideoView) findView(R.id.video_view);
        sc = (ScrollView) findView(R.id.sc);
        // Returning true consumes every touch, so the user cannot scroll this ScrollView by hand.
        sc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
        zhibo_share = (ImageView) findView(R.id.zhibo_share);
        liveShare.setOnClickListener(buttonClickListener);
        zhibo_share.setOnClickListener(buttonClickListener);
        zhibo_chongzhi.setOnClickListener(buttonClickListener);
        zhibo_live.setOnClickListener(buttonClickListener);
        zhibo_video.setOnClickListener(buttonClickListener);
        zhibo_layout.setOnClickListener(buttonClickListener);
        zhibo_head.setOnClickListener(buttonClickListener);
        switch_btn.setOnClickListener(buttonClickListener);
        zhibo_face.setOnClickListener(buttonClickListener);
        giftBtn.setOnClickListener(buttonClickListener);
        tvPlay.setOnClickListener(buttonClickListener);
        giftLayout1.setOnClickListener(buttonClickListener);
        BackBtn.setOnClickListener(buttonClickListener);
        switchAudio.setOnClickListener(buttonClickListener);
        entry_room.setOnClickListener(buttonClickListener);
        zhibo_money.setOnClickListener(buttonClickListener);
        findView(R.id.zhibo_maixu).setOnClickListener(buttonClickListener);
        //加载动画
        loadViews = (ImageView) findViewById(R.id.load_animation1);
        // Starts hidden. Later code shows it around go-live requests and treats its visibility as
        // a loading flag, as in showTime().
        loadViews.setVisibility(View.GONE);
        // The share popup is built once here and only shown afterwards.
        getShare();
    }

    public void updateMessage(final String live_user, final String rolename) {
        // Points the header at live_user and does nothing for an empty user. The avatar click
        // builds profile data for that user. A profile request runs on the I/O scheduler and is
        // observed on the main thread; on status "200" it fills the avatar, nickname and share
        // fields. Errors leave the header unchanged.
        if (!TextUtils.isEmpty(live_user)) {
            master_head.setClickable(true);
            zhibo_lives.setVisibility(View.GONE);
            master_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loginResponse.getUserid().equals(live_user)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", loginResponse.getUserid());
                    } else {
                        ArrayList<String> lis = new ArrayList<String>();
                        lis.add(live_user);
                        List<NimUserInfo> users = NIMClient.getService(UserService.class).getUserInfoList(lis);
                        if (users == null || users.size() == 0) {
                            NIMClient.getService(UserService.class).fetchUserInfo(lis).setCallback(new RequestCallback<List<NimUserInfo>>() {
                                @Override
                                public void onSuccess(List<NimUserInfo> users) {
                                    System.out.println("集合的内容为：" + users.toString());
                                    extension = new Extension();
                                    extension = gson.fromJson(users.get(0).getExtension(), Extension.class);
                                    // The gender string MALE maps to "1" and any other value to
                                    // "0", matching the sex codes used in the extension map.
                                    String sex = "" + users.get(0).getGenderEnum();
                                    String sex1;
                                    if (sex.equals("MALE")) {
                                        sex1 = "1";
                                    } else {
                                        sex1 = "0";
                                    }
                                    IMMessage message = MessageBuilder.createTextMessage("", SessionTypeEnum.ChatRoom, "");
                                    Map<String, Object> data = new HashMap<>();
                                    data.put("userid", live_user);
                                    data.put("nickName", users.get(0).getName());
                                    data.put("flag", "1");
                                    data.put("communityid", communityid);
                                    data.put("headurl", users.get(0).getAvatar());
                                    data.put("sex", sex1);
                                    data.put("roleName", rolename);
                                    data.put("roomid", roomId);
                                    data.put("wealthGrade", extension.getWealthGrade());
                                    data.put("contributionvalue", extension.getWealthvalue());
                                    data.put("contributionlevel", extension.getWealthsystem());
                                    message.setFromAccount(live_user);
                                    message.setRemoteExtension(data);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("uid", live_user);

                                }

                                @Override
                                public void onFailed(int i) {

                                }

                                @Override
                                public void onException(Throwable throwable) {
                                }
                            });
                        } else {
                            try {
                                extension = new Extension();
                                extension = gson.fromJson(users.get(0).getExtension(), Extension.class);
                                String sex = "" + users.get(0).getGenderEnum();
                                String sex1;
                                if (sex.equals("MALE")) {
                                    sex1 = "1";
                                } else {
                                    sex1 = "0";
                                }
                                IMMessage message = MessageBuilder.createTextMessage("", SessionTypeEnum.ChatRoom, "");
                                Map<String, Object> data = new HashMap<>();
                                data.put("userid", live_user);
                                data.put("nickName", users.get(0).getName());
                                data.put("flag", "1");
                                data.put("communityid", communityid);
                                data.put("headurl", users.get(0).getAvatar());
                                data.put("sex", sex1);
                                data.put("roleName", rolename);
                                data.put("roomid", roomId);
                                data.put("wealthGrade", extension.getWealthGrade());
                                data.put("contributionvalue", extension.getWealthvalue());
                                data.put("contributionlevel", extension.getWealthsystem());
                                message.setFromAccount(live_user);
                                message.setRemoteExtension(data);
                                Bundle bundle = new Bundle();
                                bundle.putString("uid", live_user);
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            });

            Map<String, String> map = new HashMap<>();
            map.put("token", loginResponse.getToken());
            map.put("friend_uid", live_user);
            HttpRequest.getHttpRequest().getApiService(MineApiService.class).getUserOther(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                @Override
                public void onNext(ApiResponse<PersonDetailBean> response) {
                    if (TextUtils.equals(response.getStatus(), "200")) {
                        imageLoader.displayImage(response.getResult().getAvatar(), master_head);
                        masterNameText.setText(response.getResult().getNickname());
                        share_name = response.getResult().getNickname();
                        share_head = response.getResult().getAvatar();
                    }
                }

                @Override
                protected void onError(ApiException e) {

                }

                @Override
                protected void onResultError(ApiException ex) {

                }
            });
        }
    }

    @Override
    protected void updateUI() {
        // After the base refresh, takes the broadcaster nickname from the member cache for the
        // room creator, when that member is cached.
        super.updateUI();
        ChatRoomMember roomMember = ChatRoomMemberCache.getInstance().getChatRoomMember(roomId, roomInfo.getCreator());
        if (roomMember != null) {
            masterNick = roomMember.getNick();
        }
    }

    private void setListener() {

    }

    @Override
    protected void onConnected() {
        // Restarts the push only after onDisconnected has set disconnected.
        if (disconnected) {
            LogUtil.i(TAG, "live on connected");
            if (livePlayer != null) {
                livePlayer.restartLive();
            }
            disconnected = false;
        }
    }

    @Override
    protected void onDisconnected() {
        // Shows the worst latency reading (999 ms, in red), stops any push, and records the drop
        // so onConnected can restart it.
        LogUtil.i(TAG, "live on disconnected");
        wangluo.setBackgroundResource(R.drawable.wangluo1);
        tvSpeed.setText( "999ms");
        tvSpeed.setTextColor(Color.parseColor("#FFF20A19"));
        if (livePlayer != null) {
            livePlayer.stopLive();
        }
       ToastUtil.showToast(this,"网络不可用");
        disconnected = true;
    }

    @Override
    public boolean isDisconnected() {
        return false;
    }

    private void showGiftLayout1() {
        // Opens the gift panel: collapses the input, rebuilds the gift list for the user's sex,
        // and refreshes the balance.
        giftLayout1.setVisibility(View.VISIBLE);
        inputPanel.collapse(true);
        findGiftLayout(sex);
        resetYuE();
    }

    protected void findGiftLayout(String sex) {
        // Creates a new GiftAdapter, keyed on sex, each time the panel opens. It also routes the
        // send button and the panel background to the shared click handler.
        super.findGiftLayout();
        sendGiftBtn = (Button) findView(R.id.send_gift_btn);
        sendGiftBtn.setOnClickListener(buttonClickListener);
        Log.i("sex", sex);
        adapter = new GiftAdapter(this, sex);
        giftView1.setAdapter(adapter);
        giftLayout1.setOnClickListener(buttonClickListener);
        giftView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the choice for sendGift and lets the adapter mark it as selected.
                giftPosition = position;
                adapter.changeState(giftPosition);
                // Position 0 (恭喜发财) is a red packet: the gift panel closes and the red-packet screen
                // opens on the room; its result (requestCode) sends the packet to the room.
                if (giftPosition == 0) {
                    giftLayout1.setVisibility(View.GONE);
                    startActivityForResult(new Intent(LiveActivity.this, HongbaoActivity.class)
                            .putExtra("groupId", getIntent().getStringExtra("groupId")), requestCode);
                }
            }
        });

    }

    /**
     * Extension map of the last gift message, rebuilt by each sendGift call.
     */
    Map<String, Object> map;

    private void sendGift(String touserid) {
        // Posts the chosen gift to the chat room. Positions 1, 2 and 3 cost 10, 100 and 1000; a
        // balance below the cost opens the top-up prompt. With enough balance the reward is
        // requested, and the text and dasgang_type depend on sex: "1" gives types 0 to 2, any
        // other value gives 3 to 5. For example, position 2 with moneys 500 and sex "0" sends type
        // 4.
        if (!TextUtils.isEmpty(touserid)) {
            mString = "向主播";
        } else {
            mString = "";
        }
        map = new HashMap<String, Object>();
        CustomAttachment attachment = null;
        // -1 means nothing is selected: a toast is shown and nothing is sent.
        if (giftPosition == -1) {
            Toast.makeText(this, "请选择礼物", Toast.LENGTH_SHORT).show();
            return;
        } else if (giftPosition == 0) {
        } else if (giftPosition == 1) {
            if (moneys < 10) {
                showExitDialog();
                return;
            }
            // communityid must be numeric, or parseInt throws.
            requestDashang(Integer.parseInt(communityid), 10, touserid);
            if (!flag) {
                return;
            }
            if (sex.equals("1")) {
                attachment = new DashangAttachment(username + mString + "打赏10鲜花", "0");
                map.put("dasgang_type", 0);
            } else {
                attachment = new DashangAttachment(username + mString + "打赏10星河币", "3");
                map.put("dasgang_type", 3);
            }
            map.put("is_HongBao", 1);
            map.put("is_dashang", 0);
            map.put("messageType", "DaShang");
        } else if (giftPosition == 2) {
            if (moneys < 100) {
                showExitDialog();
                return;
            }
            requestDashang(Integer.parseInt(communityid), 100, touserid);
            if (!flag) {
                return;
            }
            if (sex.equals("1")) {
                attachment = new DashangAttachment(username + mString + "打赏100鲜花", "1");
                map.put("dasgang_type", 1);
            } else {
                attachment = new DashangAttachment(username + mString + "打赏100星河币", "4");
                map.put("dasgang_type", 4);
            }
            map.put("is_HongBao", 1);
            map.put("is_dashang", 0);
            map.put("messageType", "DaShang");
            map.put("redbaoid", "");
        } else if (giftPosition == 3) {
            if (moneys < 1000) {
                showExitDialog();
                return;
            }
            requestDashang(Integer.parseInt(communityid), 1000, touserid);
            if (!flag) {
                return;
            }
            if (sex.equals("1")) {
                attachment = new DashangAttachment(username + mString + "打赏1000鲜花", "2");
                map.put("dasgang_type", 2);
            } else {
                attachment = new DashangAttachment(username + mString + "打赏1000星河币", "5");
                map.put("dasgang_type", 5);
            }
            map.put("is_HongBao", 1);
            map.put("is_dashang", 0);
            map.put("messageType", "DaShang");
            map.put("redbaoid", "");
        }
        // data is merged last, so its keys win over the gift keys on collision. The animation
        // plays locally and the selection resets afterwards.
        giftLayout1.setVisibility(View.GONE);
        map.putAll(data);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
        setMemberType(message);
        message.setRemoteExtension(map);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
        giftAnimation.showGiftAnimation(message);
        giftPosition = -1;
    }

    private void showExitDialog() {
        // Top-up prompt shown when the balance is too low. Confirm opens the charge screen.
        final Dialog dialog = new Dialog(LiveActivity.this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.is_chenggubi);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        IntentUtil.gotoActivity(LiveActivity.this, MyChargeAct.class);
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwards every result to both share APIs first. Then a successful red-packet result
        // (requestCode 8) posts a HongBao message of type 6 carrying the packet id and text
        // returned under "redid" and "textname".
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, intent);
        ChatRoomMessage message;

        switch (requestCode) {
            case 8:
                if (resultCode == RESULT_OK) {
                    inputPanel.collapse(true);
                    String redbaoid = intent.getStringExtra("redid");
                    String textContent = intent.getStringExtra("textname");
                    Map<String, Object> map = new HashMap<String, Object>();
                    CustomAttachment attachment = new HongBaoAttachment(textContent, redbaoid, "6");
                    map.put("dasgang_type", 6);
                    map.put("is_HongBao", 1);
                    map.put("is_dashang", 0);
                    map.put("messageType", "HongBao");
                    map.put("redbaoid", redbaoid);
                    map.putAll(data);
                    message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
                    setMemberType(message);
                    message.setRemoteExtension(map);
                    NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
                    giftAnimation.showGiftAnimation(message);
                    giftPosition = -1;
                }
                break;
        }
    }

    class ZhoboStatus {
        /**
         * Gson target for the live-status reply; the field names must match the JSON keys.
         */
        int status;
        String user_counts;
        String live_user;
        String liveuser_role;
        String live_user_icon;
        String is_live_on;
        String push_url;
        String httpPullUrl;
    }

    /**
     * 从服务器端获取直播状态
     */
    private void isLive() {
        // Only status 200 proceeds, with live_user as the recipient, so an empty live_user sends
        // an untargeted reward. A null result or any other status sends nothing.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", "" + communityid);
        MyHttpUtils.get(LiveActivity.this, "https://test.sample-live.example/site/liveroom/getlivestatus", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result != null) {
                    ZhoboStatus zhibo = gson.fromJson(result, ZhoboStatus.class);
                    if (zhibo.status == 200) {
                        String touserid = zhibo.live_user;
                        sendGift(touserid);
                    }
                }
            }
        });
    }

    private void requestDashang(int communityid, int money, String touserid) {
        // Submits the reward asynchronously. A targeted reward is sent to one endpoint with
        // touserid; an untargeted one goes to another. The amount passes through MoneyKey.encode,
        // and key is a random integer from 0 to 9999. Only failures write flag: a null result, a
        // non-200 status or an unparsable body sets it false.
        String RequestUrl;
        Userreward request = new Userreward();
        request.communityid = communityid;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.rewardmoney = MoneyKey.encode(money);
        request.key = String.valueOf((int) (Math.random() * 10000));
        if (!TextUtils.isEmpty(touserid)) {
            request.touserid = touserid;
            RequestUrl = "https://test.sample-live.example/user/oldapi/playperson";
        } else {
            RequestUrl = "https://test.sample-live.example/user/oldapi/userreward";
        }
        String requestString = gson.toJson(request);
        MyHttpUtils.post(true, LiveActivity.this, RequestUrl, requestString, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result == null) {
                    ToastUtil.showToast(LiveActivity.this, "请求失败，请重试");
                    flag = false;
                } else {
                    try {
                        ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
                        if (response.status != 200) {
                            ToastUtil.showToast(LiveActivity.this, "请求失败，请重试");
                            flag = false;
                        }
                    } catch (Exception e) {
                        flag = false;
                    }
                }
            }
        });
    }
    private void setMemberType(ChatRoomMessage message) {
        // Tags the message with this user's member type from the room cache when that type is
        // known. Unknown members leave the extension untouched.
        Map<String, Object> ext = new HashMap<String, Object>();
        ChatRoomMember chatRoomMember = ChatRoomMemberCache.getInstance().getChatRoomMember(roomId, DemoCache.getAccount());
        if (chatRoomMember != null && chatRoomMember.getMemberType() != null) {
            ext.put("type", chatRoomMember.getMemberType().getValue());
            message.setRemoteExtension(ext);
        }
    }
    /***
     * 请求抢播
     */
    public void qiangbo() {
        // Queue request. Status 200 starts the loading watchdog. Status 15000 means queued: it
        // sets flag1 and flag3 and shows the position as the queue length, so a list of 3 shows
        // 序3. Statuses 15001, 15002, 15007 and 15008 only show toasts.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("userid", userid);
        param.addQueryStringParameter("token", token);
        param.addQueryStringParameter("roomid", roomId);
        param.addQueryStringParameter("role", rolename);
        MyHttpUtils.get(LiveActivity.this, "https://test.sample-live.example/site/liveroom/reqtolive", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result == null) {
                    ToastUtil.showToast(LiveActivity.this, "网络异常");
                } else {
                    Qiangbo qiang = gson.fromJson(result, Qiangbo.class);
                    lists = qiang.list;
                    System.out.println("现在的地址为：" + qiang.status + result);
                    if (qiang.status == 200) {
                        showTime();
                    }
                    if (qiang.status == 15001) {
                        ToastUtil.showToast(LiveActivity.this, "直播未开启");
                    }
                    if (qiang.status == 15002) {
                        ToastUtil.showToast(LiveActivity.this, "直播队列已满");
                    }
                    if (qiang.status == 15000) {
                        ToastUtil.showToast(LiveActivity.this, "排队成功");
                        flag3 = true;
                        zhibo_par.setVisibility(View.GONE);
                        loadViews.setVisibility(View.GONE);
                        zhibo_number.setVisibility(View.VISIBLE);
                        zhibo_number.setText("序" + lists.size());
                        flag1 = true;
                    }
                    if (qiang.status == 15007) {
                        ToastUtil.showToast(LiveActivity.this, "获取直播地址失败");
                    }
                    if (qiang.status == 15008) {
                        ToastUtil.showToast(LiveActivity.this, "你已经在直播队列");
                    }
                }
            }
        });
    }

    public void qiangbo2() {
        // Goes live in two steps: the first request must return 200 before the second runs.
        // Success of the second refreshes the header with this user, shows the mute button, and
        // starts pushing to the returned push_url after 2 seconds. Any failure, or a non-200 first
        // reply, restores the play label so the button works again.
        tvPlay.setText("直播准备中...");
        final Map<String, String> map = new HashMap<>();
        map.put("communityid", communityid);
        map.put("userid", userid);
        map.put("token", token);
        map.put("roomid", roomId);
        NetMapUtlis.getLiveroomUplive(map, new InterFaceUtlis.ZhiBoCallBack() {
            @Override
            public void Success(final LiveStrartBean bean) {
                if (bean.getStatus() == 200) {
                    NetMapUtlis.getLiveroomUplivemsg(map, new InterFaceUtlis.ZhiBoCallBack() {
                        @Override
                        public void Success(final LiveStrartBean bean) {
                            updateMessage(userid, rolename);
                            handle.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    intB(bean.getPush_url());
                                }
                            }, 2000);
                            switchAudio.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void Failure(String message) {
                            tvPlay.setText("开始直播");
                            ToastUtil.showLong(LiveActivity.this, "上播失败，请重试");
                        }
                    });
                } else {
                    tvPlay.setText("开始直播");
                    ToastUtil.showLong(LiveActivity.this, "已有人在直播");
                }
            }

            @Override
            public void Failure(String message) {
                tvPlay.setText("开始直播");
                ToastUtil.showLong(LiveActivity.this, "上播失败，请重试");
            }
        });


    }

    public void giveUp() {
        // Steps down on the server. A 200 reply also calls sendStop. Both success and failure
        // finish the activity, so every caller should expect the screen to close.
        Map<String, String> map = new HashMap<>();
        map.put("communityid", communityid);
        map.put("userid", userid);
        map.put("token", token);
        map.put("roomid", roomId);
        NetMapUtlis.getLiveroomDownlive(map, new InterFaceUtlis.ZhiBoCallBack() {
            @Override
            public void Success(LiveStrartBean bean) {
                if (bean.getStatus() == 200) {
                    sendStop();
                }
                finish();
            }

            @Override
            public void Failure(String message) {
                finish();
            }
        });
    }

    class Qiangbo {
        /**
         * Gson target for the queue reply; list holds the current queue.
         */
        int status;
        String push_url;
        String httpPullUrl;
        List<String> list;
    }

    /***
     *上播
     */
    public void ShangBo() {
        // Tells the server that this user takes the turn. Statuses 15005 and 15001 show toasts,
        // and a null result shows an empty-data toast.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("userid", userid);
        param.addQueryStringParameter("token", token);
        param.addQueryStringParameter("roomid", roomId);
        MyHttpUtils.get(LiveActivity.this, "https://test.sample-live.example/site/liveroom/preparelive", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result == null) {
                    ToastUtil.showToast(LiveActivity.this, "数据为空");
                } else {
                    Shangbo shangbo = gson.fromJson(result, Shangbo.class);
                    if (shangbo.status == 200) {
                    }
                    if (shangbo.status == 15005) {
                        ToastUtil.showToast(LiveActivity.this, "你不是当前直播用户");
                    }
                    if (shangbo.status == 15001) {
                        ToastUtil.showToast(LiveActivity.this, "直播已关闭");
                    }
                }
            }
        });
    }

    class Shangbo {
        int status;
        String push_url;
        String httpPullUrl;
    }

    public boolean isNetworkConnected(Context context) {
        // Returns whether an active network reports itself available. A null context or no active
        // network gives false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Counts consecutive live-time reports that found no network. Any reply to a report resets it.
     */
    int isNetwork = 0;

    public void sendHeart() {
        // Runs on the Timer's thread. Without a network and while timer1 exists, the second
        // consecutive miss, about 10 s after the first, closes the screen. With a network, it
        // reports live time to the server.
        if (!isNetworkConnected(this)) {
            if (timer1 != null) {
                isNetwork = isNetwork + 1;
                if (isNetwork == 2) {
                    ToastUtil.showLong(this, "网络开小差");
                    finish();
                }
            }
        } else {
            RequestParams param = new RequestParams();
            param.addQueryStringParameter("communityid", communityid);
            param.addQueryStringParameter("userid", userid);
            param.addQueryStringParameter("token", token);
            param.addQueryStringParameter("roomid", roomId);
            MyHttpUtils.get(LiveActivity.this, "https://test.sample-live.example/site/liveroom/updatelivetime", param, new MyHttpUtils.RequestCallback() {
                @Override
                public void success(String result) {
                    isNetwork = 0;
                }
            });
        }
    }

    class Result {
        String liveroom;
        String next;
        long timestamp;
    }

    class giveupDown {
        int status;
        Result result;
        String userid;
        String timestamp;
    }

    private void requestData1(String targetid, final String operation) {
        // Changes the queue on the server for targetid with the given operation; showDialog uses
        // operation "1" to leave the queue. On status 200 the queue number is hidden. Malformed
        // JSON is only printed.
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("roomid", roomId);
        param.addQueryStringParameter("token", token);
        param.addQueryStringParameter("targetid", targetid);
        param.addQueryStringParameter("operation", operation);
        param.addQueryStringParameter("userid", userid);
        MyHttpUtils.get(LiveActivity.this, "https://test.sample-live.example/site/liveroom/controllist", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                if (result != null) {
                    try {
                        DownList down = gson.fromJson(result, DownList.class);
                        System.out.println("返回的状态码为：" + down.status);
                        if (down.status == 200) {
                            ToastUtil.showToast(LiveActivity.this, "放弃直播成功");
                            zhibo_number.setVisibility(View.GONE);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    class Queue {
        /**
         * Queue snapshot carried in the controllist reply, holding user ids and matching roles.
         */
        String liveuser;
        String liveuser_role;
        ArrayList<String> list;
        ArrayList<String> role_list;
    }

    class DownList {
        int status;
        Queue queue;
    }

    /***
     * 输入法弹起时隐藏无人直播提示，收起时再显示
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //只要控件将Activity向上推的高度超过了1/4屏幕高，就认为软件盘是打开的
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // For example, with keyHeight 480, a bottom moving from 1920 to 1100 hides the
            // placeholders, and moving back shows them again. A zero old or new bottom is ignored.
            imNoperson.setVisibility(View.GONE);
            zhibo_noperson1.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            imNoperson.setVisibility(View.VISIBLE);
            zhibo_noperson1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void handleMessage(int state, Object message) {
        // Capture-engine callback, handled by state code. Codes 0 to 2 and 13 to 16 end the
        // broadcast with a toast through giveUp. Code 8 starts the reconnect flow. All other codes
        // are only logged.
        switch (state) {
            case 0:
            case 1:
            case 2:
                Log.i(TAG, "test: in handleMessage, MSG_INIT_LIVESTREAMING_AUDIO_ERROR");
                ToastUtil.ShowToast(getActivity(), "你的网络状态不佳，结束直播");
                giveUp();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_RECORD_ERROR" + state);
                break;
            case 8:
                Log.i(TAG, "test: in handleMessage, MSG_RTMP_URL_ERROR");
                onRtmpUrlError();
                break;
            case 10:
                Log.i(TAG, "test: in handleMessage, MSG_SEND_STATICS_LOG_ERROR");
                break;
            case 11:
                Log.i(TAG, "test: in handleMessage, MSG_SEND_HEARTBEAT_LOG_ERROR");
                break;
            // 13 到 16 依次落入下一分支，最终结束直播
            case 13:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_SAMPLE_RATE_NOT_SUPPORT_ERROR");
            case 14:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_PARAMETER_NOT_SUPPORT_BY_HARDWARE_ERROR");
            case 15:
                Log.i(TAG, "test: in handleMessage, MSG_NEW_AUDIORECORD_INSTANCE_ERROR");
            case 16:
                Log.i(TAG, "test: in handleMessage, MSG_AUDIO_START_RECORDING_ERROR");
                ToastUtil.showToast(getActivity(), "你的网络状态不佳，结束直播");
                giveUp();
                break;
            case 17:
                Log.i(TAG, "test: in handleMessage, MSG_QOS_TO_STOP_LIVESTREAMING");
                break;
            case 20:
                Log.i(TAG, "test: in handleMessage: MSG_WATERMARK_PIC_OUT_OF_VIDEO_ERROR");
                break;
            case 21:
                Log.i(TAG, "test: in handleMessage: MSG_WATERMARK_PARA_ERROR");
                break;
            case 22:
                Log.i(TAG, "test: in handleMessage: MSG_CAMERA_PREVIEW_SIZE_NOT_SUPPORT_ERROR");
                break;
            case 23:
                Log.i(TAG, "test: MSG_START_PREVIEW_FINISHED");
                break;
            case 24:
                Log.i(TAG, "test: MSG_START_LIVESTREAMING_FINISHED");
                break;
            case 26:
                Log.i(TAG, "test: in handleMessage: MSG_STOP_VIDEO_CAPTURE_FINISHED");
                break;
            case 28:
                Log.i(TAG, "test: in handleMessage: MSG_STOP_AUDIO_CAPTURE_FINISHED");
                break;
            case 31:
                Log.i(TAG, "test: in handleMessage, MSG_SEND_STATICS_LOG_FINISHED");
                break;
            case 32:
                Log.i(TAG, "test: in handleMessage, MSG_SERVER_COMMAND_STOP_LIVESTREAMING");
                break;
            case 35:
                Log.i(TAG, "test: in handleMessage, MSG_GET_STATICS_INFO");
                break;
            case 36:
                Log.i(TAG, "test: in handleMessage, MSG_BAD_NETWORK_DETECT");
                break;
            case 37:
                Log.i(TAG, "test: in handleMessage, MSG_SCREENSHOT_FINISHED, buffer is " + (byte[]) message);
                break;
            case 38:
                Log.i(TAG, "test: in handleMessage, MSG_SET_CAMERA_ID_ERROR");
                break;
            case 39:
                Log.i(TAG, "test: in handleMessage, MSG_SET_GRAFFITI_ERROR");
                break;
            case 40:
                Log.i(TAG, "test: in handleMessage, MSG_MIX_AUDIO_FINISHED");
                break;
            case 41:
                Log.i(TAG, "test: in handleMessage, MSG_URL_FORMAT_NOT_RIGHT");
                break;
            case 42:
                Log.i(TAG, "test: in handleMessage, MSG_URL_IS_EMPTY");
                break;
            default:
                break;
        }
    }

    /**
     * 重连
     */
    private boolean hasReconnected = false;

    private void onRtmpUrlError() {
        // Reconnect flow: shows a non-cancelable progress dialog and watches the network for 10
        // seconds. The first connected event restarts the push, stops the monitor and sends one
        // live-time report; hasReconnected keeps later events from repeating this. When the window
        // ends, the dialog closes, and without a reconnect the screen finishes.
        hasReconnected = false;
        DialogMaker.showProgressDialog(getActivity(), "网络重连中").setCanceledOnTouchOutside(false);

        NetworkMonitor monitor = new NetworkMonitor(new NetworkMonitor.NetworkListener() {
            @Override
            public void onNetworkChanged(NetworkMonitor monitor, boolean isConnected, int cur_type) {
                if (!hasReconnected && isConnected) {
                    hasReconnected = true;
                    if (livePlayer != null) {
                        livePlayer.restartLive();
                    }
                    monitor.stop();
                    initXinTiao();
                }
            }
        }, this);

        monitor.startMonitorDuration(10000, new Runnable() {
            @Override
            public void run() {
                DialogMaker.dismissProgressDialog();
                if (!hasReconnected) {
                    ToastUtil.showLong(LiveActivity.this, "网络开小差");
                    ((LiveActivity) getActivity()).finish();
                }
            }
        });
    }

    private void initXinTiao() {
        // Reports live time once, taking the token from the stored LoginResponse rather than the
        // token field. The reply is ignored.
        Log.i("wangyi", "心跳了");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid", communityid);
        param.addQueryStringParameter("userid", userid);
        param.addQueryStringParameter("token", loginResponse.getToken());
        param.addQueryStringParameter("roomid", roomId);
        MyHttpUtils.get(getActivity(), "https://test.sample-live.example/site/liveroom/updatelivetime", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {

            }
        });
    }

    public void showLoding() {
        // Starts the loading frames. loadViews must have an AnimationDrawable background, or the
        // cast throws ClassCastException.
        AnimationDrawable loadAnimation = (AnimationDrawable) loadViews.getBackground();
        loadAnimation.start();
    }

    public void onEventMainThread(ZhiBofinsh zhiBofinsh) {
        // A true flag closes the screen; false leaves it open.
        if (zhiBofinsh.getFlag()) {
            finish();
        } else if (!zhiBofinsh.getFlag()) {

        }
    }

    public void onEventMainThread(Event.GiveUpFromChat giveUpFromChat) {
        // A step-down requested from the chat side.
        giveUp();
    }

    public void onEventMainThread(PlayEvent playEvent) {
        // Mutes pull playback when the event's flag is true and unmutes it otherwise. Nothing
        // happens before videoView is bound.
        if (playEvent.getFalg()) {
            if (videoView != null) {
                videoView.setMute(true);
            }
        } else {
            if (videoView != null) {
                videoView.setMute(false);
            }
        }
    }

    public void getShare() {
        // Builds the share popup once: full width, focusable, closed by outside touches, and
        // sliding from the bottom. Each platform button dismisses the popup and shares to its
        // platform.
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_live_layout, null);
        popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);

            }
        });
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);
            }
        });
    }

    private void setWindowAlph(float alphaNumb) {
        // Sets the whole window's alpha: 0.88 while the share sheet is open and 1.0 after it
        // closes.
        WindowManager.LayoutParams params = LiveActivity.this.getWindow().getAttributes();
        params.alpha = alphaNumb;
        LiveActivity.this.getWindow().setAttributes(params);
    }

    String shareContent1 = "";
    String url = "http://www.sample-live.example/h5-video/index.html";

    public void shares(SHARE_MEDIA share_media) {
        // For WeChat targets, first checks the client's supported API level against a minimum and
        // stops with a toast if it is below. It then installs a loading dialog in the share
        // library's Config and builds the text from share_name (a generic invitation when empty).
        // It picks share_head or the launcher icon as the image and shares the fixed target page
        // with a result listener.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(LiveActivity.this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            int Wxsdk = api.getWXAppSupportAPI();
            boolean flag = Wxsdk >= 0x22000001;
            if (!flag) {
                ToastUtil.showShort(LiveActivity.this, "您的手机未安装微信客户端");
                return;
            }
        }
        Config.dialog = new Dialog(LiveActivity.this, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        ShareContent myShareContent = new ShareContent();
        if (TextUtils.isEmpty(share_name)) {
            shareContent1 = "快来观看吧~";
        } else {
            shareContent1 = "大神" + share_name + "正在直播,快来观看吧~";
        }
        if (TextUtils.isEmpty(share_head)) {
            myShareContent.mMedia = new UMImage(LiveActivity.this, R.drawable.ic_launcher);
        } else {
            myShareContent.mMedia = new UMImage(LiveActivity.this, share_head);
        }
        myShareContent.mText = shareContent1;
        myShareContent.mTargetUrl = url;
        myShareContent.mTitle = "星河直播";
        new ShareAction(LiveActivity.this).withText("星河").setPlatform(share_media).setShareContent(myShareContent).setCallback(ShareUtils.getShareListener(LiveActivity.this)).share();
    }

    private class Hongbao1 {
        public String token;
        public String rid;
        public String userid;
    }

    class returnHongbao2 implements Serializable {
        public int status;
        public String num;
        public String redtype;
        public String message;
        public String redamount;
        public String rednum;
    }

    private class SendHongbao1 {
        public String token;
        public String rid;
        public String userid;
    }

    private class returnHongbao1 {
        public int status;
        public int flag;
        public String redtype;
        public String message;
    }


}
